/*
 * Dagger members injector that fills in a MineCenterPresenter's Gson dependency after
 * construction. It forwards the stored provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineCenterPresenterMembersInjector implements MembersInjector<MineCenterPresenter> {
  private final Provider<Gson> gsonProvider;

  public MineCenterPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MineCenterPresenter> create(Provider<Gson> gsonProvider) {
    return new MineCenterPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MineCenterPresenter instance) {
    // This check rejects a null instance whether or not assertions are enabled, before injectGson
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
