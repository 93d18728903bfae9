/*
 * Supplies a FinanceApprovalRejectActivity with an ApprovalPresenter and a Gson from two Dagger
 * providers. The injector holds only the providers and no per-activity state, so one instance can
 * inject any number of activities. injectMembers must run before the activity reads presenter or
 * gson.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import com.rallemex.buildcloud.finance.approval.ApprovalPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceApprovalRejectActivityInjector implements MembersInjector<FinanceApprovalRejectActivity> {
    private final Provider<ApprovalPresenter> presenterProvider;

    private final Provider<Gson> gsonProvider;

    public FinanceApprovalRejectActivityInjector(
            Provider<ApprovalPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // Guarded only by assert, so with assertions off a null provider is accepted silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceApprovalRejectActivity> create(
            Provider<ApprovalPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new FinanceApprovalRejectActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(FinanceApprovalRejectActivity instance) {
        // Throws before touching the fields when handed a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
