/*
 * Injects a Gson provider into an already constructed GoodsLogDetailsPresenter by delegating to
 * PresenterMembersInjector.injectGson. It has the MembersInjector type that GoodsAdapterFactory
 * accepts.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsAdapterMembersInjector
    implements MembersInjector<GoodsLogDetailsPresenter> {
  private final Provider<Gson> gsonProvider;

  public GoodsAdapterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GoodsLogDetailsPresenter> create(Provider<Gson> gsonProvider) {
    return new GoodsAdapterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GoodsLogDetailsPresenter instance) {
    // A null presenter fails with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a Gson instance resolved here.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
