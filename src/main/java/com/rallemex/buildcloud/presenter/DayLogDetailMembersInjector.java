/*
 * Completes a constructed DayLogDetailPresenter by handing it and the Gson provider to
 * PresenterMembersInjector.injectGson. DayLogDetailPresenterFactory applies a MembersInjector of
 * this type after construction.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayLogDetailMembersInjector
    implements MembersInjector<DayLogDetailPresenter> {
  private final Provider<Gson> gsonProvider;

  public DayLogDetailMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DayLogDetailPresenter> create(Provider<Gson> gsonProvider) {
    return new DayLogDetailMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DayLogDetailPresenter instance) {
    // A null presenter is rejected here, so injectGson never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
