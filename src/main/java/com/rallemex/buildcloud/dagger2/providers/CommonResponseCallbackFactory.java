/*
 * Dagger factory that resolves ApiCallbacks.CommonResponseCallback through the stored AppModule2
 * each time get() is called.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideUiState(), which is null unless the module was built with a CommonResponseCallback.
 */
public final class CommonResponseCallbackFactory implements Factory<ApiCallbacks.CommonResponseCallback> {
    private final AppModule2 module;

    /**
     * The module is kept without a null check, so a null module fails only at the first get().
     */
    public CommonResponseCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.CommonResponseCallback get() {
        // Re-invokes provideUiState() on every call; a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideUiState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.CommonResponseCallback> create(AppModule2 module) {
        return new CommonResponseCallbackFactory(module);
    }
}
