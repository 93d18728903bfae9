/*
 * Connects the eighteen view fields of FinanceBxdActivity to views found under a source view, and
 * nulls them all again on unbind. The constructor looks up each field by id and casts it to the
 * field's declared type, so the layout must contain every id with a matching view class. unbind
 * may run only once, and a second call throws.
 */
package com.rallemex.buildcloud.ui.finance.bxd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceBxdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were cleared.
   */
  private FinanceBxdActivity target;

  @UiThread
  public FinanceBxdActivity_ViewBinding(FinanceBxdActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view's class does not match, naming the
    // field in the message. A failure stops the remaining fields from being set.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    // AutoRelativeLayout comes from the autolayout library, so these fields must be declared as
    // that type or a supertype.
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtBxType = Utils.findRequiredViewAsType(source, R.id.txt_bx_type, "field 'mTxtBxType'", TextView.class);
    target.mRelBxType = Utils.findRequiredViewAsType(source, R.id.rel_bx_type, "field 'mRelBxType'", AutoRelativeLayout.class);
    target.mRecFinanceBx = Utils.findRequiredViewAsType(source, R.id.rec_finance_bx, "field 'mRecFinanceBx'", RecyclerView.class);
    target.mRelAddFinanceBx = Utils.findRequiredViewAsType(source, R.id.rel_add_finance_bx, "field 'mRelAddFinanceBx'", AutoRelativeLayout.class);
    target.mImgFinanceProve = Utils.findRequiredViewAsType(source, R.id.img_finance_prove, "field 'mImgFinanceProve'", ImageView.class);
    target.mRelFinanceProve = Utils.findRequiredViewAsType(source, R.id.rel_finance_prove, "field 'mRelFinanceProve'", AutoRelativeLayout.class);
    target.mRecFinanceProve = Utils.findRequiredViewAsType(source, R.id.rec_finance_prove, "field 'mRecFinanceProve'", RecyclerView.class);
    target.mRecFinancePerson = Utils.findRequiredViewAsType(source, R.id.rec_finance_person, "field 'mRecFinancePerson'", RecyclerView.class);
    target.mImgAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImgAddChecker'", ImageView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    target.mRelFinanceBxBottom = Utils.findRequiredViewAsType(source, R.id.rel_finance_bx_bottom, "field 'mRelFinanceBxBottom'", AutoRelativeLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mFinanceBx = Utils.findRequiredViewAsType(source, R.id.activity_finance_bx, "field 'mFinanceBx'", AutoRelativeLayout.class);
    target.mRelCompanyApply = Utils.findRequiredViewAsType(source, R.id.rel_company_apply, "field 'mRelCompanyApply'", AutoRelativeLayout.class);
    target.mTxtCompanyApply = Utils.findRequiredViewAsType(source, R.id.txt_company_apply, "field 'mTxtCompanyApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceBxdActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null
    // without signalling the misuse.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling every field leaves the activity holding no references to the views after unbind.
    target.mImgBtnBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTxtBxType = null;
    target.mRelBxType = null;
    target.mRecFinanceBx = null;
    target.mRelAddFinanceBx = null;
    target.mImgFinanceProve = null;
    target.mRelFinanceProve = null;
    target.mRecFinanceProve = null;
    target.mRecFinancePerson = null;
    target.mImgAddChecker = null;
    target.mBtnCommit = null;
    target.mRelFinanceBxBottom = null;
    target.mNestedScrollView = null;
    target.mFinanceBx = null;
    target.mRelCompanyApply = null;
    target.mTxtCompanyApply = null;
  }
}
