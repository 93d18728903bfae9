/*
 * Supplies GoodsLogCallback to Dagger by calling AppModule2.provideTranslator each time get()
 * runs, with no caching in the factory.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTranslatorFactory implements Factory<ApiCallbacks.GoodsLogCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideTranslatorFactory(AppModule2 module) {
        // With assertionsOff constant true this never throws, leaving a null module to fail later
        // inside get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsLogCallback get() {
        // A null from provideTranslator becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTranslator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.GoodsLogCallback}.
     */
    public static Factory<ApiCallbacks.GoodsLogCallback> create(AppModule2 module) {
        return new ProvideTranslatorFactory(module);
    }
}
