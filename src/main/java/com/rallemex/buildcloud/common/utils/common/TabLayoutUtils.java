/*
 * Gives every tab of a TabLayout an equal share of the width and fixed side margins in dp, by
 * replacing the layout params of each child of the tab strip.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * TabLayout 每个标签左右留出间距（dp），指示线随之变短
 */
public final class TabLayoutUtils {

    private TabLayoutUtils() {
    }

    public static void setTabMargins(TabLayout tabLayout, int leftDp, int rightDp) {
        if (tabLayout == null || tabLayout.getChildCount() == 0) return;
        // The tabs sit inside the TabLayout's first child; if it isn't a ViewGroup nothing
        // changes.
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) return;
        ViewGroup tabStrip = (ViewGroup) strip;
        int left = DensityUtils.dp2pxInt(leftDp);
        int right = DensityUtils.dp2pxInt(rightDp);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // Padding is cleared so only the margins set below separate the tabs.
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally: three tabs on 900 px with 10 dp
            // margins on each side at density 2 get (900 - 120) / 3 = 260 px each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }
}
