/*
 * Dagger factory that supplies ApiCallbacks.SignInListCallback by forwarding every get() to its
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideDownloadService(), which is null unless the module was built with a SignInListCallback.
 */
public final class SignInListCallbackFactory implements Factory<ApiCallbacks.SignInListCallback> {
    private final AppModule2 module;

    /**
     * The module is stored as given; a null module surfaces as NullPointerException only when
     * get() first dereferences it.
     */
    public SignInListCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.SignInListCallback get() {
        // Calls provideDownloadService() on every request; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDownloadService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.SignInListCallback> create(AppModule2 module) {
        return new SignInListCallbackFactory(module);
    }
}
