/*
 * Wraps the system DownloadManager in a lazily created singleton. The enqueue methods build
 * requests whose notification stays visible while running and after completion, and they return
 * the download id. The query methods look that id up to read its status or its local URI.
 * ApkInstaller relies on getStatus returning -1 and getLocalUri returning null when the id has no
 * row.
 */
package com.rallemex.buildcloud.server.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

public class DownloadHelper {
    @SuppressLint("StaticFieldLeak")
    private static DownloadHelper instance;
    private DownloadManager downloadManager;
    /**
     * Holds the application context rather than the caller's, so the static instance does not keep
     * an activity alive.
     */
    private Context context;

    private DownloadHelper(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.context = context.getApplicationContext();
    }

    public static DownloadHelper getInstance(Context context) {
        // Once the instance exists, contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new DownloadHelper(context);
        }
        return instance;
    }

    public Long enqueue(String downloadUrl, String downloadTitle,String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves to the app-specific external Downloads directory as fileName plus ".apk", the same
        // path openInstaller rebuilds for its FileProvider URI.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName + ".apk");
        request.setTitle(downloadTitle);
        return downloadManager.enqueue(request);
    }

    public Long enqueuePublic(String downloadUrl, String downloadTitle,String fileName,boolean downloadGuard) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Writes to the shared public Downloads directory under fileName exactly as given, with no
        // ".apk" suffix added.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setTitle(downloadTitle);
        return downloadManager.enqueue(request);
    }


    public String getLocalUri(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                // Filtering by one id yields at most one row; if moveToFirst is false,
                // DownloadManager has no record of the id. The finally block closes the cursor
                // even on the early return.
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    public Uri getUriForId(long downloadId) {
        // The system returns null here unless the download exists and completed successfully.
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public int getStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    return c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                c.close();
            }
        }

        // -1 matches none of DownloadManager's STATUS_ constants, so callers treat it as an
        // unknown download.
        return -1;
    }
}
