/*
 * Turns a list of files into OkHttp multipart form parts, one per file in list order, each
 * carrying the file's name and the media type of the public method that was called.
 */
package com.rallemex.buildcloud.common.utils.upload;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 把文件做成上传用的 MultipartBody.Part 数组，表单名为调用方给的 name，为空时第 i 个文件为 "file" + i
 */
public final class MultipartUtils {

    private MultipartUtils() {
    }

    /**
     * 图片，类型 "image/*"
     *
     * @param name 表单名
     */
    public static MultipartBody.Part[] createImageParts(List<File> files, String name) {
        return createParts(files, "image/*", name);
    }

    /**
     * 附件，类型 "multipart/form-data"
     *
     * @param name 表单名
     */
    public static MultipartBody.Part[] createAccessoryParts(List<File> files, String name) {
        return createParts(files, "multipart/form-data", name);
    }

    public static MultipartBody.Part[] createAccessoryParts(List<File> files) {
        return createAccessoryParts(files, null);
    }

    private static MultipartBody.Part[] createParts(List<File> files, String mediaType, String name) {
        // An empty list gives an empty array.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // The file's bytes are read when the request body is written, not here.
            RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
            // With a null name each part gets its own field: two files give file0 and file1; with
            // a name such as img, every part shares that field.
            parts[i] = MultipartBody.Part.createFormData(name == null ? "file" + i : name, file.getName(), body);
        }
        return parts;
    }
}
