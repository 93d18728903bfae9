/*
 * Members injector for StartUpPresenter. It passes the instance and a Gson provider to
 * PresenterMembersInjector.injectGson. create is the static entry point, and the constructor only
 * stores the provider.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

public final class GsonInjectedMembersInjector implements MembersInjector<StartUpPresenter> {
    private final javax.inject.Provider<Gson> gsonProvider;

    public GsonInjectedMembersInjector(javax.inject.Provider<Gson> gsonProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<StartUpPresenter> create(javax.inject.Provider<Gson> gsonProvider) {
        return new GsonInjectedMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(StartUpPresenter instance) {
        // A null target throws before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
