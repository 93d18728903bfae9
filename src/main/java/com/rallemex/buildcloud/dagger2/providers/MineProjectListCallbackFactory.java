/*
 * Resolves the ApiCallbacks.MineProjectListCallback binding: create() or the constructor wraps an
 * AppModule2, and each get() consults that module again.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideAccountStore(), which is null unless the module was built with a MineProjectListCallback.
 */
public final class MineProjectListCallbackFactory implements Factory<ApiCallbacks.MineProjectListCallback> {
    private final AppModule2 module;

    public MineProjectListCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MineProjectListCallback get() {
        // Nothing is cached, so every call re-runs provideAccountStore(); if that returns null,
        // checkNotNull throws NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(module.provideAccountStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MineProjectListCallback> create(AppModule2 module) {
        return new MineProjectListCallbackFactory(module);
    }
}
