/*
 * Gives a FragmentGetGoodsFinish its GoodsDetailsPresenter2 and Gson by calling each provider's
 * get() inside injectMembers and storing the results in the fragment's package-visible fields. The
 * constructor only keeps the providers; no object is fetched until injection.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGetGoodsFinish_MembersInjector implements MembersInjector<FragmentGetGoodsFinish> {
  private final Provider<GoodsDetailsPresenter2> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentGetGoodsFinish_MembersInjector(Provider<GoodsDetailsPresenter2> serviceProvider,
      Provider<Gson> gsonProvider) {
    // The asserts run only with assertions enabled, so in normal runs a null provider is kept and
    // fails later at get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentGetGoodsFinish> create(
      Provider<GoodsDetailsPresenter2> serviceProvider, Provider<Gson> gsonProvider) {
    return new FragmentGetGoodsFinish_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentGetGoodsFinish instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
