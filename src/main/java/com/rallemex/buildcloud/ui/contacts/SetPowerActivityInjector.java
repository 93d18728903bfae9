/*
 * Fills a SetPowerActivity's presenter and gson fields from two providers. create builds the
 * injector, and injectMembers takes a value from each provider on every call and assigns it
 * straight to the matching field.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.SetPowerPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds one provider per injected field; the activity's presenter and gson fields are written only
 * from injectMembers.
 */
public final class SetPowerActivityInjector implements MembersInjector<SetPowerActivity> {
    private final Provider<SetPowerPresenter> presenterProvider;
    private final Provider<Gson> gsonProvider;

    public SetPowerActivityInjector(Provider<SetPowerPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // Assertions are usually disabled at runtime, so a null provider would only fail later,
        // when injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<SetPowerActivity> create(Provider<SetPowerPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new SetPowerActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(SetPowerActivity instance) {
        // The null check comes first, so neither provider is asked for a value when there is no
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
