/*
 * Supplies MineCenterInfoCallback to Dagger by calling AppModule2.provideLocationService on every
 * get(); the factory itself keeps only the module reference.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMessageServiceFactory implements Factory<ApiCallbacks.MineCenterInfoCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideMessageServiceFactory(AppModule2 module) {
        // With assertionsOff fixed at true this branch never runs, so a null module is stored and
        // fails on the first get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.MineCenterInfoCallback get() {
        // The module method called here is provideLocationService; a null result becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLocationService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.MineCenterInfoCallback}.
     */
    public static Factory<ApiCallbacks.MineCenterInfoCallback> create(AppModule2 module) {
        return new ProvideMessageServiceFactory(module);
    }
}
