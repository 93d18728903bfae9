/*
 * Exposes AppModule2.provideHandler to Dagger as a Factory of GoodsDetailsCallback; every get()
 * calls the module anew and nothing is cached here.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHandlerFactory implements Factory<ApiCallbacks.GoodsDetailsCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideHandlerFactory(AppModule2 module) {
        // Because assertionsOff is constant true this check is skipped, and a null module only
        // fails when get() uses it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsDetailsCallback get() {
        // Rejects a null result from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.GoodsDetailsCallback}.
     */
    public static Factory<ApiCallbacks.GoodsDetailsCallback> create(AppModule2 module) {
        return new ProvideHandlerFactory(module);
    }
}
