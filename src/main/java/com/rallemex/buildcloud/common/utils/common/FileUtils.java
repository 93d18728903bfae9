/*
 * Deletes files and whole directory trees by path, returning whether the top-level target ended up
 * deleted.
 */
package com.rallemex.buildcloud.common.utils.common;

import java.io.File;

/**
 * 文件删除
 */
public final class FileUtils {

    private FileUtils() {
    }

    // 删除目录及其中所有文件
    public static boolean deleteDir(String dirPath) {
        if (dirPath == null) return false;
        return deleteRecursively(new File(dirPath));
    }

    // 删除单个文件
    public static boolean deleteFile(String filePath) {
        if (filePath == null) return false;
        File file = new File(filePath);
        // Returns false for a directory or a missing path; only a regular file is removed.
        return file.isFile() && file.delete();
    }

    private static boolean deleteRecursively(File file) {
        // A path that doesn't exist counts as success; child results are ignored, so a child left
        // behind shows up as a failed delete of its parent.
        if (!file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
