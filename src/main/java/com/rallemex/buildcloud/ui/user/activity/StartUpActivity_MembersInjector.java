/*
 * Copies a StartUpPresenter and a Gson from Dagger providers into a StartUpActivity's presenter
 * and gson fields. Both providers are stored when the injector is built, and injectMembers reads
 * them in field order on every call.
 */
package com.rallemex.buildcloud.ui.user.activity;

import com.rallemex.buildcloud.presenter.StartUpPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class StartUpActivity_MembersInjector implements MembersInjector<StartUpActivity> {
    private static final boolean $assertionsOff;

    static {
        // Because this is true, the null conditions in the constructor are never reached and the
        // providers are stored as given.
        $assertionsOff = true;
    }

    private final javax.inject.Provider<StartUpPresenter> startUpServiceProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    public StartUpActivity_MembersInjector(
            javax.inject.Provider<StartUpPresenter> startUpServiceProvider,
            javax.inject.Provider<Gson> gsonProvider) {
        if (!$assertionsOff && startUpServiceProvider == null) {
            throw new AssertionError();
        }
        this.startUpServiceProvider = startUpServiceProvider;
        if (!$assertionsOff && gsonProvider == null) {
            throw new AssertionError();
        }
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<StartUpActivity> create(
            javax.inject.Provider<StartUpPresenter> startUpServiceProvider,
            javax.inject.Provider<Gson> gsonProvider) {
        return new StartUpActivity_MembersInjector(startUpServiceProvider, gsonProvider);
    }

    @Override
    public void injectMembers(StartUpActivity instance) {
        // Nothing is assigned when the activity is null; the exception comes first.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = startUpServiceProvider.get();
        instance.gson = gsonProvider.get();
    }
}
