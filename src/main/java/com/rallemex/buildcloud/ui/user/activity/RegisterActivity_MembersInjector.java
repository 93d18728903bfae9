/*
 * Copies a RealNameVerifyPresenter and a Gson from Dagger providers into a RegisterActivity's
 * presenter and gson fields. The presenter provider is kept in the field named
 * registerServiceProvider. Providers are set once when the injector is built, and each
 * injectMembers call fetches one value from each, presenter first, and assigns it.
 */
package com.rallemex.buildcloud.ui.user.activity;

import com.rallemex.buildcloud.presenter.RealNameVerifyPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private static final boolean $assertionsOff;

    static {
        // Set to true and never changed, so neither null check in the constructor can throw.
        $assertionsOff = true;
    }

    private final javax.inject.Provider<RealNameVerifyPresenter> registerServiceProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    public RegisterActivity_MembersInjector(
            javax.inject.Provider<RealNameVerifyPresenter> registerServiceProvider, javax.inject.Provider<Gson> gsonProvider) {
        if (!$assertionsOff && registerServiceProvider == null) {
            throw new AssertionError();
        }
        this.registerServiceProvider = registerServiceProvider;
        if (!$assertionsOff && gsonProvider == null) {
            throw new AssertionError();
        }
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            javax.inject.Provider<RealNameVerifyPresenter> registerServiceProvider,
            javax.inject.Provider<Gson> gsonProvider) {
        return new RegisterActivity_MembersInjector(registerServiceProvider, gsonProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // Rejects a null activity with a NullPointerException before calling any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider anew; whether the same presenter object comes back depends
        // on how it is bound.
        instance.presenter = registerServiceProvider.get();
        instance.gson = gsonProvider.get();
    }
}
