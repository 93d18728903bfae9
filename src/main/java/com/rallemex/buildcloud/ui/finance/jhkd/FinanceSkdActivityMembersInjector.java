/*
 * Fills the presenter and gson fields of a FinanceSkdActivity from two Dagger providers, with the
 * presenter typed as ImgSubmitPresenter. The providers are kept after construction and queried
 * again on every injectMembers call, so repeated injection yields new or shared objects depending
 * on their scope.
 */
package com.rallemex.buildcloud.ui.finance.jhkd;

import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceSkdActivityMembersInjector implements MembersInjector<FinanceSkdActivity>
{
    private final Provider<ImgSubmitPresenter> apiProvider;
    private final Provider<Gson> gsonProvider;

    public FinanceSkdActivityMembersInjector(Provider<ImgSubmitPresenter> apiProvider, Provider<Gson> gsonProvider)
    {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceSkdActivity> create(Provider<ImgSubmitPresenter> apiProvider, Provider<Gson> gsonProvider)
    {
        return new FinanceSkdActivityMembersInjector(apiProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceSkdActivity instance)
    {
        // A null activity fails fast with a NullPointerException before either provider is asked
        // for a value.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = apiProvider.get();
        instance.gson = gsonProvider.get();
    }
}
