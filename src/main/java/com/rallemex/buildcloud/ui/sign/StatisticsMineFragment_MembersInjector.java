/*
 * Gives a StatisticsMineFragment a SignPresenter2 and a Gson, the same pair of types the calendar
 * sign details activity receives, by copying one value from each stored provider into its
 * presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.SignPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatisticsMineFragment_MembersInjector implements MembersInjector<StatisticsMineFragment> {
  private final Provider<SignPresenter2> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public StatisticsMineFragment_MembersInjector(Provider<SignPresenter2> presenterProvider, Provider<Gson> gsonProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StatisticsMineFragment> create(Provider<SignPresenter2> presenterProvider, Provider<Gson> gsonProvider) {  
      return new StatisticsMineFragment_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StatisticsMineFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is presenter, then gson; if the first provider fails, both fields keep
    // their earlier values.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
