/*
 * Resolves ApiCallbacks.ProjectTypeCallback by forwarding every get() to the AppModule2 held by
 * this factory.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideOrderStore(), which is null unless the module was built with a ProjectTypeCallback.
 */
public final class ProjectTypeCallbackFactory implements Factory<ApiCallbacks.ProjectTypeCallback> {
    private final AppModule2 module;

    /**
     * The module is kept without any null check, so a null module fails only at the first get().
     */
    public ProjectTypeCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.ProjectTypeCallback get() {
        // Calls provideOrderStore() afresh each time; a null return throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideOrderStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.ProjectTypeCallback> create(AppModule2 module) {
        return new ProjectTypeCallbackFactory(module);
    }
}
