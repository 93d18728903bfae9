/*
 * Binds the twenty-three view fields of FinanceApprovalBxdDetailsActivity to views found under a
 * root view, and clears them again. The fields cover a title bar, a header image with title and
 * tag texts, three RecyclerViews, an empty-state image, text and layout, a cancel text, agree and
 * refuse radio buttons with their containing layouts, and a MyNestedScrollView. The constructor
 * fills every field in one pass, and unbind nulls the same set. One unbind per binding is allowed;
 * a second throws.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.MyNestedScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceApprovalBxdDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, unbind refuses to run.
   */
  private FinanceApprovalBxdDetailsActivity target;

  @UiThread
  public FinanceApprovalBxdDetailsActivity_ViewBinding(FinanceApprovalBxdDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view is not of the field's type, so the layout must contain all twenty-three ids with
    // matching view types.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTxtFinanceBxdTitle = Utils.findRequiredViewAsType(source, R.id.txt_finance_bxd_title, "field 'mTxtFinanceBxdTitle'", TextView.class);
    target.mTxtFianceBxdTag = Utils.findRequiredViewAsType(source, R.id.txt_fiance_bxd_tag, "field 'mTxtFianceBxdTag'", TextView.class);
    target.mTxtFinanceType = Utils.findRequiredViewAsType(source, R.id.txt_finance_type, "field 'mTxtFinanceType'", TextView.class);
    target.mLinFinanceApprovalTag = Utils.findRequiredViewAsType(source, R.id.lin_finance_approval_tag, "field 'mLinFinanceApprovalTag'", AutoLinearLayout.class);
    target.mTxtFinanceApprovalTag = Utils.findRequiredViewAsType(source, R.id.txt_finance_approval_tag, "field 'mTxtFinanceApprovalTag'", TextView.class);
    target.mTxtFianceTag = Utils.findRequiredViewAsType(source, R.id.txt_finance_tag, "field 'mTxtFianceTag'", TextView.class);
    target.mRecFinanceBxd = Utils.findRequiredViewAsType(source, R.id.rec_finance_bxd, "field 'mRecFinanceBxd'", RecyclerView.class);
    target.mTxtFinanceCommitPerson = Utils.findRequiredViewAsType(source, R.id.txt_finance_commit_person, "field 'mTxtFinanceCommitPerson'", TextView.class);
    target.mRecFinanceProve = Utils.findRequiredViewAsType(source, R.id.rec_finance_prove, "field 'mRecFinanceProve'", RecyclerView.class);
    target.mRecFinanceApprovalProgress = Utils.findRequiredViewAsType(source, R.id.rec_finance_approval_progress, "field 'mRecFinanceApprovalProgress'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", AutoLinearLayout.class);
    target.mTxtFinanceCancel = Utils.findRequiredViewAsType(source, R.id.txt_finance_cancel, "field 'mTxtFinanceCancel'", TextView.class);
    target.mRadioAgree = Utils.findRequiredViewAsType(source, R.id.radio_agree, "field 'mRadioAgree'", RadioButton.class);
    target.mRadioRefuse = Utils.findRequiredViewAsType(source, R.id.radio_refuse, "field 'mRadioRefuse'", RadioButton.class);
    target.mRelDo = Utils.findRequiredViewAsType(source, R.id.rel_do, "field 'mRelDo'", AutoLinearLayout.class);
    target.mRelFinanceBottom = Utils.findRequiredViewAsType(source, R.id.rel_finance_bottom, "field 'mRelFinanceBottom'", AutoRelativeLayout.class);
    // The field name differs from its id nested_finance_details. The lookup goes by the id alone,
    // and the field name only appears in the error text.
    target.mNestedSFinanceDetails = Utils.findRequiredViewAsType(source, R.id.nested_finance_details, "field 'mNestedSFinanceDetails'", MyNestedScrollView.class);
    // Bound last, but no lookup depends on another, so the order of these lines does not matter.
    target.mTxtFinanceApprovalType = Utils.findRequiredViewAsType(source, R.id.txt_finance_approval_type, "field 'mTxtFinanceApprovalType'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so all twenty-three fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceApprovalBxdDetailsActivity target = this.target;
    // A second unbind reaches this line with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above catch any later call.
    this.target = null;

    // After these assignments the activity's view fields are null, and any later access to them
    // fails.
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mImgHeader = null;
    target.mTxtFinanceBxdTitle = null;
    target.mTxtFianceBxdTag = null;
    target.mTxtFinanceType = null;
    target.mLinFinanceApprovalTag = null;
    target.mTxtFinanceApprovalTag = null;
    target.mTxtFianceTag = null;
    target.mRecFinanceBxd = null;
    target.mTxtFinanceCommitPerson = null;
    target.mRecFinanceProve = null;
    target.mRecFinanceApprovalProgress = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mTxtFinanceCancel = null;
    target.mRadioAgree = null;
    target.mRadioRefuse = null;
    target.mRelDo = null;
    target.mRelFinanceBottom = null;
    target.mNestedSFinanceDetails = null;
    target.mTxtFinanceApprovalType = null;
  }
}
