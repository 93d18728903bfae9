/*
 * Supplies the ApiCallbacks.CommonOperationCallback binding by handing each get() request straight
 * to the AppModule2 given at construction.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideEventBus(), which is null unless the module was built with a CommonOperationCallback.
 */
public final class CommonOperationCallbackFactory implements Factory<ApiCallbacks.CommonOperationCallback> {
    private final AppModule2 module;

    public CommonOperationCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.CommonOperationCallback get() {
        // Every call invokes provideEventBus() again, with no memoizing here; a null result makes
        // checkNotNull throw NullPointerException carrying the message, so a null is never handed
        // to the consumer.
        return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.CommonOperationCallback> create(AppModule2 module) {
        return new CommonOperationCallbackFactory(module);
    }
}
