/*
 * Dagger factory for ApiCallbacks.CommonActionCallback: it holds one AppModule2 and answers every
 * get() by asking that module again.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideAppState(), which is null unless the module was built with a CommonActionCallback.
 */
public final class CommonActionCallbackFactory implements Factory<ApiCallbacks.CommonActionCallback> {
    private final AppModule2 module;

    public CommonActionCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.CommonActionCallback get() {
        // Nothing is cached, so each call re-runs provideAppState(); if that returns null,
        // checkNotNull throws NullPointerException with this message instead of letting null be
        // injected.
        return Preconditions.checkNotNull(module.provideAppState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.CommonActionCallback> create(AppModule2 module) {
        return new CommonActionCallbackFactory(module);
    }
}
