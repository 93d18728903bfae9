/*
 * Fills the presenter and gson fields of a FragmentWaitSend from a GoodsProgressPresenter provider
 * and a Gson provider, as a Dagger MembersInjector. The constructor stores the providers, create
 * wraps the constructor, and injectMembers reads each provider once per call.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitSendInjector implements MembersInjector<FragmentWaitSend> {
    /**
     * Fixed to true in the static block, which turns the constructor's provider null checks into
     * no-ops.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GoodsProgressPresenter> presenterProvider;
    private final Provider<Gson> gsonProvider;

    public WaitSendInjector(Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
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

    public static MembersInjector<FragmentWaitSend> create(Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new WaitSendInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FragmentWaitSend instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Order matters only on failure: if the presenter provider throws, gson keeps its
            // previous value.
            instance.presenter = this.presenterProvider.get();
            instance.gson = this.gsonProvider.get();
        }
    }

    static {
        assertionsDisabled = true;
    }
}
