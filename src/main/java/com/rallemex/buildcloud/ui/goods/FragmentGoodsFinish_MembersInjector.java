/*
 * Sets a FragmentGoodsFinish's presenter to a GoodsLogPresenter and its gson to a Gson, both taken
 * from Dagger providers when injectMembers is called. The injector holds only the providers, so
 * one injector can serve many fragment instances.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsLogPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGoodsFinish_MembersInjector implements MembersInjector<FragmentGoodsFinish> {
  private final Provider<GoodsLogPresenter> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentGoodsFinish_MembersInjector(Provider<GoodsLogPresenter> serviceProvider,
      Provider<Gson> gsonProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentGoodsFinish> create(
      Provider<GoodsLogPresenter> serviceProvider, Provider<Gson> gsonProvider) {
    return new FragmentGoodsFinish_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentGoodsFinish instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both get() calls happen on every injection, in this order: presenter, then gson.
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
