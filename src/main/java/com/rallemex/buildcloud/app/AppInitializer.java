/*
 * Runs one-time startup setup for the app: init sets up push, then sharing, then statistics, and
 * finally makes one more library call. The sharing step also starts KeepLiveStateService, so that
 * service starts only if the sharing setup runs. The Context passed in has to be the Application
 * object, because the sharing step casts it.
 */
package com.rallemex.buildcloud.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.rallemex.buildcloud.server.KeepLiveStateService;
import com.liulishuo.share.b;

public class AppInitializer {

    public static void init(Context context) {

        initPush(context);

        initShare(context);

        initStatistics(context);

        com.zhy.autolayout.b.a_2.c().b();
    }

    /** 统计服务初始化 **/
    private static void initStatistics(Context context) {
        com.a.a.b.a(context, com.a.a.b.a_2.E_UM_NORMAL);
        com.a.a.b.b(true);
        com.a.a.b.a(true);
    }

    /** 初始化推送平台 极光推送 **/
    private static void initPush(Context context) {
        JPushInterface.resumePush(context);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }

    /** 初始化分享平台 **/
    private static void initShare(Context context) {
        // 配置分享平台信息
        b btc = new b.a_2().a(false)
                .a("筑域云").b("build_cloud")
                .a("YOUR_QQ_APP_ID","All")
                .b("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                .a();
        // This cast throws ClassCastException unless init received the Application instance
        // itself, which MyApplication.onCreate passes.
        com.liulishuo.share.a_2.a((Application) context, btc);

        //启动保活服务
        context.startService(new Intent(context, KeepLiveStateService.class));
    }
}
