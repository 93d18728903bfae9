/*
 * Fills the presenter and gson fields of a FragmentWaitApprovaled from two providers, as a Dagger
 * MembersInjector. It uses the same GoodsProgressPresenter and Gson provider types as the
 * wait-send fragment injector, and create is a static factory that only calls the constructor.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitApprovaledInjector implements MembersInjector<FragmentWaitApprovaled> {
    /**
     * True after the static block runs, so neither null check in the constructor throws.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GoodsProgressPresenter> presenterProvider;
    private final Provider<Gson> gsonProvider;

    public WaitApprovaledInjector(Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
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

    public static MembersInjector<FragmentWaitApprovaled> create(Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new WaitApprovaledInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FragmentWaitApprovaled instance) {
        // A null fragment is rejected before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the providers again, so injecting the same fragment twice replaces
            // both fields.
            instance.presenter = this.presenterProvider.get();
            instance.gson = this.gsonProvider.get();
        }
    }

    static {
        assertionsDisabled = true;
    }
}
