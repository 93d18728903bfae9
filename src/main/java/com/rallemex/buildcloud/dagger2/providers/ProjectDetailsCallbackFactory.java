/*
 * Dagger factory for ApiCallbacks.ProjectDetailsCallback: it wraps one AppModule2, from create()
 * or the constructor, and asks it again for every get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideCartStore(), which is null unless the module was built with a ProjectDetailsCallback.
 */
public final class ProjectDetailsCallbackFactory implements Factory<ApiCallbacks.ProjectDetailsCallback> {
    private final AppModule2 module;

    public ProjectDetailsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.ProjectDetailsCallback get() {
        // Re-invokes provideCartStore() on each call; a null result is turned by checkNotNull into
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideCartStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.ProjectDetailsCallback> create(AppModule2 module) {
        return new ProjectDetailsCallbackFactory(module);
    }
}
