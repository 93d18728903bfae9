/*
 * Builds SelectCheckerPresenter instances: get delegates to createPresenter, which pulls the
 * repository and the SelectCheckerCallback view from their providers, constructs a new presenter
 * and runs member injection on it. No presenter is cached, so each call returns a fresh one.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SelectCheckerPresenterFactory implements Factory {
    private static final boolean assertionsOff;
    private final MembersInjector<SelectCheckerPresenter> membersInjector;
    private final Provider<BuildCloudRepository> apiServiceProvider;
    /**
     * Supplies the SelectCheckerCallback view, which becomes the presenter's second constructor
     * argument.
     */
    private final Provider<ApiCallbacks.SelectCheckerCallback>
            presenterProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public SelectCheckerPresenterFactory(
            MembersInjector<SelectCheckerPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.SelectCheckerCallback> presenterProvider) {
        // With assertionsOff always true these asserts cannot fail; a null provider is stored and
        // throws NullPointerException only when createPresenter calls get on it.
        assert membersInjector != null || assertionsOff;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null || assertionsOff;
        this.apiServiceProvider = apiServiceProvider;
        assert presenterProvider != null || assertionsOff;
        this.presenterProvider = presenterProvider;
    }

    public SelectCheckerPresenter createPresenter() {
        // The constructor runs first, then MembersInjectors.injectMembers runs the injector and
        // returns that same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SelectCheckerPresenter(
                        apiServiceProvider.get(), presenterProvider.get()));
    }

    public static Factory<SelectCheckerPresenter> create(
            MembersInjector<SelectCheckerPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.SelectCheckerCallback> presenterProvider) {
        return new com.rallemex.buildcloud.presenter.SelectCheckerPresenterFactory(
                membersInjector, apiServiceProvider, presenterProvider);
    }
}
