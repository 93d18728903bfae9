/*
 * Dagger members injector for FinanceApprovalPresenter, paired with ShopPresenterFactory. After
 * construction it passes the presenter and its Gson provider to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMembersInjector implements MembersInjector<FinanceApprovalPresenter> {
    private final Provider<Gson> gsonProvider;

    public ShopMembersInjector(Provider<Gson> gsonProvider) {
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceApprovalPresenter> create(Provider<Gson> gsonProvider) {
        return new ShopMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(FinanceApprovalPresenter financeApprovalPresenter) {
        // Null fails here with an explicit exception regardless of assertion settings.
        if (financeApprovalPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(financeApprovalPresenter, this.gsonProvider);
    }
}
