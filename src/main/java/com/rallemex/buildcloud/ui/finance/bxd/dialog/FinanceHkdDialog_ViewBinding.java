/*
 * Connects FinanceHkdDialog's eight bound TextView fields to the views with matching ids under a
 * root view, and clears them on unbind. All lookups happen in the constructor, so a missing view
 * fails at once rather than on first use.
 */
package com.rallemex.buildcloud.ui.finance.bxd.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceHkdDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the guard against unbinding twice.
   */
  private FinanceHkdDialog target;

  @UiThread
  public FinanceHkdDialog_ViewBinding(FinanceHkdDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if this id is absent from source or
    // is not a TextView. The same holds for each lookup below.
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
    FinanceHkdDialog target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views.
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
