/*
 * Connects the four text views of a FinanceBxdDayAdapter row to its ViewHolder fields and releases
 * them in unbind, which may run only once.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceBxdDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceBxdDayAdapter.ViewHolder target;

  @UiThread
  public FinanceBxdDayAdapter$ViewHolder_ViewBinding(FinanceBxdDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception naming the quoted field.
    target.txtOrderDayIndex = Utils.findRequiredViewAsType(source, R.id.txt_order_day_index, "field 'txtOrderDayIndex'", TextView.class);
    target.txtBxdDayMoney = Utils.findRequiredViewAsType(source, R.id.txt_bxd_day_money, "field 'txtBxdDayMoney'", TextView.class);
    target.txtBxdDayProject = Utils.findRequiredViewAsType(source, R.id.txt_bxd_day_project, "field 'txtBxdDayProject'", TextView.class);
    target.txtBxdDayExplain = Utils.findRequiredViewAsType(source, R.id.txt_bxd_day_explain, "field 'txtBxdDayExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceBxdDayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    // Dropping the view references keeps the holder from holding the row's widgets after unbind.
    target.txtOrderDayIndex = null;
    target.txtBxdDayMoney = null;
    target.txtBxdDayProject = null;
    target.txtBxdDayExplain = null;
  }
}
