// Stand-in for ShareLoginLib's entry point (com.liulishuo.share, shortened name a_2), a sharing
// library not rebuilt here (plain stand-in): a(app, cfg) keeps the config; c(ctx) (WeChat installed?)
// and a(ctx) (QQ installed?) answer false, as no such app can be reached from this build.
package com.liulishuo.share;

import android.app.Application;
import android.content.Context;

public class a_2 {
    static b config;
    static Application application;

    public static void a(Application app, b cfg) {
        application = app;
        config = cfg;
    }

    /** Whether WeChat is installed. */
    public static boolean c(Context context) {
        // Never looks at the device, so it reads false even where WeChat is installed.
        return false;
    }

    /** Whether QQ is installed. */
    public static boolean a(Context context) {
        return false;
    }
}
