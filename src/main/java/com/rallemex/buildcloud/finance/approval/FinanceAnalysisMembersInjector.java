/*
 * Dagger members injector for FinanceAnalysisPresenter. It keeps a Gson provider and, once a
 * presenter has been constructed, passes the presenter and that provider to the shared
 * PresenterMembersInjector.injectGson helper. FinanceAnalysisPresenterFactory runs it on each
 * instance it creates.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceAnalysisMembersInjector implements MembersInjector<FinanceAnalysisPresenter> {
    private final Provider<Gson> gsonProvider;

    public FinanceAnalysisMembersInjector(Provider<Gson> gsonProvider) {
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<FinanceAnalysisPresenter> create(Provider<Gson> gsonProvider) {
        return new FinanceAnalysisMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(FinanceAnalysisPresenter financeAnalysisPresenter) {
        // A null presenter fails here with an explicit exception, while the constructor's assert
        // only fires when the JVM runs with assertions enabled.
        if (financeAnalysisPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(financeAnalysisPresenter, this.gsonProvider);
    }
}
