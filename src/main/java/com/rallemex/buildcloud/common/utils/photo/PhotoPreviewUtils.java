/*
 * Opens the photo viewer screens: one image by path or by resource id, or a swipeable list
 * starting at a given index.
 */
package com.rallemex.buildcloud.common.utils.photo;

import android.content.Context;

import com.rallemex.buildcloud.ui.picture.MultiScanPhotoActivity;
import com.rallemex.buildcloud.ui.picture.ScalePhotoActivity;

import java.util.List;

/**
 * 查看大图
 */
public final class PhotoPreviewUtils {

    private PhotoPreviewUtils() {
    }

    // 查看一张网络或本地图片
    public static void previewPhoto(Context context, String path) {
        ScalePhotoActivity.startWithPath(context, path);
    }

    // 查看一张资源图片
    public static void previewDrawable(Context context, int resourceId) {
        ScalePhotoActivity.startWithResource(context, resourceId);
    }

    // 多张图片左右滑动查看，从 position 开始
    public static void previewPhotos(Context context, List<String> paths, int position) {
        // position indexes into paths; the list is turned into a String array for the viewer.
        MultiScanPhotoActivity.start(context, position, paths.toArray(new String[0]));
    }
}
