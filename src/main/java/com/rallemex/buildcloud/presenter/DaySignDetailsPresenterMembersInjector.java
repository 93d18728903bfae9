/*
 * Completes a DaySignDetailsPresenter after construction by passing it, along with a Gson
 * provider, to PresenterMembersInjector.injectGson. DaySignDetailsPresenterFactory calls it on
 * each presenter it builds.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaySignDetailsPresenterMembersInjector
    implements MembersInjector<DaySignDetailsPresenter> {
  private final Provider<Gson> gsonProvider;

  public DaySignDetailsPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DaySignDetailsPresenter> create(Provider<Gson> gsonProvider) {
    return new DaySignDetailsPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DaySignDetailsPresenter instance) {
    // A null presenter is rejected with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider, not a Gson, leaves the moment of fetching to injectGson.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
