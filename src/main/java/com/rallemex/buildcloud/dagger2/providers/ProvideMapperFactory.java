/*
 * Exposes AppModule2.provideMapper to Dagger as a Factory of GoodsLogActionCallback; each get()
 * delegates straight to the module with no caching.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMapperFactory implements Factory<ApiCallbacks.GoodsLogActionCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideMapperFactory(AppModule2 module) {
        // Skipped at run time since assertionsOff is true, so a null module is kept and fails
        // later in get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsLogActionCallback get() {
        // A null from provideMapper raises a NullPointerException with this message rather than
        // reaching the injection site.
        return Preconditions.checkNotNull(module.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.GoodsLogActionCallback}.
     */
    public static Factory<ApiCallbacks.GoodsLogActionCallback> create(AppModule2 module) {
        return new ProvideMapperFactory(module);
    }
}
