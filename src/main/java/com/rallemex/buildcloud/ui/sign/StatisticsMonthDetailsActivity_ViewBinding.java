/*
 * Connects a StatisticsMonthDetailsActivity to its layout: the constructor finds each required
 * view under source, stores typed references in the activity's fields, and routes clicks on six
 * views to the activity's onViewClicked. unbind reverses this by clearing those fields and
 * detaching the listeners, and it may run only once per binding. The six private View fields exist
 * so unbind can reach the clickable views, four of which have no field on the activity.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StatisticsMonthDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private StatisticsMonthDetailsActivity target;

  /**
   * Click-bound views are kept here so unbind can remove their listeners; they are assigned only
   * in the constructor.
   */
  private View viewImgBtnCloseBack;

  private View viewRadioMonth;

  private View viewImgCalender;

  private View viewRelSignDay;

  private View viewRelUnSignDay;

  private View viewRelLeaveDay;

  @UiThread
  public StatisticsMonthDetailsActivity_ViewBinding(final StatisticsMonthDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method that need the view in that error message.
    view = Utils.findRequiredView(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton, so a layout that uses another widget
    // type fails here rather than at first use.
    target.mImgBtnCloseBack = Utils.castView(view, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    viewImgBtnCloseBack = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, so the activity tells the source apart
        // from v.
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and type-checked in one step and get no listener.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'mTxtTel'", TextView.class);
    // Like the close button, the month radio button is both stored as a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'mRadioMonth' and method 'onViewClicked'");
    target.mRadioMonth = Utils.castView(view, R.id.radio_month, "field 'mRadioMonth'", RadioButton.class);
    viewRadioMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgSignDay = Utils.findRequiredViewAsType(source, R.id.img_sign_day, "field 'mImgSignDay'", ImageView.class);
    target.mRecSignDay = Utils.findRequiredViewAsType(source, R.id.rec_sign_day, "field 'mRecSignDay'", RecyclerView.class);
    target.mRecUnSignDay = Utils.findRequiredViewAsType(source, R.id.rec_un_sign_day, "field 'mRecUnSignDay'", RecyclerView.class);
    target.mImgLeaveDay = Utils.findRequiredViewAsType(source, R.id.img_leave_day, "field 'mImgLeaveDay'", ImageView.class);
    target.mRecLeaveDay = Utils.findRequiredViewAsType(source, R.id.rec_leave_day, "field 'mRecLeaveDay'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
    target.mTxtSignInCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_in_count, "field 'mTxtSignInCount'", TextView.class);
    target.mImgUnSignDay = Utils.findRequiredViewAsType(source, R.id.img_un_sign_day, "field 'mImgUnSignDay'", ImageView.class);
    target.mTxtUnSignInCount = Utils.findRequiredViewAsType(source, R.id.txt_un_sign_in_count, "field 'mTxtUnSignInCount'", TextView.class);
    target.mTxtLeaveCount = Utils.findRequiredViewAsType(source, R.id.txt_leave_count, "field 'mTxtLeaveCount'", TextView.class);
    // The calendar icon and the three day-category rows are clickable but have no activity field,
    // so only the private view fields here keep them for unbind.
    view = Utils.findRequiredView(source, R.id.img_calender, "method 'onViewClicked'");
    viewImgCalender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sign_day, "method 'onViewClicked'");
    viewRelSignDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_un_sign_day, "method 'onViewClicked'");
    viewRelUnSignDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_leave_day, "method 'onViewClicked'");
    viewRelLeaveDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing twice.
    StatisticsMonthDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so they no longer hold the layout's views; the
    // activity must not use them after unbind.
    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mImgHeader = null;
    target.mTxtName = null;
    target.mTxtTel = null;
    target.mRadioMonth = null;
    target.mImgSignDay = null;
    target.mRecSignDay = null;
    target.mRecUnSignDay = null;
    target.mImgLeaveDay = null;
    target.mRecLeaveDay = null;
    target.mSwipeRefresh = null;
    target.mTxtSignInCount = null;
    target.mImgUnSignDay = null;
    target.mTxtUnSignInCount = null;
    target.mTxtLeaveCount = null;

    // Each click-bound view loses its listener, which captured the activity, and the stored view
    // reference is then dropped.
    viewImgBtnCloseBack.setOnClickListener(null);
    viewImgBtnCloseBack = null;
    viewRadioMonth.setOnClickListener(null);
    viewRadioMonth = null;
    viewImgCalender.setOnClickListener(null);
    viewImgCalender = null;
    viewRelSignDay.setOnClickListener(null);
    viewRelSignDay = null;
    viewRelUnSignDay.setOnClickListener(null);
    viewRelUnSignDay = null;
    viewRelLeaveDay.setOnClickListener(null);
    viewRelLeaveDay = null;
  }
}
