/*
 * Exposes AppModule2.provideFormatter to Dagger as a Factory of GoodsLogDetailsActionCallback,
 * asking the module again on every get() rather than holding an instance.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFormatterFactory implements Factory<ApiCallbacks.GoodsLogDetailsActionCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideFormatterFactory(AppModule2 module) {
        // Never throws while assertionsOff stays true, so a null module shows up later as a
        // NullPointerException inside get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.GoodsLogDetailsActionCallback get() {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.GoodsLogDetailsActionCallback}.
     */
    public static Factory<ApiCallbacks.GoodsLogDetailsActionCallback> create(AppModule2 module) {
        return new ProvideFormatterFactory(module);
    }
}
