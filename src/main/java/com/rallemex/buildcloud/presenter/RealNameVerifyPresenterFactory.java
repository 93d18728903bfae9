/*
 * Creates RealNameVerifyPresenter instances: each get or createPresenter call takes the repository
 * and the RealNameCallback view from their providers, constructs a new presenter and runs member
 * injection on it before returning it. Nothing is cached, so repeated calls give separate
 * presenters.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RealNameVerifyPresenterFactory implements Factory {
    private static final boolean assertionsOff;
    private final MembersInjector<RealNameVerifyPresenter> membersInjector;
    private final Provider<BuildCloudRepository> apiServiceProvider;
    /**
     * Supplies the RealNameCallback view used as the presenter's second constructor argument.
     */
    private final Provider<ApiCallbacks.RealNameCallback>
            presenterProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public RealNameVerifyPresenterFactory(
            MembersInjector<RealNameVerifyPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.RealNameCallback> presenterProvider) {
        // assertionsOff is always true, so none of these asserts can fail; a null provider is only
        // noticed when createPresenter calls get on it and it throws NullPointerException.
        assert membersInjector != null || assertionsOff;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null || assertionsOff;
        this.apiServiceProvider = apiServiceProvider;
        assert presenterProvider != null || assertionsOff;
        this.presenterProvider = presenterProvider;
    }

    public RealNameVerifyPresenter createPresenter() {
        // MembersInjectors.injectMembers returns the instance it received, after the injector has
        // run on it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RealNameVerifyPresenter(
                        apiServiceProvider.get(), presenterProvider.get()));
    }

    public static Factory<RealNameVerifyPresenter> create(
            MembersInjector<RealNameVerifyPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.RealNameCallback> presenterProvider) {
        return new com.rallemex.buildcloud.presenter.RealNameVerifyPresenterFactory(
                membersInjector, apiServiceProvider, presenterProvider);
    }
}
