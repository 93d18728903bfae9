/*
 * Supplies ApiCallbacks.OrganizationCallback by delegating each get() request to the stored
 * AppModule2.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideApiService(), which is null unless the module was built with a OrganizationCallback.
 */
public final class OrganizationCallbackFactory implements Factory<ApiCallbacks.OrganizationCallback> {
    private final AppModule2 module;

    public OrganizationCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.OrganizationCallback get() {
        // No caching, so provideApiService() runs on every call; if it returns null, checkNotNull
        // throws NullPointerException with this message rather than passing null on.
        return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.OrganizationCallback> create(AppModule2 module) {
        return new OrganizationCallbackFactory(module);
    }
}
