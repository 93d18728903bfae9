/*
 * Injects a GoodsDetailsPresenter2 and a Gson into a FragmentGetGoodsIn. create wraps the two
 * providers, and each injectMembers call fetches values from them and assigns the fragment's
 * presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGetGoodsIn_MembersInjector implements MembersInjector<FragmentGetGoodsIn> {
  private final Provider<GoodsDetailsPresenter2> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentGetGoodsIn_MembersInjector(Provider<GoodsDetailsPresenter2> serviceProvider,
      Provider<Gson> gsonProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentGetGoodsIn> create(
      Provider<GoodsDetailsPresenter2> serviceProvider, Provider<Gson> gsonProvider) {
    return new FragmentGetGoodsIn_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentGetGoodsIn instance) {
    // A null fragment throws NullPointerException before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
