/*
 * Sets Gson on an ImgSubmitPresenter after construction by passing the instance and the stored
 * provider to PresenterMembersInjector.injectGson. ImgSubmitPresenter_Factory applies it to each
 * presenter it builds.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImgSubmitPresenterMembersInjector implements MembersInjector<ImgSubmitPresenter> {
    private final Provider<Gson> gsonProvider;

    public ImgSubmitPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // Enforced only when assertions are enabled; otherwise null is stored.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ImgSubmitPresenter> create(Provider<Gson> gsonProvider) {
        return new ImgSubmitPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ImgSubmitPresenter instance) {
        // Rejects a null instance with a NullPointerException before injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterMembersInjector.injectGson(instance, this.gsonProvider);
        }
    }
}
