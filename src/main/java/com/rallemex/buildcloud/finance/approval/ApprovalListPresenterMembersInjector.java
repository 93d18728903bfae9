/*
 * Supplies Gson to an ApprovalListPresenter after it is constructed, by handing the instance and
 * the stored provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApprovalListPresenterMembersInjector implements MembersInjector<ApprovalListPresenter> {
    private final Provider<Gson> gsonProvider;

    public ApprovalListPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider is
        // stored as given.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ApprovalListPresenter> create(Provider<Gson> gsonProvider) {
        return new ApprovalListPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ApprovalListPresenter instance) {
        // A null instance fails at once with this NullPointerException, before the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterMembersInjector.injectGson(instance, this.gsonProvider);
        }
    }
}
