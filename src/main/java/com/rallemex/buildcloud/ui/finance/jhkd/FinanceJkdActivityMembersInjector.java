/*
 * Fills the presenter and gson fields of a FinanceJkdActivity from two Dagger providers. The
 * constructor or create stores the providers once. Each injectMembers call then asks both
 * providers again, so whether activities share a presenter or Gson depends on how those providers
 * are scoped.
 */
package com.rallemex.buildcloud.ui.finance.jhkd;

import com.rallemex.buildcloud.finance.approval.UploadPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceJkdActivityMembersInjector implements MembersInjector<FinanceJkdActivity>
{
    private final Provider<UploadPresenter> apiProvider;
    private final Provider<Gson> gsonProvider;

    public FinanceJkdActivityMembersInjector(Provider<UploadPresenter> apiProvider, Provider<Gson> gsonProvider)
    {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored here and only shows up at its first get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceJkdActivity> create(Provider<UploadPresenter> apiProvider, Provider<Gson> gsonProvider)
    {
        return new FinanceJkdActivityMembersInjector(apiProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceJkdActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = apiProvider.get();
        instance.gson = gsonProvider.get();
    }
}
