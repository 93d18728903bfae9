/*
 * Binds the four views of GoodsCheckListActivity from its inflated layout and clears them again.
 * The constructor looks up each id with findRequiredViewAsType, which fails when a view is missing
 * or has the wrong type, and writes the result straight into the activity's package-visible
 * fields. unbind nulls those fields so the activity no longer holds its views.
 */
package com.rallemex.buildcloud.ui.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoodsCheckListActivity_ViewBinding implements Unbinder {
  private GoodsCheckListActivity activity;

  @UiThread
  public GoodsCheckListActivity_ViewBinding(GoodsCheckListActivity activity, View view) {
    this.activity = activity;

    activity.mTxtBarTitle = Utils.findRequiredViewAsType(view, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    activity.mRelTitleBar = Utils.findRequiredViewAsType(view, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    activity.mTabLayoutCheckList = Utils.findRequiredViewAsType(view, R.id.tab_layout_check_list, "field 'mTabLayoutCheckList'", TabLayout.class);
    activity.mViewPagerCheckList = Utils.findRequiredViewAsType(view, R.id.view_pager_check_list, "field 'mViewPagerCheckList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCheckListActivity target = this.activity;
    // The first unbind clears activity, so a second call throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTabLayoutCheckList = null;
    target.mViewPagerCheckList = null;
  }
}
