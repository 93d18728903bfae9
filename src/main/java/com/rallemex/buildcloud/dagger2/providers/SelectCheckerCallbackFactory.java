/*
 * Dagger factory for ApiCallbacks.SelectCheckerCallback: create() or the constructor stores an
 * AppModule2, and every get() asks that module anew.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideHttpClient(), which is null unless the module was built with a SelectCheckerCallback.
 */
public final class SelectCheckerCallbackFactory implements Factory<ApiCallbacks.SelectCheckerCallback> {
    private final AppModule2 module;

    public SelectCheckerCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.SelectCheckerCallback get() {
        // No instance is kept between calls, so provideHttpClient() runs every time; if it returns
        // null, checkNotNull throws NullPointerException with this message rather than handing
        // null on.
        return Preconditions.checkNotNull(module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.SelectCheckerCallback> create(AppModule2 module) {
        return new SelectCheckerCallbackFactory(module);
    }
}
