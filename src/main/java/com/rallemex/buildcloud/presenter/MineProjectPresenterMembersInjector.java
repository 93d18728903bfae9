/*
 * Performs member injection for MineProjectPresenter by handing each presenter and the Gson
 * provider to PresenterMembersInjector.injectGson; the factory calls it immediately after
 * construction.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineProjectPresenterMembersInjector implements MembersInjector<MineProjectPresenter> {
  private final Provider<Gson> gsonProvider;

  public MineProjectPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MineProjectPresenter> create(Provider<Gson> gsonProvider) {
    return new MineProjectPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MineProjectPresenter instance) {
    // Null is refused up front with a NullPointerException, before the shared injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
