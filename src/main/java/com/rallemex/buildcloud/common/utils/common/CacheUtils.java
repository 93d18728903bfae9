/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * the external cache directory. The size comes from a recursive walk that sums file lengths and is
 * shown in KB, MB or GB with two decimals; clearing deletes everything inside each directory but
 * keeps the directories.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部缓存目录和外部缓存目录）的大小与清除
 */
public class CacheUtils {

    /**
     * 缓存大小，如 "12.35MB"；没有缓存时为 "0MB"
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only while external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /* 只删除目录中的内容，保留缓存目录本身 */
    private static void deleteChildren(File dir) {
        // listFiles returns null for a missing path, a plain file or an unreadable directory, so
        // each of these is a no-op.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) deleteDir(f);
        }
    }

    private static void deleteDir(File dir) {
        // Children go first because File.delete removes only empty directories; for a plain file
        // this step does nothing and the file itself is deleted.
        deleteChildren(dir);
        dir.delete();
    }

    private static long getFolderSize(File file) {
        // A missing folder, such as a null external cache dir, counts as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    private static String formatSize(long size) {
        // A zero total gives the fixed text; otherwise each step divides by 1024: 1,572,864 bytes
        // is 1536 KB, not below 1024, so it becomes 1.50MB.
        if (size <= 0) return "0MB";
        double kb = size / 1024d;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
