/*
 * Dagger-style members injector that sets a presenter's gson field from a Provider. Its instance
 * method rejects a null presenter with NullPointerException. The static helper assigns the field
 * directly, with no null check.
 */
package com.rallemex.buildcloud.base;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector<M, V extends BaseView> implements MembersInjector<BasePresenter<M, V>> {
    private Provider<Gson> gsonProvider;

    public PresenterMembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public void injectMembers(BasePresenter<M, V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls the provider on every injection, so each presenter gets whatever instance it
            // returns.
            instance.gson = this.gsonProvider.get();
        }
    }

    public static <M, V extends BaseView>void injectGson(BasePresenter<M, V> instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
