/*
 * Supplies ContactsCallback to Dagger by calling AppModule2.provideNetworkClient each time get()
 * is invoked, holding no instance of its own.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetworkClientFactory implements Factory<ApiCallbacks.ContactsCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideNetworkClientFactory(AppModule2 module) {
        // assertionsOff is constant true, so this never throws and a null module only fails when
        // get() calls into it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.ContactsCallback get() {
        // A null ContactsCallback from the module is rejected with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideNetworkClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ApiCallbacks.ContactsCallback}.
     */
    public static Factory<ApiCallbacks.ContactsCallback> create(AppModule2 module) {
        return new ProvideNetworkClientFactory(module);
    }
}
