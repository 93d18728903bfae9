/*
 * Paints the status bar and lays views out around its height, which DensityUtils reads from the
 * system dimension. setStatusBarColor can also size a placeholder view to the bar, and the margin
 * helpers push a view down below it.
 */
package com.rallemex.buildcloud.common.utils.bar;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.buildcloud.common.utils.common.DensityUtils;

/**
 * 状态栏颜色与状态栏高度的留白
 */
public final class BarUtils {

    private BarUtils() {
    }

    /**
     * 设置状态栏颜色；statusBarView 不为空时它的背景也设为同一颜色、高度设为状态栏高度
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, View statusBarView) {
        // Window.setStatusBarColor exists only from Lollipop on; older systems keep their bar
        // colour, but the placeholder below is still painted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            // Without layout params, as on a view not yet added to a parent, only the colour is
            // applied.
            if (params != null) {
                params.height = DensityUtils.getStatusBarHeight(activity);
                statusBarView.setLayoutParams(params);
            }
        }
    }

    // 控件上边距设为状态栏高度
    public static void adjustStatusBar(Activity activity, View view) {
        adjustTopMargin(activity, 0, view);
    }

    // 控件上边距设为状态栏高度加 extraPx
    public static void adjustTopMargin(Activity activity, int extraPx, View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only views whose params support margins are moved; with a 72 px bar and extraPx 10 the
        // top margin becomes 82 px, replacing the margin that was there.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = DensityUtils.getStatusBarHeight(activity) + extraPx;
            view.setLayoutParams(params);
        }
    }
}
