/*
 * Supplies ApiCallbacks.CommonResultCallback for injection: create() or the constructor wraps an
 * AppModule2, and get() delegates to it on every request.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideResourceManager(), which is null unless the module was built with a CommonResultCallback.
 */
public final class CommonResultCallbackFactory implements Factory<ApiCallbacks.CommonResultCallback> {
    private final AppModule2 module;

    public CommonResultCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.CommonResultCallback get() {
        // No instance is cached here, so repeated calls hit provideResourceManager() each time;
        // checkNotNull turns a null return into a NullPointerException carrying the message.
        return Preconditions.checkNotNull(module.provideResourceManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.CommonResultCallback> create(AppModule2 module) {
        return new CommonResultCallbackFactory(module);
    }
}
