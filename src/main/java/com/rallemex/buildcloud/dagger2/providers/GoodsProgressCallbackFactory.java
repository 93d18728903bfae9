/*
 * Resolves the ApiCallbacks.GoodsProgressCallback binding by forwarding each get() to the stored
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideBroadcaster(), which is null unless the module was built with a GoodsProgressCallback.
 */
public final class GoodsProgressCallbackFactory implements Factory<ApiCallbacks.GoodsProgressCallback> {
    private final AppModule2 module;

    /**
     * The module is stored as given with no null check; a null module surfaces only when get()
     * first dereferences it.
     */
    public GoodsProgressCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsProgressCallback get() {
        // Re-runs provideBroadcaster() per call; a null return throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideBroadcaster(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.GoodsProgressCallback> create(AppModule2 module) {
        return new GoodsProgressCallbackFactory(module);
    }
}
