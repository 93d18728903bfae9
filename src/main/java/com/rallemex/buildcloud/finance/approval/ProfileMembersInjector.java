/*
 * Dagger members injector for ImgPostPresenter, consumed by ProfilePresenterFactory. After
 * construction it passes the presenter and its Gson provider to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<ImgPostPresenter> {
    private final Provider<Gson> gsonProvider;

    public ProfileMembersInjector(Provider<Gson> gsonProvider) {
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ImgPostPresenter> create(Provider<Gson> gsonProvider) {
        return new ProfileMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ImgPostPresenter imgPostPresenter) {
        // An explicit null check, independent of whether assertions are enabled.
        if (imgPostPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(imgPostPresenter, this.gsonProvider);
    }
}
