/*
 * Injects Gson into an UploadPresenter, not into a presenter of this file's own name. It passes
 * the instance and the stored provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GsonMembersInjector implements MembersInjector<UploadPresenter> {
    private final Provider<Gson> gsonProvider;

    public GsonMembersInjector(Provider<Gson> gsonProvider) {
        // Checked only when assertions are enabled.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<UploadPresenter> create(Provider<Gson> gsonProvider) {
        return new GsonMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(UploadPresenter instance) {
        // A null instance throws this NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterMembersInjector.injectGson(instance, this.gsonProvider);
        }
    }
}
