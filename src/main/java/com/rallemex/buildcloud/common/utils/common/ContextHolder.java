/*
 * Static store for one application-wide Context, set at startup and read by DensityUtils and
 * PreferencesHelper.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.content.Context;

/**
 * 全局上下文，MyApplication.onCreate 中设置
 */
public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    public static void setContext(Context context) {
        // The application context is kept when there is one, so no activity is held beyond its
        // life.
        ContextHolder.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }
}
