/*
 * Fills the five text-view fields of FinanceBxdLxAdapter.ViewHolder from a row view and clears
 * them in unbind, which throws on a second call.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceBxdLxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceBxdLxAdapter.ViewHolder target;

  @UiThread
  public FinanceBxdLxAdapter$ViewHolder_ViewBinding(FinanceBxdLxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view that is not a TextView, raises an
    // exception quoting the field name.
    target.txtOrderLxIndex = Utils.findRequiredViewAsType(source, R.id.txt_order_lx_index, "field 'txtOrderLxIndex'", TextView.class);
    target.txtBxdLxMoney = Utils.findRequiredViewAsType(source, R.id.txt_bxd_lx_money, "field 'txtBxdLxMoney'", TextView.class);
    target.txtBxdLxMaterialsName = Utils.findRequiredViewAsType(source, R.id.txt_bxd_lx_materials_name, "field 'txtBxdLxMaterialsName'", TextView.class);
    target.txtBxdLxSupplier = Utils.findRequiredViewAsType(source, R.id.txt_bxd_lx_supplier, "field 'txtBxdLxSupplier'", TextView.class);
    target.txtBxdLxExplain = Utils.findRequiredViewAsType(source, R.id.txt_bxd_lx_explain, "field 'txtBxdLxExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceBxdLxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches repeated calls.
    this.target = null;

    // Releasing the views stops the holder keeping the row's widgets reachable after unbind.
    target.txtOrderLxIndex = null;
    target.txtBxdLxMoney = null;
    target.txtBxdLxMaterialsName = null;
    target.txtBxdLxSupplier = null;
    target.txtBxdLxExplain = null;
  }
}
