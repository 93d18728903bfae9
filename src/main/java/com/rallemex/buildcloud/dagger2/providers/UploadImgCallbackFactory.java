/*
 * Dagger factory for ApiCallbacks.UploadImgCallback that delegates each get() call to the stored
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideSyncState(), which is null unless the module was built with a UploadImgCallback.
 */
public final class UploadImgCallbackFactory implements Factory<ApiCallbacks.UploadImgCallback> {
    private final AppModule2 module;

    public UploadImgCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.UploadImgCallback get() {
        // Each call invokes provideSyncState() anew, with nothing kept between calls; a null
        // return makes checkNotNull throw NullPointerException with this message rather than
        // injecting null.
        return Preconditions.checkNotNull(module.provideSyncState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.UploadImgCallback> create(AppModule2 module) {
        return new UploadImgCallbackFactory(module);
    }
}
