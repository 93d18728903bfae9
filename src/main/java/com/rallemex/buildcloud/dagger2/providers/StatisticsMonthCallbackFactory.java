/*
 * Supplies ApiCallbacks.StatisticsMonthCallback for injection: the factory holds one AppModule2,
 * from create() or the constructor, and consults it again on each get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideMediaService(), which is null unless the module was built with a StatisticsMonthCallback.
 */
public final class StatisticsMonthCallbackFactory implements Factory<ApiCallbacks.StatisticsMonthCallback> {
    private final AppModule2 module;

    public StatisticsMonthCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.StatisticsMonthCallback get() {
        // Nothing is cached, so every call re-runs provideMediaService(); if that returns null,
        // checkNotNull throws NullPointerException carrying this message instead of letting null
        // reach the consumer.
        return Preconditions.checkNotNull(module.provideMediaService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.StatisticsMonthCallback> create(AppModule2 module) {
        return new StatisticsMonthCallbackFactory(module);
    }
}
