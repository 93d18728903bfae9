/*
 * Binds each view field of the payment activity to its layout view by id and later clears those
 * fields. The constructor looks up every required view in source and fails if one is missing or of
 * another type. unbind nulls all the fields and throws if it is called a second time.
 */
package com.rallemex.buildcloud.ui.finance.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinancePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings have already been
   * released.
   */
  private FinancePaymentActivity target;

  @UiThread
  public FinancePaymentActivity_ViewBinding(FinancePaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, using the quoted field description, when the id is absent or
    // the view is not of the given class. A layout mismatch therefore fails at binding time rather
    // than as a later null field.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRelPaymentOrderCode = Utils.findRequiredViewAsType(source, R.id.rel_payment_order_code, "field 'mRelPaymentOrderCode'", AutoRelativeLayout.class);
    target.mTxtPaymentCode = Utils.findRequiredViewAsType(source, R.id.txt_payment_code, "field 'mTxtPaymentCode'", TextView.class);
    target.mTxtPaymentMoney = Utils.findRequiredViewAsType(source, R.id.txt_payment_money, "field 'mTxtPaymentMoney'", TextView.class);
    target.mEditPaymentExplain = Utils.findRequiredViewAsType(source, R.id.edit_payment_explain, "field 'mEditPaymentExplain'", AppCompatEditText.class);
    target.mImgFinanceProve = Utils.findRequiredViewAsType(source, R.id.img_finance_prove, "field 'mImgFinanceProve'", ImageView.class);
    target.mRelFinanceProve = Utils.findRequiredViewAsType(source, R.id.rel_finance_prove, "field 'mRelFinanceProve'", AutoRelativeLayout.class);
    target.mRecFinanceProve = Utils.findRequiredViewAsType(source, R.id.rec_finance_prove, "field 'mRecFinanceProve'", RecyclerView.class);
    target.mRecFinancePerson = Utils.findRequiredViewAsType(source, R.id.rec_finance_person, "field 'mRecFinancePerson'", RecyclerView.class);
    target.mImgAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImgAddChecker'", ImageView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    target.mRelFinancePaymentBottom = Utils.findRequiredViewAsType(source, R.id.rel_finance_payment_bottom, "field 'mRelFinancePaymentBottom'", AutoRelativeLayout.class);
    target.mFinancePayment = Utils.findRequiredViewAsType(source, R.id.activity_finance_payment, "field 'mFinancePayment'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second call hits the IllegalStateException. Nulling
    // the activity's fields afterwards stops the activity from holding its views after unbinding.
    FinancePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBtnBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRelPaymentOrderCode = null;
    target.mTxtPaymentCode = null;
    target.mTxtPaymentMoney = null;
    target.mEditPaymentExplain = null;
    target.mImgFinanceProve = null;
    target.mRelFinanceProve = null;
    target.mRecFinanceProve = null;
    target.mRecFinancePerson = null;
    target.mImgAddChecker = null;
    target.mBtnCommit = null;
    target.mRelFinancePaymentBottom = null;
    target.mFinancePayment = null;
  }
}
