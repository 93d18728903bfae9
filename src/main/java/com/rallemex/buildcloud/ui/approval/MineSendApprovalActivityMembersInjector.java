/*
 * Dagger members injector that fills the presenter and gson fields of a MineSendApprovalActivity
 * from two providers. A caller builds it through create or the constructor, then calls
 * injectMembers for each activity instance. Each call asks both providers again, so instance
 * sharing is decided by their bindings.
 */
package com.rallemex.buildcloud.ui.approval;

import com.rallemex.buildcloud.presenter.ApprovalListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineSendApprovalActivityMembersInjector implements MembersInjector<MineSendApprovalActivity> {
    /**
     * Supplies the ApprovalListPresenter for the activity's presenter field, despite the
     * repository name.
     */
    private final Provider<ApprovalListPresenter> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    public MineSendApprovalActivityMembersInjector(
            Provider<ApprovalListPresenter> repositoryProvider,
            Provider<Gson> gsonProvider) {
        // These asserts only run when assertions are enabled, so a null provider may otherwise
        // surface only at injection time.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<MineSendApprovalActivity> create(
            Provider<ApprovalListPresenter> repositoryProvider,
            Provider<Gson> gsonProvider) {
        return new MineSendApprovalActivityMembersInjector(repositoryProvider, gsonProvider);
    }

    @Override
    public void injectMembers(MineSendApprovalActivity instance) {
        // A null activity is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = repositoryProvider.get();
        instance.gson = gsonProvider.get();
    }
}
