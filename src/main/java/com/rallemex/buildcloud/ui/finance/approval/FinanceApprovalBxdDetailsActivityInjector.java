/*
 * Injects a FinanceApprovalPresenter and a Gson into a FinanceApprovalBxdDetailsActivity. create
 * or the constructor keeps the two providers, and every injectMembers call pulls one value from
 * each and writes it straight into the activity's package-visible fields. The presenter is written
 * first, then gson.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import com.rallemex.buildcloud.finance.approval.FinanceApprovalPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceApprovalBxdDetailsActivityInjector implements MembersInjector<FinanceApprovalBxdDetailsActivity> {
    private final Provider<FinanceApprovalPresenter> presenterProvider;

    private final Provider<Gson> gsonProvider;

    public FinanceApprovalBxdDetailsActivityInjector(
            Provider<FinanceApprovalPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // Null checks here depend on assertions being enabled; with them off, a null provider only
        // surfaces as a NullPointerException on the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceApprovalBxdDetailsActivity> create(
            Provider<FinanceApprovalPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new FinanceApprovalBxdDetailsActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceApprovalBxdDetailsActivity instance) {
        // Fails fast on a null target so neither provider is invoked for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
