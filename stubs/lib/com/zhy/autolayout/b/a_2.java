// Stand-in for AutoLayout's config (com.zhy.autolayout, shortened name b.a_2), a library no registry
// serves. c() gives the one config, b() makes it measure against the whole device screen. The design
// size comes from the manifest meta-data "design_width" / "design_height"; without it nothing is scaled.
package com.zhy.autolayout.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private boolean useDeviceSize;
    private boolean loaded;
    private int designWidth;
    private int designHeight;

    public static a_2 c() {
        return INSTANCE;
    }

    /** Measure against the whole device screen. */
    public a_2 b() {
        useDeviceSize = true;
        return this;
    }

    /** Design width in px, or 0 when the manifest declares none. */
    public int getDesignWidth(Context context) {
        load(context);
        return designWidth;
    }

    public int getDesignHeight(Context context) {
        load(context);
        return designHeight;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (useDeviceSize) return dm.heightPixels;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return dm.heightPixels - (id > 0 ? context.getResources().getDimensionPixelSize(id) : 0);
    }

    private synchronized void load(Context context) {
        if (loaded) return;
        loaded = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // AutoLayout throws when the manifest gives no design size, but this stub leaves both
            // sizes at 0, and the size helper then scales nothing.
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt("design_width", 0);
                designHeight = meta.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            designWidth = 0;
            designHeight = 0;
        }
    }
}
