/*
 * Fills a UserInfoActivity's presenter and gson fields from two providers. create returns a new
 * injector for the given providers, and injectMembers fetches one value from each and writes it
 * into the activity.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.UserInfoPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a presenter and a Gson value into the activity; nothing is cached between calls.
 */
public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<UserInfoPresenter> presenterProvider;

    private final Provider<Gson> gsonProvider;

    public UserInfoActivityInjector(Provider<UserInfoPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // These checks run only with assertions enabled; without them a null provider surfaces as
        // a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new UserInfoActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // Rejecting null here stops either provider from being queried when there is nothing to
        // inject into.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
