/*
 * Looks up GoodsRecheckListActivity's title text, title bar, tab layout and view pager in the
 * given root view and assigns them to its fields, and unbind sets them back to null. Every lookup
 * is required, so a missing or wrongly typed view fails right away instead of later in initData.
 */
package com.rallemex.buildcloud.ui.recheck;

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

public class GoodsRecheckListActivity_ViewBinding implements Unbinder {
    private GoodsRecheckListActivity target;

    @UiThread
    public GoodsRecheckListActivity_ViewBinding(GoodsRecheckListActivity target, View source) {
        this.target = target;

        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mTabLayoutCheckList = Utils.findRequiredViewAsType(source, R.id.tab_layout_check_list, "field 'mTabLayoutCheckList'", TabLayout.class);
        target.mViewPagerCheckList = Utils.findRequiredViewAsType(source, R.id.view_pager_check_list, "field 'mViewPagerCheckList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsRecheckListActivity target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mTabLayoutCheckList = null;
        target.mViewPagerCheckList = null;
    }
}
