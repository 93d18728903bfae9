/*
 * Dagger factory that supplies ApiCallbacks.PutGoodsCallback from its stored AppModule2 on each
 * get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideSessionState(), which is null unless the module was built with a PutGoodsCallback.
 */
public final class PutGoodsCallbackFactory implements Factory<ApiCallbacks.PutGoodsCallback> {
    private final AppModule2 module;

    public PutGoodsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.PutGoodsCallback get() {
        // Nothing is memoized, so every call reaches provideSessionState(); if it returns null,
        // checkNotNull throws NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(module.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.PutGoodsCallback> create(AppModule2 module) {
        return new PutGoodsCallbackFactory(module);
    }
}
