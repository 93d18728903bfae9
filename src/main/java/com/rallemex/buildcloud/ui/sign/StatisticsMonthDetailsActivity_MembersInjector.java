/*
 * Injects a MonthStatisticsPresenter and a Gson into a StatisticsMonthDetailsActivity; the
 * providers are fixed at construction and read once each time injectMembers runs, which must
 * happen before the activity uses presenter or gson.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.MonthStatisticsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatisticsMonthDetailsActivity_MembersInjector implements MembersInjector<StatisticsMonthDetailsActivity> {
  private final Provider<MonthStatisticsPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public StatisticsMonthDetailsActivity_MembersInjector(Provider<MonthStatisticsPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
    // Null providers are caught here only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StatisticsMonthDetailsActivity> create(Provider<MonthStatisticsPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new StatisticsMonthDetailsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StatisticsMonthDetailsActivity instance) {  
    // A null activity raises NullPointerException with its own message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
