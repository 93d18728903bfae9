/*
 * Dagger factory that returns a newly built StatisticsDayPresenter on each get() call. The
 * repository and view come from providers, and the members injector runs on the result. create
 * returns a new factory around the given dependencies.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.StatisticsDayCallback;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StatisticsDayPresenterFactory implements Factory<StatisticsDayPresenter> {
    /**
     * Runs after construction to set field-injected members.
     */
    private final dagger.MembersInjector<StatisticsDayPresenter> membersInjector;

    private final javax.inject.Provider<BuildCloudRepository> apiServiceProvider;

    private final javax.inject.Provider<StatisticsDayCallback> viewProvider;

    public StatisticsDayPresenterFactory(
            dagger.MembersInjector<StatisticsDayPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<StatisticsDayCallback> viewProvider) {
        // Null checks that only run with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public StatisticsDayPresenter get() {
        // Providers are read on every call, and the instance is fully member-injected before it is
        // returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new StatisticsDayPresenter(apiServiceProvider.get(), viewProvider.get()));
    }

    public static Factory<StatisticsDayPresenter> create(
            dagger.MembersInjector<StatisticsDayPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<StatisticsDayCallback> viewProvider) {
        return new StatisticsDayPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
    }
}
