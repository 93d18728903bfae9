/*
 * Wires a FragmentGoodsPlan to a GoodsLogPresenter2 and a Gson: the constructor stores the two
 * providers, and injectMembers copies one value from each into the fragment's fields. The fields
 * are written directly, so they must be visible within this package.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsLogPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGoodsPlan_MembersInjector implements MembersInjector<FragmentGoodsPlan> {
  private final Provider<GoodsLogPresenter2> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentGoodsPlan_MembersInjector(Provider<GoodsLogPresenter2> serviceProvider,
      Provider<Gson> gsonProvider) {
    // These null checks depend on assertions being enabled; otherwise nulls pass through to get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentGoodsPlan> create(
      Provider<GoodsLogPresenter2> serviceProvider, Provider<Gson> gsonProvider) {
    return new FragmentGoodsPlan_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentGoodsPlan instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
