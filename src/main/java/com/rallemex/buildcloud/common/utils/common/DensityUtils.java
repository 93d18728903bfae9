/*
 * Converts dp to pixels with the density of the held context and reads the status bar height from
 * the platform dimension.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static float density() {
        Context context = ContextHolder.getContext();
        // Before ContextHolder is set, the system resources supply the density.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().density;
    }

    // dp 转 px
    public static int dp2pxInt(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * density() + 0.5f);
    }

    // 状态栏高度（px）
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension doesn't exist, and the height is then 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
