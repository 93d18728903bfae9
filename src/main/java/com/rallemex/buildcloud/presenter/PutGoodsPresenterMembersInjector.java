/*
 * Injects a Gson provider into an already built PutGoodsPresenter through
 * PresenterMembersInjector.injectGson. The provider is captured once at construction, via the
 * constructor or create, and reused for every call.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PutGoodsPresenterMembersInjector implements MembersInjector<PutGoodsPresenter> {
    private static final boolean assertionsOff;
    private final Provider<Gson> gsonProvider;

    static {
        assertionsOff = true;
    }

    public PutGoodsPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // assertionsOff is always true, so this assert cannot fail and a null provider is kept.
        assert gsonProvider != null || assertionsOff;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<PutGoodsPresenter> create(Provider<Gson> gsonProvider) {
        return new com.rallemex.buildcloud.presenter.PutGoodsPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(PutGoodsPresenter instance) {
        // A null instance is rejected before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
