/*
 * Dagger factory creating a fresh UserInfoPresenter on each get() call from the repository and
 * view providers. It runs the members injector before returning. create is a static shortcut to
 * the constructor.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.UserInfoCallback;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    /**
     * Fills field-injected members after construction.
     */
    private final dagger.MembersInjector<UserInfoPresenter> membersInjector;

    private final javax.inject.Provider<BuildCloudRepository> apiServiceProvider;

    private final javax.inject.Provider<UserInfoCallback> viewProvider;

    public UserInfoPresenterFactory(
            dagger.MembersInjector<UserInfoPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<UserInfoCallback> viewProvider) {
        // Active only with assertions enabled; otherwise nulls are stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // Both providers are queried per call, and member injection finishes before the instance
        // is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserInfoPresenter(apiServiceProvider.get(), viewProvider.get()));
    }

    public static Factory<UserInfoPresenter> create(
            dagger.MembersInjector<UserInfoPresenter> membersInjector,
            javax.inject.Provider<BuildCloudRepository> apiServiceProvider,
            javax.inject.Provider<UserInfoCallback> viewProvider) {
        return new UserInfoPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
    }
}
