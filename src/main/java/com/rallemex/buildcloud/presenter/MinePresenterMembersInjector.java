/*
 * Performs member injection for MinePresenter by passing the presenter and Gson provider to
 * PresenterMembersInjector.injectGson, which the factory triggers right after construction.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<Gson> gsonProvider;

  public MinePresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<Gson> gsonProvider) {
    return new MinePresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // A null instance fails fast here rather than inside the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
