/*
 * Connects FinanceBxdDialog's bound TextView fields to views found by id under a given root view,
 * and later detaches them. The constructor fills every field at once. unbind clears them and
 * forgets the dialog, so a binding can be released only once.
 */
package com.rallemex.buildcloud.ui.finance.bxd.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceBxdDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as the marker that the bindings were
   * already cleared.
   */
  private FinanceBxdDialog target;

  @UiThread
  public FinanceBxdDialog_ViewBinding(FinanceBxdDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not a TextView. The layout must therefore contain all
    // eleven ids.
    target.dialogOrderId = Utils.findRequiredViewAsType(source, R.id.dialog_order_id, "field 'dialogOrderId'", TextView.class);
    target.dialogOrderName = Utils.findRequiredViewAsType(source, R.id.dialog_order_name, "field 'dialogOrderName'", TextView.class);
    target.dialogOrderType = Utils.findRequiredViewAsType(source, R.id.dialog_order_type, "field 'dialogOrderType'", TextView.class);
    target.dialogOrderUnit = Utils.findRequiredViewAsType(source, R.id.dialog_order_unit, "field 'dialogOrderUnit'", TextView.class);
    target.dialogOrderNum = Utils.findRequiredViewAsType(source, R.id.dialog_order_num, "field 'dialogOrderNum'", TextView.class);
    target.dialogOrderPrice = Utils.findRequiredViewAsType(source, R.id.dialog_order_price, "field 'dialogOrderPrice'", TextView.class);
    target.dialogOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.dialog_order_all_price, "field 'dialogOrderAllPrice'", TextView.class);
    target.dialogOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_pay_money, "field 'dialogOrderPayMoney'", TextView.class);
    target.dialogOrderPayedMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_payed_money, "field 'dialogOrderPayedMoney'", TextView.class);
    target.dialogOrderNowPayedMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_now_payed_money, "field 'dialogOrderNowPayedMoney'", TextView.class);
    target.dialogSure = Utils.findRequiredViewAsType(source, R.id.dialog_txt_sure, "field 'dialogSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceBxdDialog target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views so they are not kept alive
    // through it.
    target.dialogOrderId = null;
    target.dialogOrderName = null;
    target.dialogOrderType = null;
    target.dialogOrderUnit = null;
    target.dialogOrderNum = null;
    target.dialogOrderPrice = null;
    target.dialogOrderAllPrice = null;
    target.dialogOrderPayMoney = null;
    target.dialogOrderPayedMoney = null;
    target.dialogOrderNowPayedMoney = null;
    target.dialogSure = null;
  }
}
