/*
 * Supplies the new-contract activity with a MechanicalUploadPresenter2 and a Gson, read from
 * providers each time injectMembers runs on an already created activity. Both providers are fixed
 * at construction, and create is a plain forwarding factory.
 */
package com.rallemex.buildcloud.ui.mechanical;

import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewMechanicalContractActivity_MembersInjector implements MembersInjector<NewMechanicalContractActivity> {
  private final Provider<MechanicalUploadPresenter2> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public NewMechanicalContractActivity_MembersInjector(
      Provider<MechanicalUploadPresenter2> presenterProvider, Provider<Gson> gsonProvider) {
    // Java assertions are off by default, so these null checks usually do nothing, and a null
    // provider fails later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NewMechanicalContractActivity> create(
      Provider<MechanicalUploadPresenter2> presenterProvider, Provider<Gson> gsonProvider) {
    return new NewMechanicalContractActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(NewMechanicalContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
