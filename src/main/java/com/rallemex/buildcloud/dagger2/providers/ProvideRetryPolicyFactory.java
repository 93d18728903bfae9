/*
 * Supplies DayLogListCallback to Dagger by calling AppModule2.provideRetryPolicy on every get(),
 * with nothing cached in the factory.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRetryPolicyFactory implements Factory<ApiCallbacks.DayLogListCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideRetryPolicyFactory(AppModule2 module) {
        // Never throws because assertionsOff is constant true; a null module fails later when
        // get() dereferences it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.DayLogListCallback get() {
        // A null from provideRetryPolicy becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRetryPolicy(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.DayLogListCallback}.
     */
    public static Factory<ApiCallbacks.DayLogListCallback> create(AppModule2 module) {
        return new ProvideRetryPolicyFactory(module);
    }
}
