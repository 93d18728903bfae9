/*
 * Connects each bound field of MechanicalDoActivity to its view by id when constructed, and
 * releases all of them on unbind. The constructor must run before the activity reads any of these
 * fields, and unbind clears the target, so it can run only once per binding.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DigitalClock;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MechanicalDoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private MechanicalDoActivity target;

  /**
   * Each lookup searches source for the id and casts the view to the field's type. With
   * ButterKnife's findRequiredViewAsType, a missing view or a wrong type throws, and the quoted
   * field name goes into that error message.
   */
  @UiThread
  public MechanicalDoActivity_ViewBinding(MechanicalDoActivity target, View source) {
    this.target = target;

    // The lookups mirror the @BindView fields in the activity one for one; a field added there
    // needs a lookup here and a reset in unbind.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mIconStart = Utils.findRequiredViewAsType(source, R.id.icon_start, "field 'mIconStart'", ImageView.class);
    target.iconStartPic = Utils.findRequiredViewAsType(source, R.id.icon_start_pic, "field 'iconStartPic'", ImageView.class);
    target.iconEndPic = Utils.findRequiredViewAsType(source, R.id.icon_end_pic, "field 'iconEndPic'", ImageView.class);
    target.mTxtStartJq = Utils.findRequiredViewAsType(source, R.id.txt_start_jq, "field 'mTxtStartJq'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mStartName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'mStartName'", TextView.class);
    target.mIconEnd = Utils.findRequiredViewAsType(source, R.id.icon_end, "field 'mIconEnd'", ImageView.class);
    target.mTxtEndJq = Utils.findRequiredViewAsType(source, R.id.txt_end_jq, "field 'mTxtEndJq'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    target.mEndName = Utils.findRequiredViewAsType(source, R.id.end_name, "field 'mEndName'", TextView.class);
    target.itemLong = Utils.findRequiredViewAsType(source, R.id.item_long, "field 'itemLong'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.new_address, "field 'address'", TextView.class);
    target.mViewSignIn = Utils.findRequiredViewAsType(source, R.id.view_sign_in, "field 'mViewSignIn'", AutoRelativeLayout.class);
    target.mTxtNowTime = Utils.findRequiredViewAsType(source, R.id.txt_now_time, "field 'mTxtNowTime'", DigitalClock.class);
    target.mTxtSignIn = Utils.findRequiredViewAsType(source, R.id.txt_sign_in, "field 'mTxtSignIn'", TextView.class);
    target.mRelSign = Utils.findRequiredViewAsType(source, R.id.rel_sign, "field 'mRelSign'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicalDoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Resetting every view field lets the views be released even while the activity object is
    // still referenced.
    target.mImgBtnBack = null;
    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRadioRight = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mIconStart = null;
    target.iconStartPic = null;
    target.iconEndPic = null;
    target.mTxtStartJq = null;
    target.mStartTime = null;
    target.mStartName = null;
    target.mIconEnd = null;
    target.mTxtEndJq = null;
    target.mEndTime = null;
    target.mEndName = null;
    target.itemLong = null;
    target.address = null;
    target.mViewSignIn = null;
    target.mTxtNowTime = null;
    target.mTxtSignIn = null;
    target.mRelSign = null;
  }
}
