/*
 * Dagger members injector that hands a Gson provider to each GoodsDetailsPresenter2 after
 * construction, delegating the work to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsDetailsPresenterMembersInjector2 implements MembersInjector<GoodsDetailsPresenter2> {
  private final Provider<Gson> gsonProvider;

  public GoodsDetailsPresenterMembersInjector2(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GoodsDetailsPresenter2> create(Provider<Gson> gsonProvider) {
    return new GoodsDetailsPresenterMembersInjector2(gsonProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsPresenter2 instance) {
    // Unlike the constructor's assert, this check runs with assertions off too, so a null instance
    // always fails fast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a resolved Gson object.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
