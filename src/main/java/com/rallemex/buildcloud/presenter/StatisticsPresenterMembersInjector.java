/*
 * Performs member injection for StatisticsPresenter by passing each presenter and the Gson
 * provider to PresenterMembersInjector.injectGson; the factory runs it right after construction.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsPresenterMembersInjector implements MembersInjector<StatisticsPresenter> {
  private final Provider<Gson> gsonProvider;

  public StatisticsPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StatisticsPresenter> create(Provider<Gson> gsonProvider) {
    return new StatisticsPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(StatisticsPresenter instance) {
    // A null instance is rejected before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
