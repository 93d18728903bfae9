/*
 * Dagger factory that supplies ApiCallbacks.MechanicalUserListCallback by delegating each get() to
 * its AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideClock(), which is null unless the module was built with a MechanicalUserListCallback.
 */
public final class MechanicalUserListCallbackFactory implements Factory<ApiCallbacks.MechanicalUserListCallback> {
    private final AppModule2 module;

    public MechanicalUserListCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MechanicalUserListCallback get() {
        // Re-runs provideClock() on every call, with no caching; a null return throws
        // NullPointerException with this message rather than being passed to the consumer.
        return Preconditions.checkNotNull(module.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MechanicalUserListCallback> create(AppModule2 module) {
        return new MechanicalUserListCallbackFactory(module);
    }
}
