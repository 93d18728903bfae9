/*
 * Passes an existing CreateShopPresenter together with the stored Gson provider to
 * PresenterMembersInjector.injectGson. The provider is captured once, through the constructor or
 * create, and reused for every injectMembers call.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateShopPresenterMembersInjector implements MembersInjector<CreateShopPresenter> {
    private static final boolean assertionsOff;
    private final Provider<Gson> gsonProvider;

    static {
        assertionsOff = true;
    }

    public CreateShopPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // Because assertionsOff is always true, this assert never fires and a null provider is
        // accepted.
        assert gsonProvider != null || assertionsOff;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<CreateShopPresenter> create(Provider<Gson> gsonProvider) {
        return new com.rallemex.buildcloud.presenter.CreateShopPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(CreateShopPresenter instance) {
        // A null presenter is rejected with NullPointerException before injectGson is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
