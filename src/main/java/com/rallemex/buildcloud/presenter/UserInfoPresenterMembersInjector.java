/*
 * Sets the Gson member on a constructed UserInfoPresenter. It passes the instance and the Gson
 * provider to PresenterMembersInjector.injectGson. The constructor and create only store the
 * provider.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
    private final javax.inject.Provider<Gson> gsonProvider;

    public UserInfoPresenterMembersInjector(javax.inject.Provider<Gson> gsonProvider) {
        // Checked only when assertions are enabled.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<UserInfoPresenter> create(javax.inject.Provider<Gson> gsonProvider) {
        return new UserInfoPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(UserInfoPresenter instance) {
        // A null target throws before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
