/*
 * Produces PutGoodsPresenter instances: get delegates to createPresenter, which reads the
 * repository and the PutGoodsCallback view from their providers, constructs a new presenter and
 * runs member injection on it. No instance is cached, so each call returns a different presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PutGoodsPresenterFactory implements Factory {
    private static final boolean assertionsOff;
    private final MembersInjector<PutGoodsPresenter> membersInjector;
    private final Provider<BuildCloudRepository> apiServiceProvider;
    /**
     * Supplies the PutGoodsCallback view passed as the presenter's second constructor argument.
     */
    private final Provider<ApiCallbacks.PutGoodsCallback>
            presenterProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public PutGoodsPresenterFactory(
            MembersInjector<PutGoodsPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.PutGoodsCallback> presenterProvider) {
        // With assertionsOff fixed at true these asserts cannot fail, so a null provider is stored
        // and only throws once createPresenter calls get.
        assert membersInjector != null || assertionsOff;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null || assertionsOff;
        this.apiServiceProvider = apiServiceProvider;
        assert presenterProvider != null || assertionsOff;
        this.presenterProvider = presenterProvider;
    }

    public PutGoodsPresenter createPresenter() {
        // Member injection runs after the constructor, and MembersInjectors.injectMembers returns
        // the same instance it was given.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PutGoodsPresenter(
                        apiServiceProvider.get(), presenterProvider.get()));
    }

    public static Factory<PutGoodsPresenter> create(
            MembersInjector<PutGoodsPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.PutGoodsCallback> presenterProvider) {
        return new com.rallemex.buildcloud.presenter.PutGoodsPresenterFactory(
                membersInjector, apiServiceProvider, presenterProvider);
    }
}
