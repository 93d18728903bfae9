/*
 * Fills the view fields of a MangerProjectActivity from an inflated layout and later clears them,
 * following the Butter Knife Unbinder contract. The constructor looks up each layout id under
 * source, casts the view to the field's declared widget type and assigns it straight into the
 * activity's package-visible fields. unbind releases those same fields. The single target
 * reference is the only state kept here, and the required order is the constructor first, then
 * unbind exactly once.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Each field assigned in the constructor must also be nulled in unbind, so adding or removing a
 * bound view means editing both lists together.
 */
public class MangerProjectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value marks the bindings as already
   * released.
   */
  private MangerProjectActivity target;

  /**
   * Must run on the UI thread because it reads the view hierarchy. Utils.findRequiredViewAsType
   * throws an IllegalStateException naming the quoted field when an id is absent from source, so
   * the layout must contain every id listed here, and a view of an incompatible class also fails
   * with an exception.
   */
  @UiThread
  public MangerProjectActivity_ViewBinding(MangerProjectActivity target, View source) {
    this.target = target;

    // The quoted text in each lookup is used only to build the error message when the view cannot
    // be found or cast.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mRadioEditor = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioEditor'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtProjectStyle = Utils.findRequiredViewAsType(source, R.id.txt_project_style, "field 'mTxtProjectStyle'", TextView.class);
    target.mTxtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'mTxtProjectName'", TextView.class);
    target.mEditProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_name, "field 'mEditProjectName'", EditText.class);
    target.mTxtProjectAddress = Utils.findRequiredViewAsType(source, R.id.txt_project_address, "field 'mTxtProjectAddress'", TextView.class);
    target.mEditProjectAddress = Utils.findRequiredViewAsType(source, R.id.edit_project_address, "field 'mEditProjectAddress'", EditText.class);
    target.mTxtProjectTimeStart = Utils.findRequiredViewAsType(source, R.id.txt_project_time_start, "field 'mTxtProjectTimeStart'", TextView.class);
    target.mTxtProjectTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_project_time_end, "field 'mTxtProjectTimeEnd'", TextView.class);
    target.mTxtProjectOwner = Utils.findRequiredViewAsType(source, R.id.txt_project_owner, "field 'mTxtProjectOwner'", TextView.class);
    target.mEditProjectOwner = Utils.findRequiredViewAsType(source, R.id.edit_project_owner, "field 'mEditProjectOwner'", EditText.class);
    // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
    // manager.
    target.mRecProjectCompact = Utils.findRequiredViewAsType(source, R.id.rec_project_compact, "field 'mRecProjectCompact'", RecyclerView.class);
    target.mBtnDelProject = Utils.findRequiredViewAsType(source, R.id.btn_del_project, "field 'mBtnDelProject'", Button.class);
    target.mBtnProjectTimeStart = Utils.findRequiredViewAsType(source, R.id.btn_project_time_start, "field 'mBtnProjectTimeStart'", ImageButton.class);
    target.mBtnProjectTimeEnd = Utils.findRequiredViewAsType(source, R.id.btn_project_time_end, "field 'mBtnProjectTimeEnd'", ImageButton.class);
    target.mBtnCompact = Utils.findRequiredViewAsType(source, R.id.btn_compact, "field 'mBtnCompact'", ImageButton.class);
    target.mBtnProStyle = Utils.findRequiredViewAsType(source, R.id.btn_pro_style, "field 'mBtnProStyle'", ImageButton.class);
    target.mLinProId = Utils.findRequiredViewAsType(source, R.id.lin_project_id, "field 'mLinProId'", AutoLinearLayout.class);
    target.mTxtProId = Utils.findRequiredViewAsType(source, R.id.txt_project_id, "field 'mTxtProId'", TextView.class);
    target.mLinProjectType = Utils.findRequiredViewAsType(source, R.id.lin_project_type, "field 'mLinProjectType'", AutoLinearLayout.class);
    target.mLinProjectTimeStart = Utils.findRequiredViewAsType(source, R.id.lin_project_time_start, "field 'mLinProjectTimeStart'", AutoLinearLayout.class);
    target.mLinProjectTimeEnd = Utils.findRequiredViewAsType(source, R.id.lin_project_time_end, "field 'mLinProjectTimeEnd'", AutoLinearLayout.class);
    target.mRelProjectCompact = Utils.findRequiredViewAsType(source, R.id.rel_project_compact, "field 'mRelProjectCompact'", AutoRelativeLayout.class);
    target.mTxtProjectBidding = Utils.findRequiredViewAsType(source, R.id.txt_project_bidding, "field 'mTxtProjectBidding'", TextView.class);
    target.mEditProjectBidding = Utils.findRequiredViewAsType(source, R.id.edit_project_bidding, "field 'mEditProjectBidding'", EditText.class);
    target.mTxtProjectClear = Utils.findRequiredViewAsType(source, R.id.txt_project_clear, "field 'mTxtProjectClear'", TextView.class);
    target.mEditProjectClear = Utils.findRequiredViewAsType(source, R.id.edit_project_clear, "field 'mEditProjectClear'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MangerProjectActivity target = this.target;
    // A second call throws rather than passing silently, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // Nulling every view field stops the activity from holding views of a torn-down layout, and
    // any later use of these fields raises a NullPointerException instead of acting on stale
    // views.
    target.mTxtBarTitle = null;
    target.mImgBtnBack = null;
    target.mRadioEditor = null;
    target.mRelTitleBar = null;
    target.mTxtProjectStyle = null;
    target.mTxtProjectName = null;
    target.mEditProjectName = null;
    target.mTxtProjectAddress = null;
    target.mEditProjectAddress = null;
    target.mTxtProjectTimeStart = null;
    target.mTxtProjectTimeEnd = null;
    target.mTxtProjectOwner = null;
    target.mEditProjectOwner = null;
    target.mRecProjectCompact = null;
    target.mBtnDelProject = null;
    target.mBtnProjectTimeStart = null;
    target.mBtnProjectTimeEnd = null;
    target.mBtnCompact = null;
    target.mBtnProStyle = null;
    target.mLinProId = null;
    target.mTxtProId = null;
    target.mLinProjectType = null;
    target.mLinProjectTimeStart = null;
    target.mLinProjectTimeEnd = null;
    target.mRelProjectCompact = null;
    target.mTxtProjectBidding = null;
    target.mEditProjectBidding = null;
    target.mTxtProjectClear = null;
    target.mEditProjectClear = null;
  }
}
