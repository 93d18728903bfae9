/*
 * Fills the presenter and gson fields of a GetGoodsProgressActivity from two providers given at
 * construction, as a Dagger MembersInjector. create only wraps the constructor. injectMembers asks
 * each provider for a value on every call, so whether the activity gets a shared or a fresh object
 * depends on the provider.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGoodsProgressInjector implements MembersInjector<GetGoodsProgressActivity> {
    /**
     * Set to true in the static block, so the constructor's null checks on the providers never
     * throw.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GoodsProgressPresenter> presenterProvider;
    private final Provider<Gson> gsonProvider;

    public GetGoodsProgressInjector(Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!assertionsDisabled && gsonProvider == null) {
                throw new AssertionError();
            } else {
                this.gsonProvider = gsonProvider;
            }
        }
    }

    public static MembersInjector<GetGoodsProgressActivity> create(Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new GetGoodsProgressInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(GetGoodsProgressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is requested before Gson, so a presenter provider that throws stops
            // injection before the gson field is set.
            instance.presenter = this.presenterProvider.get();
            instance.gson = this.gsonProvider.get();
        }
    }

    static {
        assertionsDisabled = true;
    }
}
