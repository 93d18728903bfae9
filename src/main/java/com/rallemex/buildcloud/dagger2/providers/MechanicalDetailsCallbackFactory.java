/*
 * Supplies the ApiCallbacks.MechanicalDetailsCallback binding: the factory wraps one AppModule2,
 * from create() or the constructor, and asks it again on each get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideWorker(), which is null unless the module was built with a MechanicalDetailsCallback.
 */
public final class MechanicalDetailsCallbackFactory implements Factory<ApiCallbacks.MechanicalDetailsCallback> {
    private final AppModule2 module;

    public MechanicalDetailsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MechanicalDetailsCallback get() {
        // No caching happens here, so provideWorker() runs on every call; a null return makes
        // checkNotNull throw NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(module.provideWorker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MechanicalDetailsCallback> create(AppModule2 module) {
        return new MechanicalDetailsCallbackFactory(module);
    }
}
