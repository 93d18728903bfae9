/*
 * Connects the activity's view fields to the views of its inflated layout, and later disconnects
 * them. The constructor looks up each view by resource ID inside the given source view and stores
 * it in the matching field of the target. unbind first drops the stored target and then nulls
 * those same fields. The binding is meant to be built once and unbound once; a second unbind is
 * rejected.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity only between construction and unbind; a null value marks the binding as
 * already cleared.
 */
public class MechanicalRecordListActivity_ViewBinding implements Unbinder {
  private MechanicalRecordListActivity target;

  /**
   * Each lookup throws, naming the field in its message, if the ID is absent from source or the
   * view has another class, so the layout must contain all sixteen IDs with these exact view
   * types.
   */
  @UiThread
  public MechanicalRecordListActivity_ViewBinding(MechanicalRecordListActivity target, View source) {
    this.target = target;

    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", RadioButton.class);
    target.mCeterView = Utils.findRequiredViewAsType(source, R.id.ceter_view, "field 'mCeterView'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", RadioButton.class);
    target.mTimeRl = Utils.findRequiredViewAsType(source, R.id.time_rl, "field 'mTimeRl'", AutoRelativeLayout.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mAllTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'mAllTime'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared before the views are released, so any repeated
    // call sees null and reaches the exception below.
    MechanicalRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field that the constructor set lets the views be collected even if the
    // activity object outlives its layout.
    target.mImgBtnBack = null;
    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRadioRight = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mStartTime = null;
    target.mCeterView = null;
    target.mEndTime = null;
    target.mTimeRl = null;
    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mAllTime = null;
    target.mLinKong = null;
    target.mRefreshLayout = null;
  }
}
