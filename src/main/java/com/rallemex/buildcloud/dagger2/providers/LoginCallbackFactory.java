/*
 * Resolves ApiCallbacks.LoginCallback by delegating every get() to the AppModule2 held by this
 * factory.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideRemoteStore(), which is null unless the module was built with a LoginCallback.
 */
public final class LoginCallbackFactory implements Factory<ApiCallbacks.LoginCallback> {
    private final AppModule2 module;

    public LoginCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.LoginCallback get() {
        // Calls provideRemoteStore() afresh on each request; a null return is turned by
        // checkNotNull into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideRemoteStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.LoginCallback> create(AppModule2 module) {
        return new LoginCallbackFactory(module);
    }
}
