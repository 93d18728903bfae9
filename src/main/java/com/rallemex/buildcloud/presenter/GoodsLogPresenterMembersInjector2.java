/*
 * Dagger members injector that supplies the Gson provider to GoodsLogPresenter2 instances through
 * PresenterMembersInjector.injectGson once they have been constructed.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsLogPresenterMembersInjector2 implements MembersInjector<GoodsLogPresenter2> {
  private final Provider<Gson> gsonProvider;

  public GoodsLogPresenterMembersInjector2(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GoodsLogPresenter2> create(Provider<Gson> gsonProvider) {
    return new GoodsLogPresenterMembersInjector2(gsonProvider);
  }

  @Override
  public void injectMembers(GoodsLogPresenter2 instance) {
    // This explicit check runs regardless of JVM assertion settings, so a null target always
    // throws.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is, not a resolved Gson object.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
