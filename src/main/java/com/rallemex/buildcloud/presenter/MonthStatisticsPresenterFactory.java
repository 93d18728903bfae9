/*
 * Dagger factory producing a fresh MonthStatisticsPresenter per get() call. It feeds the
 * repository and view providers into the constructor. Then it applies the members injector before
 * returning. create is a static shortcut to the constructor.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.MonthStatisticsDetailsCallback;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MonthStatisticsPresenterFactory implements Factory<MonthStatisticsPresenter> {
    /**
     * Applied to each new presenter to set field-injected members.
     */
    private final dagger.MembersInjector<MonthStatisticsPresenter> membersInjector;

    private final javax.inject.Provider<BuildCloudRepository> apiServiceProvider;

    private final javax.inject.Provider<MonthStatisticsDetailsCallback> viewProvider;

    public MonthStatisticsPresenterFactory(
            dagger.MembersInjector<MonthStatisticsPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<MonthStatisticsDetailsCallback> viewProvider) {
        // These guards are active only with assertions enabled, so a null dependency may otherwise
        // pass construction unnoticed.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public MonthStatisticsPresenter get() {
        // Constructor injection happens first, then member injection; the caller receives the
        // fully injected instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MonthStatisticsPresenter(apiServiceProvider.get(), viewProvider.get()));
    }

    public static Factory<MonthStatisticsPresenter> create(
            dagger.MembersInjector<MonthStatisticsPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<MonthStatisticsDetailsCallback> viewProvider) {
        return new MonthStatisticsPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
    }
}
