/*
 * Populates the presenter and gson fields of a FragmentGoodsCompent from a PutGoodsPresenter
 * provider and a Gson provider. A caller creates the injector once, then calls injectMembers for
 * each fragment instance.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.PutGoodsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGoodsCompentMembersInjector
    implements MembersInjector<FragmentGoodsCompent> {
  private final Provider<PutGoodsPresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentGoodsCompentMembersInjector(
      Provider<PutGoodsPresenter> componentProvider, Provider<Gson> gsonProvider) {
    // The null checks here are Java asserts and take effect only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentGoodsCompent> create(
      Provider<PutGoodsPresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new FragmentGoodsCompentMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentGoodsCompent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need presenter and gson to be visible within this package; both values
    // come from a fresh get on each call.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
