/*
 * Sets the presenter and gson fields of a VerifyTelActivity from a VerifyCodePresenter provider
 * and a Gson provider. A caller gets an instance through create or the constructor, then calls
 * injectMembers once the activity exists.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.VerifyCodePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyTelActivityMembersInjector implements MembersInjector<VerifyTelActivity> {
  private final Provider<VerifyCodePresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public VerifyTelActivityMembersInjector(
      Provider<VerifyCodePresenter> componentProvider, Provider<Gson> gsonProvider) {
    // These null checks are Java asserts and run only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VerifyTelActivity> create(
      Provider<VerifyCodePresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new VerifyTelActivityMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VerifyTelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written directly and come from a new get on each provider per call.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
