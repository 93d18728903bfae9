/*
 * Dagger factory for ApiCallbacks.MineInfoCallback that keeps one AppModule2 and forwards every
 * get() to it.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideExecutor(), which is null unless the module was built with a MineInfoCallback.
 */
public final class MineInfoCallbackFactory implements Factory<ApiCallbacks.MineInfoCallback> {
    private final AppModule2 module;

    /**
     * The module is stored without a null check; a null module surfaces only when get() first uses
     * it.
     */
    public MineInfoCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MineInfoCallback get() {
        // Calls provideExecutor() on each request; a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MineInfoCallback> create(AppModule2 module) {
        return new MineInfoCallbackFactory(module);
    }
}
