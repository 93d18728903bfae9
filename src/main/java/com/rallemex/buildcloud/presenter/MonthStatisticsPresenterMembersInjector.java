/*
 * Injects Gson into a constructed MonthStatisticsPresenter. It delegates the instance and the Gson
 * provider to PresenterMembersInjector.injectGson. The constructor only stores the provider, and
 * create wraps it.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

public final class MonthStatisticsPresenterMembersInjector implements MembersInjector<MonthStatisticsPresenter> {
    private final javax.inject.Provider<Gson> gsonProvider;

    public MonthStatisticsPresenterMembersInjector(javax.inject.Provider<Gson> gsonProvider) {
        // Only evaluated when assertions are enabled.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<MonthStatisticsPresenter> create(javax.inject.Provider<Gson> gsonProvider) {
        return new MonthStatisticsPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(MonthStatisticsPresenter instance) {
        // Null targets fail fast with a NullPointerException and a fixed message.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
