/*
 * Binds GoodsOrderActivity's five view fields to views found by id under a root view, and unbind
 * sets them back to null. Each lookup is required, so a missing or wrongly typed view throws
 * during construction. unbind may be called only once; a second call throws because the activity
 * reference is already null.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoodsOrderActivity_ViewBinding implements Unbinder {

    private GoodsOrderActivity activity;

    @UiThread
    public GoodsOrderActivity_ViewBinding(GoodsOrderActivity goodsOrderActivity, View view) {
        this.activity = goodsOrderActivity;
        goodsOrderActivity.mTxtBarTitle = Utils.findRequiredViewAsType(view, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        goodsOrderActivity.mRelTitleBar = Utils.findRequiredViewAsType(view, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        goodsOrderActivity.mTabLayoutGoodsOrder = Utils.findRequiredViewAsType(view, R.id.tab_layout_goods_order, "field 'mTabLayoutGoodsOrder'", TabLayout.class);
        goodsOrderActivity.mViewPagerGoodsOrder = Utils.findRequiredViewAsType(view, R.id.view_pager_goods_order, "field 'mViewPagerGoodsOrder'", ViewPager.class);
        goodsOrderActivity.mBtnAddNewOrder = Utils.findRequiredViewAsType(view, R.id.btn_add_new_order, "field 'mBtnAddNewOrder'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after the field is cleared, and clearing the
        // field is what makes any later unbind call fail fast.
        GoodsOrderActivity goodsOrderActivity = activity;
        if (goodsOrderActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        // Every field set in the constructor is nulled here, so a field added to one list needs
        // the same line in the other.
        goodsOrderActivity.mTxtBarTitle = null;
        goodsOrderActivity.mRelTitleBar = null;
        goodsOrderActivity.mTabLayoutGoodsOrder = null;
        goodsOrderActivity.mViewPagerGoodsOrder = null;
        goodsOrderActivity.mBtnAddNewOrder = null;
    }
}
