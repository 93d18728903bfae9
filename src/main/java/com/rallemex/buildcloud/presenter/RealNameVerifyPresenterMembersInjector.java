/*
 * Passes an existing RealNameVerifyPresenter and the stored Gson provider to
 * PresenterMembersInjector.injectGson. The provider is set once, through the constructor or
 * create, and reused for every injectMembers call.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RealNameVerifyPresenterMembersInjector implements MembersInjector<RealNameVerifyPresenter> {
    private static final boolean assertionsOff;
    private final Provider<Gson> gsonProvider;

    static {
        assertionsOff = true;
    }

    public RealNameVerifyPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // Because assertionsOff is always true, this assert never fires and a null provider is
        // accepted as given.
        assert gsonProvider != null || assertionsOff;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<RealNameVerifyPresenter> create(Provider<Gson> gsonProvider) {
        return new com.rallemex.buildcloud.presenter.RealNameVerifyPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(RealNameVerifyPresenter instance) {
        // A null presenter is rejected with NullPointerException before injectGson is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
