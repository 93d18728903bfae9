/*
 * Assigns a FinanceBorrowLogListActivity its ApprovalListPresenter and Gson from two Dagger
 * providers, querying both again on every injectMembers call. The presenter must be set before the
 * activity's loadData runs, since that method calls it directly.
 */
package com.rallemex.buildcloud.ui.finance.log;

import com.rallemex.buildcloud.presenter.ApprovalListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceBorrowLogListActivityMembersInjector implements MembersInjector<FinanceBorrowLogListActivity>
{
    private final Provider<ApprovalListPresenter> apiProvider;
    private final Provider<Gson> gsonProvider;

    public FinanceBorrowLogListActivityMembersInjector(Provider<ApprovalListPresenter> apiProvider, Provider<Gson> gsonProvider)
    {
        // These are assertion checks only; with assertions off, a null provider is accepted here.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceBorrowLogListActivity> create(Provider<ApprovalListPresenter> apiProvider, Provider<Gson> gsonProvider)
    {
        return new FinanceBorrowLogListActivityMembersInjector(apiProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceBorrowLogListActivity instance)
    {
        // A null target is rejected with a NullPointerException before any provider is queried.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = apiProvider.get();
        instance.gson = gsonProvider.get();
    }
}
