/*
 * Fills a SelectBranchActivity's presenter and gson fields from two providers. create wraps the
 * providers in an injector, and injectMembers asks each provider for a value every time it runs,
 * so a provider decides whether callers share one instance.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.BranchPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Keeps the two providers and copies one value from each into the activity on every injectMembers
 * call.
 */
public final class SelectBranchActivityInjector implements MembersInjector<SelectBranchActivity> {
    private final Provider<BranchPresenter> presenterProvider;
    private final Provider<Gson> gsonProvider;

    public SelectBranchActivityInjector(Provider<BranchPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        // The assert checks only run when assertions are enabled; otherwise a null provider goes
        // unnoticed until injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<SelectBranchActivity> create(Provider<BranchPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        return new SelectBranchActivityInjector(presenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(SelectBranchActivity instance) {
        // A null activity fails at once, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.gson = gsonProvider.get();
    }
}
