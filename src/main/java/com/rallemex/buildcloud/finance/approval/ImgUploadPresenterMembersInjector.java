/*
 * Gives an ImgUploadPresenter its Gson after construction by passing the instance and the stored
 * provider to PresenterMembersInjector.injectGson. ImgUploadPresenter_Factory calls it on every
 * presenter it builds.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImgUploadPresenterMembersInjector implements MembersInjector<ImgUploadPresenter> {
    private final Provider<Gson> gsonProvider;

    public ImgUploadPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // Takes effect only with assertions enabled; otherwise a null provider is kept.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ImgUploadPresenter> create(Provider<Gson> gsonProvider) {
        return new ImgUploadPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ImgUploadPresenter instance) {
        // Stops with a NullPointerException on a null instance before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterMembersInjector.injectGson(instance, this.gsonProvider);
        }
    }
}
