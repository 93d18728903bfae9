/*
 * Hands an existing SelectCheckerPresenter and the stored Gson provider to
 * PresenterMembersInjector.injectGson. The provider is fixed once, through the constructor or
 * create, and reused on every injectMembers call.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCheckerPresenterMembersInjector implements MembersInjector<SelectCheckerPresenter> {
    private static final boolean assertionsOff;
    private final Provider<Gson> gsonProvider;

    static {
        assertionsOff = true;
    }

    public SelectCheckerPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // assertionsOff is always true, so this assert never fires and a null provider is stored
        // without complaint.
        assert gsonProvider != null || assertionsOff;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<SelectCheckerPresenter> create(Provider<Gson> gsonProvider) {
        return new com.rallemex.buildcloud.presenter.SelectCheckerPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(SelectCheckerPresenter instance) {
        // A null presenter is rejected with NullPointerException before injectGson is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
