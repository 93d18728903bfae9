/*
 * Supplies the ApiCallbacks.RealNameCallback binding by delegating each get() call to the wrapped
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideUserStore(), which is null unless the module was built with a RealNameCallback.
 */
public final class RealNameCallbackFactory implements Factory<ApiCallbacks.RealNameCallback> {
    private final AppModule2 module;

    public RealNameCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.RealNameCallback get() {
        // Each call runs provideUserStore() again, with no caching; a null result makes
        // checkNotNull throw NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideUserStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.RealNameCallback> create(AppModule2 module) {
        return new RealNameCallbackFactory(module);
    }
}
