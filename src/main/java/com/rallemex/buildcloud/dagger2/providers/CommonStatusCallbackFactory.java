/*
 * Dagger factory for ApiCallbacks.CommonStatusCallback that holds one AppModule2 and forwards each
 * get() call to it.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideSyncService(), which is null unless the module was built with a CommonStatusCallback.
 */
public final class CommonStatusCallbackFactory implements Factory<ApiCallbacks.CommonStatusCallback> {
    private final AppModule2 module;

    public CommonStatusCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.CommonStatusCallback get() {
        // Each call re-runs provideSyncService() rather than reusing an earlier result; if it
        // returns null, checkNotNull throws NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(module.provideSyncService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.CommonStatusCallback> create(AppModule2 module) {
        return new CommonStatusCallbackFactory(module);
    }
}
