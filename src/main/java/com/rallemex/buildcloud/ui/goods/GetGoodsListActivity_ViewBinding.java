/*
 * Binds GetGoodsListActivity's title text, title bar, tab strip and pager by view id when
 * constructed. unbind clears those fields again.
 */
package com.rallemex.buildcloud.ui.goods;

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

public class GetGoodsListActivity_ViewBinding implements Unbinder {
  private GetGoodsListActivity target;

  @UiThread
  public GetGoodsListActivity_ViewBinding(GetGoodsListActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is not in the layout or the view has
    // another type; the quoted text names the field in that error.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTabLayoutGoodsList = Utils.findRequiredViewAsType(source, R.id.tab_layout_goods_list, "field 'mTabLayoutGoodsList'", TabLayout.class);
    target.mViewPagerGoodsList = Utils.findRequiredViewAsType(source, R.id.view_pager_goods_list, "field 'mViewPagerGoodsList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetGoodsListActivity target = this.target;
    // unbind works once per binding; a second call fails here because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTabLayoutGoodsList = null;
    target.mViewPagerGoodsList = null;
  }
}
