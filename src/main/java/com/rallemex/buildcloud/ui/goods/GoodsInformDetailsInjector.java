/*
 * Fills the presenter field of a GoodsInformDetailsActivity with a value from the provider given
 * at construction, as a Dagger MembersInjector; create is a static factory for the same object.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsInformDetailsInjector implements MembersInjector<GoodsInformDetailsActivity> {
    /**
     * True once the class is initialized, so a null provider passes the constructor check and
     * fails only when injectMembers calls get.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GoodsPresenter> presenterProvider;

    public GoodsInformDetailsInjector(Provider<GoodsPresenter> presenterProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<GoodsInformDetailsActivity> create(Provider<GoodsPresenter> presenterProvider) {
        return new GoodsInformDetailsInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodsInformDetailsActivity instance) {
        // A null target is rejected with a NullPointerException whose message names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    static {
        assertionsDisabled = true;
    }
}
