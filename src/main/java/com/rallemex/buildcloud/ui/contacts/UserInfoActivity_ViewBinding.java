/*
 * Connects UserInfoActivity's twenty view fields to the views of an inflated layout, and clears
 * them again. The constructor looks up each id in source, requires it to exist with the declared
 * type, and assigns it to the matching field. unbind then nulls every field and drops the target,
 * so one binding instance serves a single bind and unbind cycle.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterward marks the bindings as
   * cleared.
   */
  private UserInfoActivity target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is missing from
   * source or the view has another class, and the error names the field, e.g. "field 'userTel'".
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.frmHeader = Utils.findRequiredViewAsType(source, R.id.frm_header, "field 'frmHeader'", AutoFrameLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    target.userLeave = Utils.findRequiredViewAsType(source, R.id.user_leave, "field 'userLeave'", TextView.class);
    target.linBranch = Utils.findRequiredViewAsType(source, R.id.lin_branch, "field 'linBranch'", AutoLinearLayout.class);
    target.imgBranch = Utils.findRequiredViewAsType(source, R.id.img_branch, "field 'imgBranch'", ImageView.class);
    target.userBranch = Utils.findRequiredViewAsType(source, R.id.user_branch, "field 'userBranch'", TextView.class);
    target.relWorking = Utils.findRequiredViewAsType(source, R.id.rel_working, "field 'relWorking'", AutoRelativeLayout.class);
    target.relPowerSet = Utils.findRequiredViewAsType(source, R.id.rel_power_set, "field 'relPowerSet'", AutoRelativeLayout.class);
    target.linUserInfo = Utils.findRequiredViewAsType(source, R.id.lin_user_info, "field 'linUserInfo'", AutoLinearLayout.class);
    target.linDelUser = Utils.findRequiredViewAsType(source, R.id.lin_del_user, "field 'linDelUser'", AutoLinearLayout.class);
    target.mBtnDelUser = Utils.findRequiredViewAsType(source, R.id.btn_del_user, "field 'mBtnDelUser'", Button.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinEmpty'", AutoLinearLayout.class);
    target.mTxtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtEmpty'", TextView.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgEmpty'", ImageView.class);
    target.mImgBtnTel = Utils.findRequiredViewAsType(source, R.id.img_btn_tel, "field 'mImgBtnTel'", ImageButton.class);
  }

  /**
   * Overrides of this method must call super. A second call throws IllegalStateException instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any repeated call hits the check above.
    this.target = null;

    // Dropping these references keeps the activity object from holding its views after unbinding.
    target.txtBarTitle = null;
    target.relTitleBar = null;
    target.imgHeader = null;
    target.frmHeader = null;
    target.projectName = null;
    target.userName = null;
    target.userTel = null;
    target.userLeave = null;
    target.linBranch = null;
    target.imgBranch = null;
    target.userBranch = null;
    target.relWorking = null;
    target.relPowerSet = null;
    target.linUserInfo = null;
    target.linDelUser = null;
    target.mBtnDelUser = null;
    target.mLinEmpty = null;
    target.mTxtEmpty = null;
    target.mImgEmpty = null;
    target.mImgBtnTel = null;
  }
}
