/*
 * Completes a LeavePresenter after construction by handing it and a stored Gson provider to
 * PresenterMembersInjector.injectGson. injectMembers rejects a null presenter with
 * NullPointerException before making that call.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeavePresenterMembersInjector implements MembersInjector<LeavePresenter> {
    private static final boolean assertionsDisabled;

    private final Provider<Gson> gsonProvider;

    static {
        // Set to true, so the constructor's null check never fires and a null gsonProvider is
        // stored unchanged.
        assertionsDisabled = true;
    }

    public LeavePresenterMembersInjector(Provider<Gson> gsonProvider) {
        if (!assertionsDisabled && gsonProvider == null) {
            throw new AssertionError();
        }
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<LeavePresenter> create(Provider<Gson> gsonProvider) {
        return new LeavePresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(LeavePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(instance, gsonProvider);
    }
}
