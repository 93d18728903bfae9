/*
 * Decides whether to install an already downloaded APK or to start a fresh download, keeping the
 * current download id in default shared preferences under DownloadManager.EXTRA_DOWNLOAD_ID.
 * installApk reads that id and asks DownloadHelper for its status. From there it hands a finished,
 * newer APK to installWithPermission, leaves an in-progress download alone, or clears the old
 * entry and calls startDownload, which enqueues a new download and stores its id. On Android O and
 * later, installWithPermission goes through AndroidOPermissionActivity when the app cannot request
 * package installs, storing an InstallCallback in that activity's static field; openInstaller
 * finally launches the system installer.
 */
package com.rallemex.buildcloud.server.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.rallemex.buildcloud.common.utils.common.FileUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;

import java.io.File;

public class ApkInstaller {

    /**
     * 已下载完成且为新版本时直接安装，否则开始新的下载
     */
    public static void installApk(Context context, String downloadUrl, String downloadTitle, String fileName, String authority) {
        // -1 means no download has been recorded. getStatus also returns -1 for an id
        // DownloadManager no longer knows, and that case goes to the last else branch below.
        long downloadId = PreferenceManager.getDefaultSharedPreferences(context).getLong(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // With no recorded id the whole check is skipped and the method falls straight through to
        // startDownload.
        if (downloadId != -1L) {
            DownloadHelper downloadHelper = DownloadHelper.getInstance(context);
            int status = downloadHelper.getStatus(downloadId);
            //下载已完成
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                //获取文件下载路径
                Uri uri = downloadHelper.getUriForId(downloadId);

                //如果文件存在的话，就直接走安装逻辑
                if (uri != null) {
                    // Newness is judged from the archive's own PackageInfo, read from the
                    // DownloadManager local file path rather than the content URI. An APK that is
                    // not newer is removed and then downloaded again by the startDownload call
                    // after this chain. A null URI also falls through to a new download, but
                    // without removing the old entry.
                    if (isNewerVersion(getArchiveInfo(context, Uri.parse(downloadHelper.getLocalUri(downloadId)).getPath()), context)) {
                        //新版本，开始安装
                        installWithPermission(context, uri, fileName, authority);
                        return;
                    } else {
                        //删除本次下载
                        downloadHelper.getDownloadManager().remove(downloadId);
                    }
                }
            } else if (status == DownloadManager.STATUS_FAILED) {
                // A failed download is removed before a new download is enqueued.
                downloadHelper.getDownloadManager().remove(downloadId);
            } else if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING
                    || status == DownloadManager.STATUS_PAUSED) {
                // Pending, running and paused downloads are left to finish; no second download
                // is enqueued.
                return;
            } else {
                // Covers unknown downloads: their local file is deleted before a new download is
                // enqueued.
                FileUtils.deleteFile(downloadHelper.getLocalUri(downloadId));
            }
        }

        //开始新的下载
        startDownload(context, downloadUrl, downloadTitle, fileName);
    }

    /**
     * 处理权限问题,跳转到安装界面安装
     */
    private static void installWithPermission(final Context context, Uri apk, String fileName, String authority) {
        // canRequestPackageInstalls exists only from API 26, so older versions open the installer
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                // The callback captures context, the URI, fileName and authority, and is assigned
                // before the permission activity is started. Assigning it again replaces any
                // earlier pending callback.
                AndroidOPermissionActivity.installCallback = new InstallCallback() {
                    @Override
                    public void onPermissionGranted() {
                        openInstaller(context, apk, fileName, authority);
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtils.showLong("授权失败，无法安装应用");
                    }
                };

                // NEW_TASK lets the permission screen start from the service's application context.
                context.startActivity(new Intent(context, AndroidOPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                openInstaller(context, apk, fileName, authority);
            }
        } else {
            openInstaller(context, apk, fileName, authority);
        }
    }

    /**
     * 开始下载
     */
    public static void startDownload(Context context, String downloadUrl, String downloadTitle, String fileName) {
        // The returned id is saved so that the next installApk call can find this download and
        // read its status.
        long downloadId = DownloadHelper.getInstance(context).enqueue(downloadUrl, downloadTitle, fileName);
        //保存DownloadId
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId).apply();
        Log.d("DownLoad", "apk start download " + downloadId);
    }

    /**
     * 判断当前APK是否为新版本
     */
    private static boolean isNewerVersion(PackageInfo newApk, Context context) {
        // getPackageArchiveInfo gives null when the file cannot be parsed as a package, and such a
        // file is never treated as newer.
        if (newApk == null) {
            return false;
        }

        final String myPkgName = context.getPackageName();
        // An APK for another package always yields false. Example: installed versionCode 12 and
        // archive versionCode 13 gives true; an archive versionCode of 12 gives false.
        if (newApk.packageName.equals(myPkgName)) {
            try {
                PackageInfo oldPackageInfo = context.getPackageManager().getPackageInfo(myPkgName, 0);
                if (newApk.versionCode > oldPackageInfo.versionCode) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 打开安装界面
     */
    private static void openInstaller(Context context, Uri apk, String fileName, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file URI cannot be handed to another app. The installer therefore gets a
        // FileProvider content URI for the path DownloadHelper.enqueue writes to (external files
        // Downloads/fileName.apk), with read permission granted. The apk argument is used only
        // below API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            Uri contentUri = FileProvider.getUriForFile(context, authority,
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName + ".apk"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(apk, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Returns the archive's package info parsed with GET_ACTIVITIES, or null when parsing fails.
     */
    private static PackageInfo getArchiveInfo(Context context, String apkPath) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            return packageInfo;
        }
        return null;
    }

    /**
     * Outcome of the install-permission request. installWithPermission's implementation opens the
     * installer when the permission is granted and shows a toast when it is denied.
     */
    public interface InstallCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
