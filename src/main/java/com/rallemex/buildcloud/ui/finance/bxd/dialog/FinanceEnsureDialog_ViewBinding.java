/*
 * Connects FinanceEnsureDialog's eight bound TextView fields to views found by id under a root
 * view, and clears them again on unbind. Binding happens entirely in the constructor, and unbind
 * may run only once.
 */
package com.rallemex.buildcloud.ui.finance.bxd.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceEnsureDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private FinanceEnsureDialog target;

  @UiThread
  public FinanceEnsureDialog_ViewBinding(FinanceEnsureDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from source or the view is not a TextView.
    target.dialogEnsureOrderId = Utils.findRequiredViewAsType(source, R.id.dialog_ensure_order_id, "field 'dialogEnsureOrderId'", TextView.class);
    target.dialogOrderEnsureType = Utils.findRequiredViewAsType(source, R.id.dialog_order_ensure_type, "field 'dialogOrderEnsureType'", TextView.class);
    target.dialogOrderEnsureMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_ensure_money, "field 'dialogOrderEnsureMoney'", TextView.class);
    target.dialogOrderPayedPerson = Utils.findRequiredViewAsType(source, R.id.dialog_order_payed_person, "field 'dialogOrderPayedPerson'", TextView.class);
    target.dialogOrderEnsurePayMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_ensure_pay_money, "field 'dialogOrderEnsurePayMoney'", TextView.class);
    target.dialogOrderPayedMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_payed_money, "field 'dialogOrderPayedMoney'", TextView.class);
    target.dialogOrderNowPayedMoney = Utils.findRequiredViewAsType(source, R.id.dialog_order_now_payed_money, "field 'dialogOrderNowPayedMoney'", TextView.class);
    target.dialogTxtSure = Utils.findRequiredViewAsType(source, R.id.dialog_txt_sure, "field 'dialogTxtSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceEnsureDialog target = this.target;
    // Throws on a second call so a double unbind is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views that were held through the dialog.
    target.dialogEnsureOrderId = null;
    target.dialogOrderEnsureType = null;
    target.dialogOrderEnsureMoney = null;
    target.dialogOrderPayedPerson = null;
    target.dialogOrderEnsurePayMoney = null;
    target.dialogOrderPayedMoney = null;
    target.dialogOrderNowPayedMoney = null;
    target.dialogTxtSure = null;
  }
}
