/*
 * Dagger factory that builds a new DayStatisticsPresenter on each get() call. It takes the
 * repository and view from their providers and runs the members injector on the result before
 * returning it. The static create method only wraps the three dependencies in a new factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayStatisticsDetailsCallback;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DayStatisticsPresenterFactory implements Factory<DayStatisticsPresenter> {
    /**
     * Runs after construction to fill the presenter's field-injected members.
     */
    private final dagger.MembersInjector<DayStatisticsPresenter> membersInjector;

    private final javax.inject.Provider<BuildCloudRepository> apiServiceProvider;

    private final javax.inject.Provider<DayStatisticsDetailsCallback> viewProvider;

    public DayStatisticsPresenterFactory(
            dagger.MembersInjector<DayStatisticsPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<DayStatisticsDetailsCallback> viewProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null dependency
        // fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public DayStatisticsPresenter get() {
        // Both providers are queried on every call, so each presenter receives whatever instances
        // those providers hand out. The members injector finishes before the caller gets the
        // object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DayStatisticsPresenter(apiServiceProvider.get(), viewProvider.get()));
    }

    public static Factory<DayStatisticsPresenter> create(
            dagger.MembersInjector<DayStatisticsPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<DayStatisticsDetailsCallback> viewProvider) {
        return new DayStatisticsPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
    }
}
