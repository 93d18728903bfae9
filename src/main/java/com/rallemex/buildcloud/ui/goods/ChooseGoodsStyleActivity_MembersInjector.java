/*
 * Fills a ChooseGoodsStyleActivity's presenter with a GoodsPresenter2 and its gson with a Gson,
 * each taken from its provider when injectMembers runs. Whether repeated calls yield shared or new
 * objects depends on how the providers are scoped.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGoodsStyleActivity_MembersInjector implements MembersInjector<ChooseGoodsStyleActivity> {
  private final Provider<GoodsPresenter2> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public ChooseGoodsStyleActivity_MembersInjector(Provider<GoodsPresenter2> serviceProvider,
      Provider<Gson> gsonProvider) {
    // These asserts only fire with assertions enabled; without them a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChooseGoodsStyleActivity> create(
      Provider<GoodsPresenter2> serviceProvider, Provider<Gson> gsonProvider) {
    return new ChooseGoodsStyleActivity_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ChooseGoodsStyleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
