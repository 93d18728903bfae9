/*
 * Dagger factory for ApiCallbacks.GoodsLogDetailsCallback: it wraps one AppModule2, supplied
 * through create() or the constructor, and asks it again on every get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideLifecycle(), which is null unless the module was built with a GoodsLogDetailsCallback.
 */
public final class GoodsLogDetailsCallbackFactory implements Factory<ApiCallbacks.GoodsLogDetailsCallback> {
    private final AppModule2 module;

    public GoodsLogDetailsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsLogDetailsCallback get() {
        // Nothing is memoized, so every call reaches provideLifecycle(); a null result is rejected
        // by checkNotNull with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.GoodsLogDetailsCallback> create(AppModule2 module) {
        return new GoodsLogDetailsCallbackFactory(module);
    }
}
