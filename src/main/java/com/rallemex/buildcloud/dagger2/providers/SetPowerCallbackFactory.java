/*
 * Resolves ApiCallbacks.SetPowerCallback by handing each get() request to the AppModule2 given at
 * construction.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideTokenStore(), which is null unless the module was built with a SetPowerCallback.
 */
public final class SetPowerCallbackFactory implements Factory<ApiCallbacks.SetPowerCallback> {
    private final AppModule2 module;

    public SetPowerCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.SetPowerCallback get() {
        // Re-invokes provideTokenStore() per call, with no caching; a null return is rejected by
        // checkNotNull with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideTokenStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.SetPowerCallback> create(AppModule2 module) {
        return new SetPowerCallbackFactory(module);
    }
}
