/*
 * Dagger members injector for ImageUploadPresenter. After construction it passes the presenter and
 * its Gson provider to PresenterMembersInjector.injectGson. ImageUploadPresenterFactory runs it on
 * each presenter it creates.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadMembersInjector implements MembersInjector<ImageUploadPresenter> {
    private final Provider<Gson> gsonProvider;

    public ImageUploadMembersInjector(Provider<Gson> gsonProvider) {
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ImageUploadPresenter> create(Provider<Gson> gsonProvider) {
        return new ImageUploadMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ImageUploadPresenter imageUploadPresenter) {
        // Null is rejected explicitly here; the constructor's assert on the provider only runs
        // when assertions are enabled.
        if (imageUploadPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(imageUploadPresenter, this.gsonProvider);
    }
}
