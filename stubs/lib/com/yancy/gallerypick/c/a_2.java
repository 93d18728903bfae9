// Stand-in for GalleryPick's config (com.yancy.gallerypick, shortened name c.a_2) and its builder
// a_3, a library no registry serves. Holds what the picker needs: the image loader and callback, the
// FileProvider authority, the folder (under external storage) for taken or copied pictures, whether
// to open the camera directly, and single or multiple choice with its limit.
package com.yancy.gallerypick.c;

import com.yancy.gallerypick.d.b;

public class a_2 {
    final b imageLoader;
    final com.yancy.gallerypick.d.a_2 callback;
    final String provider;
    final String filePath;
    final boolean openCamera;
    final boolean multiSelect;
    final int maxSize;
    /**
     * Neither showCamera nor imageLoader has a getter in this stub, so both are stored and never
     * read, while GalleryPick's config exposes both.
     */
    final boolean showCamera;

    private a_2(a_3 builder) {
        imageLoader = builder.imageLoader;
        callback = builder.callback;
        provider = builder.provider;
        filePath = builder.filePath;
        openCamera = builder.openCamera;
        multiSelect = builder.multiSelect;
        maxSize = builder.maxSize;
        showCamera = builder.showCamera;
    }

    public com.yancy.gallerypick.d.a_2 getCallback() {
        return callback;
    }

    public String getProvider() {
        return provider;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isOpenCamera() {
        return openCamera;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class a_3 {
        private b imageLoader;
        private com.yancy.gallerypick.d.a_2 callback;
        private String provider;
        private String filePath = "/Gallery/Pictures";
        private boolean openCamera;
        private boolean multiSelect;
        private int maxSize = 9;
        private boolean showCamera;

        /** The image loader. */
        public a_3 a(b imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /** The result callback. */
        public a_3 a(com.yancy.gallerypick.d.a_2 callback) {
            this.callback = callback;
            return this;
        }

        /** The FileProvider authority used to hand the camera a file to write. */
        public a_3 a(String provider) {
            this.provider = provider;
            return this;
        }

        /** Folder under external storage for taken and copied pictures. */
        public a_3 b(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** Opens the camera at once instead of the gallery. */
        public a_3 c(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        /** Lets the user choose several pictures. */
        public a_3 a(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        /** Several pictures or one, and at most how many. */
        public a_3 a(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        /** Offers a camera entry inside the gallery (the system picker has its own). */
        public a_3 b(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
