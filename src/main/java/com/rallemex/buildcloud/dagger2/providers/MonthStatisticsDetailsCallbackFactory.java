/*
 * Dagger factory that supplies ApiCallbacks.MonthStatisticsDetailsCallback by handing every get()
 * call to the AppModule2 given at construction.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideStorageService(), which is null unless the module was built with a MonthStatisticsDetailsCallback.
 */
public final class MonthStatisticsDetailsCallbackFactory implements Factory<ApiCallbacks.MonthStatisticsDetailsCallback> {
    private final AppModule2 module;

    public MonthStatisticsDetailsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MonthStatisticsDetailsCallback get() {
        // Each call invokes provideStorageService() again, since nothing is kept between calls; a
        // null return makes checkNotNull throw NullPointerException carrying this message, so a
        // null never reaches the consumer.
        return Preconditions.checkNotNull(module.provideStorageService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MonthStatisticsDetailsCallback> create(AppModule2 module) {
        return new MonthStatisticsDetailsCallbackFactory(module);
    }
}
