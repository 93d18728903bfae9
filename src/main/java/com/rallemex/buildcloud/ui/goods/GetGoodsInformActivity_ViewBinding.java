/*
 * Connects GetGoodsInformActivity's title bar, tab layout and view pager fields to views in its
 * layout and clears them again in unbind. No click handlers are bound, so nothing else needs
 * undoing.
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

public class GetGoodsInformActivity_ViewBinding implements Unbinder {
  private GetGoodsInformActivity target;

  @UiThread
  public GetGoodsInformActivity_ViewBinding(GetGoodsInformActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has a different
    // view type.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTabLayoutGetGoodsInform = Utils.findRequiredViewAsType(source, R.id.tab_layout_get_goods_inform, "field 'mTabLayoutGetGoodsInform'", TabLayout.class);
    target.mViewPagerGetGoodsInform = Utils.findRequiredViewAsType(source, R.id.view_pager_get_goods_inform, "field 'mViewPagerGetGoodsInform'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetGoodsInformActivity target = this.target;
    // Clearing target first means a repeated unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTabLayoutGetGoodsInform = null;
    target.mViewPagerGetGoodsInform = null;
  }
}
