/*
 * Assigns GoodsLogActivity's title text, title bar, tab strip and pager fields from the inflated
 * layout, and nulls them on unbind. Every lookup is required, so a layout missing any of these ids
 * fails when binding instead of leaving a null field.
 */
package com.rallemex.buildcloud.ui.mine;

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

public class GoodsLogActivity_ViewBinding implements Unbinder {
    private GoodsLogActivity target;

    @UiThread
    public GoodsLogActivity_ViewBinding(GoodsLogActivity target, View source) {
        this.target = target;

        // Each lookup also checks the view's type; the quoted field name is used in the error
        // raised if the id is missing.
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mTabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'mTabGoods'", TabLayout.class);
        target.mViewPagerGoods = Utils.findRequiredViewAsType(source, R.id.view_pager_goods, "field 'mViewPagerGoods'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsLogActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once bindings are
        // released.
        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mTabGoods = null;
        target.mViewPagerGoods = null;
    }
}
