/*
 * Looks up the five views of FragmentDayLog by id in the inflated layout and assigns them to its
 * fields, so they are set before initData uses them. The constructor fails inside
 * findRequiredViewAsType if an id is missing or the view has another type.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentDayLog_ViewBinding implements Unbinder {
  private FragmentDayLog target;

  @UiThread
  public FragmentDayLog_ViewBinding(FragmentDayLog target, View source) {
    this.target = target;

    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDayLog target = this.target;
    // target is cleared before the fields, so calling unbind twice throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the views of the destroyed
    // layout.
    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mSwipeRefresh = null;
  }
}
