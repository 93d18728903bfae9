/*
 * Injects the record list activity's presenter and Gson after the activity has been created,
 * taking each value from its provider on every injectMembers call. The injector keeps no activity,
 * so one instance can serve several activities in turn.
 */
package com.rallemex.buildcloud.ui.mechanical;

import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalRecordPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MechanicalRecordListActivity_MembersInjector implements MembersInjector<MechanicalRecordListActivity> {
  private final Provider<MechanicalRecordPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public MechanicalRecordListActivity_MembersInjector(
      Provider<MechanicalRecordPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // Assert only; with assertions off, a null provider is kept and fails when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MechanicalRecordListActivity> create(
      Provider<MechanicalRecordPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new MechanicalRecordListActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MechanicalRecordListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written presenter first; if the presenter provider throws, gson stays unset.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
