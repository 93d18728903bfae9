/*
 * Holds one attached file for FileAdapter: a local File read in editable mode, or a path that is
 * shown in read-only mode only when url is non-empty.
 */
package com.rallemex.buildcloud.ui.daylog.adapter;

import java.io.File;

public class FileBean {
    String path;
    File file;
    String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
