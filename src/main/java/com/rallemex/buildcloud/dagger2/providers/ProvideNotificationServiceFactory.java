/*
 * Supplies DayStatisticsDetailsCallback to Dagger by delegating every get() to
 * AppModule2.provideNotificationService; the only state is the module passed to the constructor.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNotificationServiceFactory implements Factory<ApiCallbacks.DayStatisticsDetailsCallback> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;

    public ProvideNotificationServiceFactory(AppModule2 module) {
        // The check is dead while assertionsOff is true, so a null module is accepted here and
        // only fails as a NullPointerException in get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public ApiCallbacks.DayStatisticsDetailsCallback get() {
        // Turns a null from provideNotificationService into a NullPointerException with this
        // message instead of returning it.
        return Preconditions.checkNotNull(module.provideNotificationService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link com.rallemex.buildcloud.contract.ApiCallbacks.DayStatisticsDetailsCallback}.
     */
    public static Factory<ApiCallbacks.DayStatisticsDetailsCallback> create(AppModule2 module) {
        return new ProvideNotificationServiceFactory(module);
    }
}
