/*
 * Looks up each view the LeaveActivity uses inside a source view and writes it into the activity's
 * fields, then clears those same fields in unbind. Every lookup goes through
 * findRequiredViewAsType, which throws if the id is absent or the view is of another type. The
 * quoted field name in each call is used only to name the field in that error message. The binding
 * keeps the activity in target from construction until unbind. A second unbind call finds target
 * already null and throws IllegalStateException.
 */
package com.rallemex.buildcloud.ui.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity from construction until unbind; a null value marks bindings already
   * cleared.
   */
  private LeaveActivity target;

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    // Each call passes the layout id, a readable field label for the error message, and the class
    // that the found view is cast to.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mBtnLeaveStyle = Utils.findRequiredViewAsType(source, R.id.btn_leave_style, "field 'mBtnLeaveStyle'", ImageButton.class);
    target.mEditLeaveStyle = Utils.findRequiredViewAsType(source, R.id.edit_leave_style, "field 'mEditLeaveStyle'", EditText.class);
    target.mBtnLeaveTimeStart = Utils.findRequiredViewAsType(source, R.id.btn_leave_time_start, "field 'mBtnLeaveTimeStart'", ImageButton.class);
    target.mEditLeaveTimeStart = Utils.findRequiredViewAsType(source, R.id.edit_leave_time_start, "field 'mEditLeaveTimeStart'", EditText.class);
    target.mBtnLeaveTimeEnd = Utils.findRequiredViewAsType(source, R.id.btn_leave_time_end, "field 'mBtnLeaveTimeEnd'", ImageButton.class);
    target.mEditLeaveTimeEnd = Utils.findRequiredViewAsType(source, R.id.edit_leave_time_end, "field 'mEditLeaveTimeEnd'", EditText.class);
    // This field is bound as a TextView, so the activity can only treat it as display text and not
    // use EditText methods on it.
    target.mEditLeaveTime = Utils.findRequiredViewAsType(source, R.id.edit_leave_time, "field 'mEditLeaveTime'", TextView.class);
    target.mEditLeaveInfo = Utils.findRequiredViewAsType(source, R.id.edit_leave_info, "field 'mEditLeaveInfo'", EditText.class);
    target.mImgLeaveProve = Utils.findRequiredViewAsType(source, R.id.img_leave_prove, "field 'mImgLeaveProve'", ImageView.class);
    // Both RecyclerViews are only located here; their adapters and layout managers must be set
    // elsewhere before they show items.
    target.mRecLeaveProve = Utils.findRequiredViewAsType(source, R.id.rec_leave_prove, "field 'mRecLeaveProve'", RecyclerView.class);
    target.mRecProverPerson = Utils.findRequiredViewAsType(source, R.id.rec_prover_person, "field 'mRecProverPerson'", RecyclerView.class);
    target.mImfAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImfAddChecker'", ImageView.class);
    target.mBtnLeaveSend = Utils.findRequiredViewAsType(source, R.id.btn_leave_send, "field 'mBtnLeaveSend'", Button.class);
    target.mRelLeaveType = Utils.findRequiredViewAsType(source, R.id.rel_leave_type, "field 'mRelLeaveType'", AutoRelativeLayout.class);
    target.mRelLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.rel_leave_start_time, "field 'mRelLeaveStartTime'", AutoRelativeLayout.class);
    target.mRelLeaveEndTime = Utils.findRequiredViewAsType(source, R.id.rel_leave_end_time, "field 'mRelLeaveEndTime'", AutoRelativeLayout.class);
    target.mRelLeaveProve = Utils.findRequiredViewAsType(source, R.id.rel_leave_prove, "field 'mRelLeaveProve'", AutoRelativeLayout.class);
    // The root layout of the screen is also bound, under the field mLeave.
    target.mLeave = Utils.findRequiredViewAsType(source, R.id.activity_leave, "field 'mLeave'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveActivity target = this.target;
    // The local copy lets target be nulled first, so a repeated call fails at this check and does
    // not clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds references to its views after
    // unbind; any access to them afterwards gets null.
    target.mTxtBarTitle = null;
    target.mImgBtnBack = null;
    target.mRelTitleBar = null;
    target.mBtnLeaveStyle = null;
    target.mEditLeaveStyle = null;
    target.mBtnLeaveTimeStart = null;
    target.mEditLeaveTimeStart = null;
    target.mBtnLeaveTimeEnd = null;
    target.mEditLeaveTimeEnd = null;
    target.mEditLeaveTime = null;
    target.mEditLeaveInfo = null;
    target.mImgLeaveProve = null;
    target.mRecLeaveProve = null;
    target.mRecProverPerson = null;
    target.mImfAddChecker = null;
    target.mBtnLeaveSend = null;
    target.mRelLeaveType = null;
    target.mRelLeaveStartTime = null;
    target.mRelLeaveEndTime = null;
    target.mRelLeaveProve = null;
    target.mLeave = null;
  }
}
