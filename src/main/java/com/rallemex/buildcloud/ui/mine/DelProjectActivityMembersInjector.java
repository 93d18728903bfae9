/*
 * Sets the presenter and gson fields of a DelProjectActivity from a VerifyCodePresenter provider
 * and a Gson provider. Build it with create or the constructor, then call injectMembers on an
 * existing activity.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.VerifyCodePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelProjectActivityMembersInjector implements MembersInjector<DelProjectActivity> {
  private final Provider<VerifyCodePresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public DelProjectActivityMembersInjector(
      Provider<VerifyCodePresenter> componentProvider, Provider<Gson> gsonProvider) {
    // These are Java asserts, which are checked only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DelProjectActivity> create(
      Provider<VerifyCodePresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new DelProjectActivityMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DelProjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers, so whether the activity shares these objects
    // with others depends on how the providers were built.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
