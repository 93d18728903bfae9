/*
 * Dagger members injector that fills in a GoodsDetailsPresenter's Gson dependency after
 * construction. It passes the stored provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsDetailsPresenterMembersInjector implements MembersInjector<GoodsDetailsPresenter> {
  private final Provider<Gson> gsonProvider;

  public GoodsDetailsPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GoodsDetailsPresenter> create(Provider<Gson> gsonProvider) {
    return new GoodsDetailsPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsPresenter instance) {
    // This explicit check throws even when assertions are disabled, so a null instance never
    // reaches injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
