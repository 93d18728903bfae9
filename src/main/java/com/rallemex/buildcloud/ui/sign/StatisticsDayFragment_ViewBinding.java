/*
 * Binds each of StatisticsDayFragment's sixteen view fields to the view with the matching id under
 * source, and unbind nulls them again. Every id must be present with the declared type, because
 * each lookup is required. An instance allows one unbind, and its target reference shows whether
 * it still holds bindings.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StatisticsDayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly from construction until unbind.
   */
  private StatisticsDayFragment target;
  
  @UiThread
  public StatisticsDayFragment_ViewBinding(StatisticsDayFragment target, View source) {
    this.target = target;
    
    // Each lookup throws, naming the field in its message, when the id is missing or the view is
    // not of the given class, so a mismatched layout fails here rather than at first use.
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
    target.mTxtSignCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_count, "field 'mTxtSignCount'", TextView.class);
    target.mTxtUnSignCount = Utils.findRequiredViewAsType(source, R.id.txt_un_sign_count, "field 'mTxtUnSignCount'", TextView.class);
    target.mTxtLeaveCount = Utils.findRequiredViewAsType(source, R.id.txt_leave_count, "field 'mTxtLeaveCount'", TextView.class);
    target.mRelSignDetails = Utils.findRequiredViewAsType(source, R.id.rel_sign_details, "field 'mRelSignDetails'", AutoRelativeLayout.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mRelKong = Utils.findRequiredViewAsType(source, R.id.rel_kong, "field 'mRelKong'", AutoRelativeLayout.class);
    target.mLinCount = Utils.findRequiredViewAsType(source, R.id.lin_count, "field 'mLinCount'", AutoLinearLayout.class);
    target.mLinSignDay = Utils.findRequiredViewAsType(source, R.id.lin_sign_day, "field 'mLinSignDay'", AutoLinearLayout.class);
    target.mRelSignIn = Utils.findRequiredViewAsType(source, R.id.rel_sign_in, "field 'mRelSignIn'", AutoRelativeLayout.class);
    target.mRelUnSign = Utils.findRequiredViewAsType(source, R.id.rel_un_sign, "field 'mRelUnSign'", AutoRelativeLayout.class);
    target.mRelLeave = Utils.findRequiredViewAsType(source, R.id.rel_leave, "field 'mRelLeave'", AutoRelativeLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    StatisticsDayFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Clearing all sixteen fields leaves the fragment with no references to the bound views; any
    // use of them after this sees null.
    target.mTextClock = null;
    target.mImgLeft = null;
    target.mImgNext = null;
    target.mTxtSignCount = null;
    target.mTxtUnSignCount = null;
    target.mTxtLeaveCount = null;
    target.mRelSignDetails = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mRelKong = null;
    target.mLinCount = null;
    target.mLinSignDay = null;
    target.mRelSignIn = null;
    target.mRelUnSign = null;
    target.mRelLeave = null;
    target.mSwipeRefresh = null;
  }
}
