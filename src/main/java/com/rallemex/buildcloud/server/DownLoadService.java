/*
 * Runs as an unbound started service that reads a "url" extra, hands it with a version-tagged
 * title to ApkInstaller, and listens for DownloadManager's completion broadcast to call
 * ApkInstaller again and then stop itself. The receiver is kept in a field so onDestroy can
 * unregister it. A missing or empty url only shows a toast.
 */
package com.rallemex.buildcloud.server;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.server.download.ApkInstaller;

public class DownLoadService extends Service {

    private BroadcastReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        final String url = intent != null ? intent.getStringExtra("url") : null;
        if (url != null && !url.isEmpty()) {
            ApkInstaller.installApk(getApplicationContext(), url, "筑域云" + getAppVersion(), "筑域云", "com.rallemex.buildcloud.provider");
            // onReceive runs for any DOWNLOAD_COMPLETE broadcast; its stopSelf leads to onDestroy,
            // which unregisters this receiver.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ApkInstaller.installApk(getApplicationContext(), url, "筑域云" + getAppVersion(), "筑域云", "com.rallemex.buildcloud.provider");
                    stopSelf();
                }
            };
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } else {
            ToastUtils.showShort("更新包地址出错");
        }
        // With START_STICKY the system may restart the service with a null intent, which ends in
        // the toast branch above.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 获取版本号
     */
    private String getAppVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For a versionName of "1.0" this yields "V1.0", which the caller appends to the
            // title.
            return "V" + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showShort("版本检测异常——" + e.getMessage());
            return "V2.3.0";
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is only created when a url was given, and unregistering one that was never
        // registered throws IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
