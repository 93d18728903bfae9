/*
 * Injects an ApprovalListPresenter and a Gson into a FinanceApprovalTypeActivity. The providers
 * are captured once at construction. injectMembers then overwrites the activity's presenter and
 * gson fields with whatever the providers return at that moment. Calling it twice replaces both
 * fields again.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import com.rallemex.buildcloud.finance.approval.ApprovalListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceApprovalTypeActivityInjector implements MembersInjector<FinanceApprovalTypeActivity> {
    private final Provider<ApprovalListPresenter> presenterProvider;

    private final Provider<Gson> gsonProvider;

    public FinanceApprovalTypeActivityInjector(
            Provider<ApprovalListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // The asserts are skipped unless assertions are enabled, so they catch null providers only
        // in such runs.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceApprovalTypeActivity> create(
            Provider<ApprovalListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new FinanceApprovalTypeActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceApprovalTypeActivity instance) {
        // A null activity is refused with a NullPointerException before any provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
