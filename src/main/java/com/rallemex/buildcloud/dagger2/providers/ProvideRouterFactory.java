/*
 * Supplies GoodsDetailsWithLogCallback to Dagger by delegating each get() to
 * AppModule2.provideRouter, keeping only the module reference.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRouterFactory implements Factory<ApiCallbacks.GoodsDetailsWithLogCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideRouterFactory(AppModule2 module) {
        // Skipped while assertionsOff is true, so a null module is stored and surfaces as a
        // NullPointerException from get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsDetailsWithLogCallback get() {
        // Rejects a null from provideRouter with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.GoodsDetailsWithLogCallback}.
     */
    public static Factory<ApiCallbacks.GoodsDetailsWithLogCallback> create(AppModule2 module) {
        return new ProvideRouterFactory(module);
    }
}
