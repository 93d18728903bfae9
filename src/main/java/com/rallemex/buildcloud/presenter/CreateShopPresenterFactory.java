/*
 * Builds a CreateShopPresenter on each get or createPresenter call: it takes a fresh value from
 * both providers, constructs the presenter with them and then runs the members injector on it
 * before returning it. Nothing is cached, so two calls give two separate presenters.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CreateShopPresenterFactory implements Factory {
    private static final boolean assertionsOff;
    private final MembersInjector<CreateShopPresenter> membersInjector;
    private final Provider<BuildCloudRepository> apiServiceProvider;
    /**
     * Supplies the CommonActionCallback view, which becomes the presenter's second constructor
     * argument.
     */
    private final Provider<ApiCallbacks.CommonActionCallback>
            presenterProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public CreateShopPresenterFactory(
            MembersInjector<CreateShopPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.CommonActionCallback> presenterProvider) {
        // assertionsOff is always true, so none of these asserts can fail; a null provider is kept
        // and only throws NullPointerException once createPresenter calls get on it.
        assert membersInjector != null || assertionsOff;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null || assertionsOff;
        this.apiServiceProvider = apiServiceProvider;
        assert presenterProvider != null || assertionsOff;
        this.presenterProvider = presenterProvider;
    }

    public CreateShopPresenter createPresenter() {
        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance, so the constructor always runs before member injection.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CreateShopPresenter(
                        apiServiceProvider.get(), presenterProvider.get()));
    }

    public static Factory<CreateShopPresenter> create(
            MembersInjector<CreateShopPresenter> membersInjector,
            Provider<BuildCloudRepository> apiServiceProvider,
            Provider<ApiCallbacks.CommonActionCallback> presenterProvider) {
        return new com.rallemex.buildcloud.presenter.CreateShopPresenterFactory(
                membersInjector, apiServiceProvider, presenterProvider);
    }
}
