/*
 * Supplies ApiCallbacks.GoodsCallback by delegating every get() to the AppModule2 passed in at
 * construction.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideValidator(), which is null unless the module was built with a GoodsCallback.
 */
public final class GoodsCallbackFactory implements Factory<ApiCallbacks.GoodsCallback> {
    private final AppModule2 module;

    public GoodsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsCallback get() {
        // Calls provideValidator() anew on each request, with no caching; a null return makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.GoodsCallback> create(AppModule2 module) {
        return new GoodsCallbackFactory(module);
    }
}
