/*
 * Connects CalendarSignDetailsActivity's annotated view fields to the views in its layout and
 * disconnects them later. The constructor finds each view by id under the given root and casts it
 * to the field's type, and any view that is missing or of the wrong type makes
 * findRequiredViewAsType fail at once. unbind sets the same fields back to null, and it may run
 * only once per binding.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.calendar.view.MonthPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class CalendarSignDetailsActivity_ViewBinding implements Unbinder {
  private CalendarSignDetailsActivity target;

  @UiThread
  public CalendarSignDetailsActivity_ViewBinding(CalendarSignDetailsActivity target, View source) {
    this.target = target;

    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
    target.mImgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mImgMap'", ImageButton.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mRecDayDetails = Utils.findRequiredViewAsType(source, R.id.rec_day_details, "field 'mRecDayDetails'", RecyclerView.class);
    target.mRelSignTag = Utils.findRequiredViewAsType(source, R.id.rel_sign_tag, "field 'mRelSignTag'", AutoRelativeLayout.class);
    target.mRadioSignIn = Utils.findRequiredViewAsType(source, R.id.radio_sign_in, "field 'mRadioSignIn'", RadioButton.class);
    target.mRadioStatistics = Utils.findRequiredViewAsType(source, R.id.radio_statistics, "field 'mRadioStatistics'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are nulled, so a second unbind hits the guard and
    // throws instead of repeating the work.
    CalendarSignDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTextClock = null;
    target.mImgLeft = null;
    target.mImgNext = null;
    target.mImgMap = null;
    target.mCalendarView = null;
    target.mRecDayDetails = null;
    target.mRelSignTag = null;
    target.mRadioSignIn = null;
    target.mRadioStatistics = null;
  }
}
