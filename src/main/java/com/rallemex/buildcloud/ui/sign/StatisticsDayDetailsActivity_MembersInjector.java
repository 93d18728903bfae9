/*
 * Injects a DayStatisticsPresenter and a Gson into a StatisticsDayDetailsActivity; create or the
 * constructor keeps the two providers, and injectMembers copies one value from each into the
 * activity's presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.DayStatisticsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatisticsDayDetailsActivity_MembersInjector implements MembersInjector<StatisticsDayDetailsActivity> {
  private final Provider<DayStatisticsPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public StatisticsDayDetailsActivity_MembersInjector(Provider<DayStatisticsPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
    // These guards work only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StatisticsDayDetailsActivity> create(Provider<DayStatisticsPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new StatisticsDayDetailsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StatisticsDayDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
