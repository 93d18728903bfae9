/*
 * Connects a FinanceJkdActivity's view fields to the views of its layout, and later disconnects
 * them. The constructor looks up each view by resource id inside the given root view and assigns
 * it straight into the activity's fields, so the layout must already be inflated when this object
 * is built. unbind clears those same fields and forgets the activity. It works once per instance,
 * and a second call throws.
 */
package com.rallemex.buildcloud.ui.finance.jhkd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and call unbind when its
 * views are torn down.
 */
public class FinanceJkdActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and nulled by unbind, which
   * treats null as the sign that bindings were already cleared.
   */
  private FinanceJkdActivity target;

  /**
   * Meant for the UI thread because it reads the view hierarchy. Every id below must exist under
   * source.
   */
  @UiThread
  public FinanceJkdActivity_ViewBinding(FinanceJkdActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id, checks it against the given class and assigns it. A
    // missing id or wrong type makes ButterKnife throw with the quoted field text in its message,
    // so a bad layout fails here and not later with a null field.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtJkType = Utils.findRequiredViewAsType(source, R.id.txt_jk_type, "field 'mTxtJkType'", TextView.class);
    target.mRelJkType = Utils.findRequiredViewAsType(source, R.id.rel_jk_type, "field 'mRelJkType'", AutoRelativeLayout.class);
    target.mRelJkState = Utils.findRequiredViewAsType(source, R.id.rel_jk_state, "field 'mRelJkState'", AutoRelativeLayout.class);
    target.mTxtJkState = Utils.findRequiredViewAsType(source, R.id.txt_jk_state, "field 'mTxtJkState'", TextView.class);
    // The person group here and the company group below are all required lookups, so the layout
    // must hold both sets of fields.
    target.mEditJkPerson = Utils.findRequiredViewAsType(source, R.id.edit_jk_person, "field 'mEditJkPerson'", EditText.class);
    target.mEditJkPersonTel = Utils.findRequiredViewAsType(source, R.id.edit_jk_person_tel, "field 'mEditJkPersonTel'", EditText.class);
    target.mEditJkPersonMoney = Utils.findRequiredViewAsType(source, R.id.edit_jk_person_money, "field 'mEditJkPersonMoney'", EditText.class);
    // This field is bound as AppCompatEditText, unlike the plain EditText fields around it, so the
    // activity's field type must accept that class.
    target.mEditJkPersonExplain = Utils.findRequiredViewAsType(source, R.id.edit_jk_person_explain, "field 'mEditJkPersonExplain'", AppCompatEditText.class);
    target.mLinJkPerson = Utils.findRequiredViewAsType(source, R.id.lin_jk_person, "field 'mLinJkPerson'", AutoLinearLayout.class);
    target.mEditJkCompany = Utils.findRequiredViewAsType(source, R.id.edit_jk_company, "field 'mEditJkCompany'", EditText.class);
    target.mEditJkCompanyCode = Utils.findRequiredViewAsType(source, R.id.edit_jk_company_code, "field 'mEditJkCompanyCode'", EditText.class);
    target.mEditJkCompanyTel = Utils.findRequiredViewAsType(source, R.id.edit_jk_company_tel, "field 'mEditJkCompanyTel'", EditText.class);
    target.mEditJkCompanyMoney = Utils.findRequiredViewAsType(source, R.id.edit_jk_company_money, "field 'mEditJkCompanyMoney'", EditText.class);
    target.mEditJkCompanyExplain = Utils.findRequiredViewAsType(source, R.id.edit_jk_company_explain, "field 'mEditJkCompanyExplain'", AppCompatEditText.class);
    target.mLinJkCompany = Utils.findRequiredViewAsType(source, R.id.lin_jk_company, "field 'mLinJkCompany'", AutoLinearLayout.class);
    target.mImgFinanceProve = Utils.findRequiredViewAsType(source, R.id.img_finance_prove, "field 'mImgFinanceProve'", ImageView.class);
    target.mRelFinanceProve = Utils.findRequiredViewAsType(source, R.id.rel_finance_prove, "field 'mRelFinanceProve'", AutoRelativeLayout.class);
    // Both lists are only bound here. No adapter or layout manager is set, so the activity must
    // attach those itself.
    target.mRecFinanceProve = Utils.findRequiredViewAsType(source, R.id.rec_finance_prove, "field 'mRecFinanceProve'", RecyclerView.class);
    target.mRecFinancePerson = Utils.findRequiredViewAsType(source, R.id.rec_finance_person, "field 'mRecFinancePerson'", RecyclerView.class);
    target.mImgAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImgAddChecker'", ImageView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    target.mRelFinanceJkBottom = Utils.findRequiredViewAsType(source, R.id.rel_finance_jk_bottom, "field 'mRelFinanceJkBottom'", AutoRelativeLayout.class);
    // The layout's own root is looked up by id too, so the top view must carry this id.
    target.mFinanceJk = Utils.findRequiredViewAsType(source, R.id.activity_finance_jk, "field 'mFinanceJk'", AutoRelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be nulled first while the activity stays
    // reachable for the clearing below.
    FinanceJkdActivity target = this.target;
    // Calling unbind twice finds null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on the views after unbind. Any later use of
    // these fields in the activity will see null.
    target.mImgBtnBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTxtJkType = null;
    target.mRelJkType = null;
    target.mRelJkState = null;
    target.mTxtJkState = null;
    target.mEditJkPerson = null;
    target.mEditJkPersonTel = null;
    target.mEditJkPersonMoney = null;
    target.mEditJkPersonExplain = null;
    target.mLinJkPerson = null;
    target.mEditJkCompany = null;
    target.mEditJkCompanyCode = null;
    target.mEditJkCompanyTel = null;
    target.mEditJkCompanyMoney = null;
    target.mEditJkCompanyExplain = null;
    target.mLinJkCompany = null;
    target.mImgFinanceProve = null;
    target.mRelFinanceProve = null;
    target.mRecFinanceProve = null;
    target.mRecFinancePerson = null;
    target.mImgAddChecker = null;
    target.mBtnCommit = null;
    target.mRelFinanceJkBottom = null;
    // A field added to the constructor needs a matching null in this list, or it keeps its view
    // after unbind.
    target.mFinanceJk = null;
  }
}
