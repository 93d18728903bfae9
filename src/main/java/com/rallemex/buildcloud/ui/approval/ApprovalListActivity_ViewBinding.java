/*
 * Butter Knife view binding for the approval list screen. The constructor resolves ten views by id
 * and stores each in the matching activity field: the title bar and its title, the tab layout and
 * view pager, the filter radio button, the list and its refresh layout, and the empty-state image,
 * text and container. unbind releases them again. The same binding serves both the tabbed view and
 * the hidden single-list view, so every one of these ids must exist in the layout or the
 * constructor throws before initData runs.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApprovalListActivity_ViewBinding implements Unbinder {
  private ApprovalListActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view is not the stated class. The
   * quoted string names the field in that error.
   */
  @UiThread
  public ApprovalListActivity_ViewBinding(ApprovalListActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTabLayoutApprovalList = Utils.findRequiredViewAsType(source, R.id.tab_layout_approval_list, "field 'mTabLayoutApprovalList'", TabLayout.class);
    target.mViewPagerApproval = Utils.findRequiredViewAsType(source, R.id.view_pager_approval, "field 'mViewPagerApproval'", ViewPager.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
  }

  /**
   * Clears the stored target first, so a repeated call finds null and throws. It then drops every
   * view reference the constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApprovalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTabLayoutApprovalList = null;
    target.mViewPagerApproval = null;
    target.mRadioOk = null;
    target.mRecContent = null;
    target.mImgKong = null;
    target.mRefreshLayout = null;
    target.mTxtKong = null;
    target.mLinKong = null;
  }
}
