/*
 * Fills the presenter and gson fields of a FragmentDayLog from two providers, taking a value from
 * each on every injectMembers call. create builds the injector once from those providers.
 */
package com.rallemex.buildcloud.ui.daylog;

import com.rallemex.buildcloud.presenter.DayLogListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDayLog_MembersInjector
    implements MembersInjector<FragmentDayLog> {
  private final Provider<DayLogListPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentDayLog_MembersInjector(
      Provider<DayLogListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentDayLog> create(
      Provider<DayLogListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FragmentDayLog_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentDayLog instance) {
    // A null instance fails right away with a clear message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
