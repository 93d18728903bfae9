package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the Gson provider to GoodsPresenter after construction, through PresenterMembersInjector.
 */
public final class GoodsPresenterMembersInjector implements MembersInjector<GoodsPresenter> {
  private final Provider<Gson> gsonProvider;

  public GoodsPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GoodsPresenter> create(Provider<Gson> gsonProvider) {
    return new GoodsPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GoodsPresenter instance) {
    // A null instance fails here with an explicit message rather than inside injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
