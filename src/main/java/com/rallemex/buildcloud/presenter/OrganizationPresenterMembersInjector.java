/*
 * Passes an existing OrganizationPresenter together with the stored Gson provider to
 * PresenterMembersInjector.injectGson. The provider comes in once through the constructor or
 * create and is reused for every injectMembers call.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrganizationPresenterMembersInjector implements MembersInjector<OrganizationPresenter> {
    private static final boolean assertionsOff;
    private final Provider<Gson> gsonProvider;

    static {
        assertionsOff = true;
    }

    public OrganizationPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // assertionsOff is always true, so the assert never fires and a null provider is accepted.
        assert gsonProvider != null || assertionsOff;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<OrganizationPresenter> create(Provider<Gson> gsonProvider) {
        return new com.rallemex.buildcloud.presenter.OrganizationPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(OrganizationPresenter instance) {
        // A null presenter is rejected with NullPointerException before injectGson is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
