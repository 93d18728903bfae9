/*
 * Dagger members injector that fills the presenter and gson fields of a
 * LeaveApprovalRefuseActivity from two providers. A caller builds it through create or the
 * constructor, then calls injectMembers on each activity instance. Each call asks both providers
 * again, so whether instances are shared depends on how those providers were bound.
 */
package com.rallemex.buildcloud.ui.approval;

import com.rallemex.buildcloud.presenter.ReportPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeaveApprovalRefuseActivityMembersInjector implements MembersInjector<LeaveApprovalRefuseActivity> {
    /**
     * Supplies the ReportPresenter that goes into the activity's presenter field, despite the
     * repository name.
     */
    private final Provider<ReportPresenter> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    public LeaveApprovalRefuseActivityMembersInjector(
            Provider<ReportPresenter> repositoryProvider,
            Provider<Gson> gsonProvider) {
        // These asserts only run when the JVM enables assertions, so a null provider may otherwise
        // surface only at injection time.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<LeaveApprovalRefuseActivity> create(
            Provider<ReportPresenter> repositoryProvider,
            Provider<Gson> gsonProvider) {
        return new LeaveApprovalRefuseActivityMembersInjector(repositoryProvider, gsonProvider);
    }

    @Override
    public void injectMembers(LeaveApprovalRefuseActivity instance) {
        // A null activity fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = repositoryProvider.get();
        instance.gson = gsonProvider.get();
    }
}
