/*
 * Binds each view field of StatisticsDayDetailsActivity to the view with the matching id under
 * source, and unbind clears those fields again. Construction must run on the UI thread with a view
 * that contains all nine ids, and unbind may be called only once per instance.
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
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StatisticsDayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind; afterwards null marks the bindings as cleared.
   */
  private StatisticsDayDetailsActivity target;
  
  @UiThread
  public StatisticsDayDetailsActivity_ViewBinding(StatisticsDayDetailsActivity target,
      View source) {
    this.target = target;
    
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has another type, so a layout mismatch fails at bind time.
    target.mImgBtnCloseBack = Utils
        .findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'",
            ImageButton.class);
    target.mTxtBarTitle = Utils
        .findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    StatisticsDayDetailsActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulling the fields drops the activity's references to its views; any later use of them sees
    // null.
    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTextClock = null;
    target.mImgLeft = null;
    target.mImgNext = null;
    target.mRecContent = null;
    target.mImgKong = null;
    target.mSwipeRefresh = null;
  }
}
