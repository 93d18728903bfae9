package com.rallemex.buildcloud.common.utils.upload;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 把文件做成上传用的 MultipartBody.Part 数组，第 i 个文件的表单名为 "file" + i
 */
public final class MultipartUtils {

    private MultipartUtils() {
    }

    /**
     * 图片
     *
     * @param mediaType 为空时按 "image/*"
     */
    public static MultipartBody.Part[] createImageParts(List<File> files, String mediaType) {
        return createParts(files, mediaType == null ? "image/*" : mediaType);
    }

    /**
     * 附件
     *
     * @param mediaType 为空时按 "multipart/form-data"
     */
    public static MultipartBody.Part[] createAccessoryParts(List<File> files, String mediaType) {
        return createParts(files, mediaType == null ? "multipart/form-data" : mediaType);
    }

    public static MultipartBody.Part[] createAccessoryParts(List<File> files) {
        return createAccessoryParts(files, null);
    }

    private static MultipartBody.Part[] createParts(List<File> files, String mediaType) {
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), body);
        }
        return parts;
    }
}
