/*
 * Dagger factory that supplies ApiCallbacks.MechanicaRecordCallback from its stored AppModule2
 * each time get() is called.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideFeatureFlags(), which is null unless the module was built with a MechanicaRecordCallback.
 */
public final class MechanicaRecordCallbackFactory implements Factory<ApiCallbacks.MechanicaRecordCallback> {
    private final AppModule2 module;

    /**
     * The module is kept without any null check, so a null module only fails, with
     * NullPointerException, at the first get().
     */
    public MechanicaRecordCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MechanicaRecordCallback get() {
        // Re-invokes provideFeatureFlags() on every call; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFeatureFlags(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MechanicaRecordCallback> create(AppModule2 module) {
        return new MechanicaRecordCallbackFactory(module);
    }
}
