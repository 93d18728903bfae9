/*
 * Resolves ApiCallbacks.MechanicalListCallback by handing every get() request to the stored
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideTimer(), which is null unless the module was built with a MechanicalListCallback.
 */
public final class MechanicalListCallbackFactory implements Factory<ApiCallbacks.MechanicalListCallback> {
    private final AppModule2 module;

    public MechanicalListCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MechanicalListCallback get() {
        // Nothing is memoized, so repeated calls reach provideTimer() each time; a null result is
        // rejected by checkNotNull with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideTimer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MechanicalListCallback> create(AppModule2 module) {
        return new MechanicalListCallbackFactory(module);
    }
}
