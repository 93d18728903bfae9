/*
 * Fills the presenter and gson fields of a FinanceApprovalActivity, here with a
 * MonthMoneyPresenter and a Gson instance. A component builds this injector once from two Dagger
 * providers, then calls injectMembers on each activity instance. Each call asks both providers
 * again, so whether activities share a presenter depends on the provider, not on this class.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceApprovalActivityInjector implements MembersInjector<FinanceApprovalActivity> {
    private final Provider<MonthMoneyPresenter> presenterProvider;

    private final Provider<Gson> gsonProvider;

    public FinanceApprovalActivityInjector(
            Provider<MonthMoneyPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceApprovalActivity> create(
            Provider<MonthMoneyPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new FinanceApprovalActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceApprovalActivity instance) {
        // A null activity is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
