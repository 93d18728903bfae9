/*
 * Copies one LoginPresenter and one Gson from Dagger providers into a LoginActivity's presenter
 * and gson fields. The providers are fixed at construction, through create or the constructor.
 * Each injectMembers call then fetches from both, presenter before gson, so a provider that builds
 * new instances gives every injection its own.
 */
package com.rallemex.buildcloud.ui.user.activity;

import com.rallemex.buildcloud.presenter.LoginPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private static final boolean $assertionsOff;

    static {
        // Always true, so the constructor's null checks are skipped and a null provider is
        // accepted.
        $assertionsOff = true;
    }

    private final javax.inject.Provider<LoginPresenter> loginServiceProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    public LoginActivity_MembersInjector(
            javax.inject.Provider<LoginPresenter> loginServiceProvider, javax.inject.Provider<Gson> gsonProvider) {
        if (!$assertionsOff && loginServiceProvider == null) {
            throw new AssertionError();
        }
        this.loginServiceProvider = loginServiceProvider;
        if (!$assertionsOff && gsonProvider == null) {
            throw new AssertionError();
        }
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<LoginActivity> create(
            javax.inject.Provider<LoginPresenter> loginServiceProvider, javax.inject.Provider<Gson> gsonProvider) {
        return new LoginActivity_MembersInjector(loginServiceProvider, gsonProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity throws here, before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = loginServiceProvider.get();
        instance.gson = gsonProvider.get();
    }
}
