/*
 * Fills the presenter and gson fields of a DayLogDetailsActivity from two Dagger providers. The
 * injector is built once through create, and injectMembers can then run for each activity
 * instance, asking both providers for a value on every call.
 */
package com.rallemex.buildcloud.ui.daylog;

import com.rallemex.buildcloud.presenter.DayLogDetailPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayLogDetailsActivity_MembersInjector
    implements MembersInjector<DayLogDetailsActivity> {
  private final Provider<DayLogDetailPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public DayLogDetailsActivity_MembersInjector(
      Provider<DayLogDetailPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // These asserts only run when the JVM has assertions enabled, so otherwise a null provider
    // shows up later as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DayLogDetailsActivity> create(
      Provider<DayLogDetailPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new DayLogDetailsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DayLogDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
