/*
 * Binds the six views of the StatisticsMonthFragment layout into the fragment's fields when
 * constructed and clears them in unbind; it sets no click listeners, because the fragment wires
 * its own clicks through ViewClicks.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class StatisticsMonthFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null once unbind has run, which makes any further unbind throw.
   */
  private StatisticsMonthFragment target;

  @UiThread
  public StatisticsMonthFragment_ViewBinding(StatisticsMonthFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated type,
    // so a mismatched layout fails as soon as it is bound.
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are cleared so the fragment no longer holds the views once its layout is gone.
    target.mTextClock = null;
    target.mImgLeft = null;
    target.mImgNext = null;
    target.mRecContent = null;
    target.mLinKong = null;
    target.mSwipeRefresh = null;
  }
}
