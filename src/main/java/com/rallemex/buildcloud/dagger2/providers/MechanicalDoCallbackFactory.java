/*
 * Dagger factory for ApiCallbacks.MechanicalDoCallback that forwards each get() call to the
 * AppModule2 it was built with.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideLinkResolver(), which is null unless the module was built with a MechanicalDoCallback.
 */
public final class MechanicalDoCallbackFactory implements Factory<ApiCallbacks.MechanicalDoCallback> {
    private final AppModule2 module;

    public MechanicalDoCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MechanicalDoCallback get() {
        // Each call invokes provideLinkResolver() anew, with nothing kept between calls; if it
        // returns null, checkNotNull throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideLinkResolver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MechanicalDoCallback> create(AppModule2 module) {
        return new MechanicalDoCallbackFactory(module);
    }
}
