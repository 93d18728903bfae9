/*
 * Completes a ReportPresenter after it is built by giving it and the stored Gson provider to
 * PresenterMembersInjector.injectGson. A null presenter is rejected with NullPointerException
 * first.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportPresenterMembersInjector implements MembersInjector<ReportPresenter> {
    private static final boolean assertionsDisabled;

    private final Provider<Gson> gsonProvider;

    static {
        // Constant true, so a null gsonProvider passes the constructor check and is stored.
        assertionsDisabled = true;
    }

    public ReportPresenterMembersInjector(Provider<Gson> gsonProvider) {
        if (!assertionsDisabled && gsonProvider == null) {
            throw new AssertionError();
        }
        this.gsonProvider = gsonProvider;
    }

    /**
     * Does the same as the constructor but returns the result typed as a MembersInjector.
     */
    public static MembersInjector<ReportPresenter> create(Provider<Gson> gsonProvider) {
        return new ReportPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ReportPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
