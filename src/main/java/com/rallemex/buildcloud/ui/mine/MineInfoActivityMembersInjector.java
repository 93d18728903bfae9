/*
 * Sets the presenter and gson fields of a MineInfoActivity from a MinePresenter provider and a
 * Gson provider. A caller builds the injector once, then calls injectMembers on an existing
 * activity.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.MinePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoActivityMembersInjector implements MembersInjector<MineInfoActivity> {
  private final Provider<MinePresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public MineInfoActivityMembersInjector(
      Provider<MinePresenter> componentProvider, Provider<Gson> gsonProvider) {
    // These are Java asserts, which are checked only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MineInfoActivity> create(
      Provider<MinePresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new MineInfoActivityMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MineInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must be package-visible; both providers are asked
    // again on every call.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
