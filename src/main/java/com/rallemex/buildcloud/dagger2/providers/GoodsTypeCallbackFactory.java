/*
 * Dagger factory that supplies ApiCallbacks.GoodsTypeCallback by handing each get() call to its
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideCollector(), which is null unless the module was built with a GoodsTypeCallback.
 */
public final class GoodsTypeCallbackFactory implements Factory<ApiCallbacks.GoodsTypeCallback> {
    private final AppModule2 module;

    public GoodsTypeCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsTypeCallback get() {
        // Each call invokes provideCollector() again, with no caching; if that yields null,
        // checkNotNull throws NullPointerException with this message instead of passing null on.
        return Preconditions.checkNotNull(module.provideCollector(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.GoodsTypeCallback> create(AppModule2 module) {
        return new GoodsTypeCallbackFactory(module);
    }
}
