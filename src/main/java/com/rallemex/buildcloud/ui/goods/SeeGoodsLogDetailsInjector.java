/*
 * Fills a SeeGoodsLogDetailsActivity's presenter and gson fields, as a Dagger MembersInjector. The
 * presenter comes from a GoodsLogDetailsPresenter provider held in logAdapterProvider, and Gson
 * comes from the second provider. Both providers are asked for a value on every injectMembers
 * call.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.ui.goods.adapter.GoodsLogDetailsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeGoodsLogDetailsInjector implements MembersInjector<SeeGoodsLogDetailsActivity> {
    /**
     * Set to true in the static block, so the constructor stores the providers without rejecting
     * nulls.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GoodsLogDetailsPresenter> logAdapterProvider;
    private final Provider<Gson> gsonProvider;

    public SeeGoodsLogDetailsInjector(Provider<GoodsLogDetailsPresenter> logAdapterProvider
            , Provider<Gson> gsonProvider) {
        if (!assertionsDisabled && logAdapterProvider == null) {
            throw new AssertionError();
        } else {
            this.logAdapterProvider = logAdapterProvider;
            if (!assertionsDisabled && gsonProvider == null) {
                throw new AssertionError();
            } else {
                this.gsonProvider = gsonProvider;
            }
        }
    }

    public static MembersInjector<SeeGoodsLogDetailsActivity> create(Provider<GoodsLogDetailsPresenter> logAdapterProvider,
                                                                     Provider<Gson> gsonProvider) {
        return new SeeGoodsLogDetailsInjector(logAdapterProvider,gsonProvider);
    }

    @Override
    public void injectMembers(SeeGoodsLogDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The log-details presenter goes into the activity's presenter field first, so a
            // failing presenter provider leaves gson unset.
            instance.presenter = this.logAdapterProvider.get();
            instance.gson = gsonProvider.get();
        }
    }

    static {
        assertionsDisabled = true;
    }
}
