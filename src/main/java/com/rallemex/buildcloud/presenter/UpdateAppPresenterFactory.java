/*
 * Dagger factory that constructs a new UpdateAppPresenter per get() call from the repository and
 * view providers. It then applies the members injector. create is a static wrapper around the
 * constructor.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.AppUpdateCallback;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateAppPresenterFactory implements Factory<UpdateAppPresenter> {
    /**
     * Applied after construction to fill field-injected members.
     */
    private final dagger.MembersInjector<UpdateAppPresenter> membersInjector;

    private final javax.inject.Provider<BuildCloudRepository> apiServiceProvider;

    private final javax.inject.Provider<AppUpdateCallback> viewProvider;

    public UpdateAppPresenterFactory(
            dagger.MembersInjector<UpdateAppPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<AppUpdateCallback> viewProvider) {
        // These checks are skipped unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public UpdateAppPresenter get() {
        // The caller receives the presenter only after member injection completes.
        return MembersInjectors.injectMembers(
                membersInjector,
                new UpdateAppPresenter(apiServiceProvider.get(), viewProvider.get()));
    }

    public static Factory<UpdateAppPresenter> create(
            dagger.MembersInjector<UpdateAppPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<AppUpdateCallback> viewProvider) {
        return new UpdateAppPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
    }
}
