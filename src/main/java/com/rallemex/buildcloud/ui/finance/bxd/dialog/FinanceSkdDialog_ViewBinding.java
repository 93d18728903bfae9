/*
 * Connects a FinanceSkdDialog's eight TextView fields to its views and later releases them. The
 * constructor looks up each id in the given source view, requires the view to exist and be a
 * TextView, and writes it into the matching field of the target. unbind then nulls those fields
 * and drops the target reference, so each binding can be released only once.
 */
package com.rallemex.buildcloud.ui.finance.bxd.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceSkdDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields this binding fills; it is null once unbind has run.
   */
  private FinanceSkdDialog target;

  @UiThread
  public FinanceSkdDialog_ViewBinding(FinanceSkdDialog target, View source) {
    this.target = target;

    target.dialogOrderId = Utils.findRequiredViewAsType(source, R.id.dialog_order_id, "field 'dialogOrderId'", TextView.class);
    target.dialogOrderName = Utils.findRequiredViewAsType(source, R.id.dialog_order_name, "field 'dialogOrderName'", TextView.class);
    target.dialogOrderTel = Utils.findRequiredViewAsType(source, R.id.dialog_order_tel, "field 'dialogOrderTel'", TextView.class);
    target.dialogOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_pay_money, "field 'dialogOrderPayMoney'", TextView.class);
    target.dialogOrderPayedMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_payed_money, "field 'dialogOrderPayedMoney'", TextView.class);
    target.dialogOrderPayedMoneyTime = Utils.findRequiredViewAsType(source, R.id.dialog_order_payed_money_time, "field 'dialogOrderPayedMoneyTime'", TextView.class);
    target.dialogOrderNowPayedMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_now_payed_money, "field 'dialogOrderNowPayedMoney'", TextView.class);
    target.dialogTxtSure = Utils.findRequiredViewAsType(source, R.id.dialog_txt_sure, "field 'dialogTxtSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceSkdDialog target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the dialog object is still
    // referenced.
    target.dialogOrderId = null;
    target.dialogOrderName = null;
    target.dialogOrderTel = null;
    target.dialogOrderPayMoney = null;
    target.dialogOrderPayedMoney = null;
    target.dialogOrderPayedMoneyTime = null;
    target.dialogOrderNowPayedMoney = null;
    target.dialogTxtSure = null;
  }
}
