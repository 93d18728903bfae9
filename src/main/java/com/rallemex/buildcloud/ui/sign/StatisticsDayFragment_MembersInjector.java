/*
 * Supplies a StatisticsDayFragment with a StatisticsDayPresenter and a Gson through two providers
 * held from construction; injectMembers is the only method that reads them and writes the
 * fragment's presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.StatisticsDayPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatisticsDayFragment_MembersInjector implements MembersInjector<StatisticsDayFragment> {
  private final Provider<StatisticsDayPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public StatisticsDayFragment_MembersInjector(Provider<StatisticsDayPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StatisticsDayFragment> create(Provider<StatisticsDayPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new StatisticsDayFragment_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StatisticsDayFragment instance) {  
    // Injecting into null throws at once rather than calling either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so the fragment may receive a new presenter every time,
    // depending on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
