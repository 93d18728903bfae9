/*
 * Connects the five view fields of a FinanceBxdOrderAdapter.ViewHolder to views in an inflated row
 * and later releases them. The constructor finds each view by id under source and casts it to the
 * field's type. unbind nulls the same fields and works only once per binding.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceBxdOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceBxdOrderAdapter.ViewHolder target;

  @UiThread
  public FinanceBxdOrderAdapter$ViewHolder_ViewBinding(FinanceBxdOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in that error.
    target.txtOrderIndex = Utils.findRequiredViewAsType(source, R.id.txt_order_index, "field 'txtOrderIndex'", TextView.class);
    target.txtBxdMoney = Utils.findRequiredViewAsType(source, R.id.txt_bxd_money, "field 'txtBxdMoney'", TextView.class);
    target.recBxdOrder = Utils.findRequiredViewAsType(source, R.id.rec_bxd_order, "field 'recBxdOrder'", RecyclerView.class);
    target.txtBxdShops = Utils.findRequiredViewAsType(source, R.id.txt_bxd_shops, "field 'txtBxdShops'", TextView.class);
    target.txtBxdExplain = Utils.findRequiredViewAsType(source, R.id.txt_bxd_explain, "field 'txtBxdExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceBxdOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.txtOrderIndex = null;
    target.txtBxdMoney = null;
    target.recBxdOrder = null;
    target.txtBxdShops = null;
    target.txtBxdExplain = null;
  }
}
