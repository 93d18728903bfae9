/*
 * Sets how the activity window draws the status bar: content drawn under a transparent bar,
 * whether the root view reserves room for it under a clear or dimmed bar, and dark or light bar
 * icons. Each method checks the API level first and does nothing where the system lacks the
 * feature.
 */
package com.rallemex.buildcloud.common.utils.bar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    // 内容延伸到状态栏下面，状态栏透明
    public static void setFullScreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag is cleared because while it is set the window ignores the
            // status bar colour given below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The window must draw the system bar backgrounds itself for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // Existing flags are kept and the layout flags added, so content is laid out from the
            // top of the screen, behind the bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no status bar colour API, so the translucent flag gives the see-through
            // bar instead.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * @param fitsSystemWindows 根布局是否为状态栏留出位置
     * @param translucent       状态栏是否透明（否则为半透明黑色）
     */
    public static void applyStatusBarStyle(Activity activity, boolean fitsSystemWindows, boolean translucent) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's own layout root; before
        // setContentView there is none and only the colour step runs.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0x33000000 is black with an alpha of 0x33 out of 0xFF, roughly 20% opacity.
            activity.getWindow().setStatusBarColor(translucent ? Color.TRANSPARENT : 0x33000000);
        }
    }

    /**
     * @param dark true 时状态栏文字、图标为深色（用于浅色背景）
     */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Only the light-status-bar bit changes; other system UI flags, such as those set by
            // setFullScreenLayout, are kept.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
