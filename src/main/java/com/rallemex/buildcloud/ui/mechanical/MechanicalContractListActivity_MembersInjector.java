/*
 * Fills the contract list activity's presenter and Gson fields from providers once the activity
 * object exists. Callers get the injector through create, which only forwards to the constructor,
 * and then call injectMembers for each activity instance.
 */
package com.rallemex.buildcloud.ui.mechanical;

import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MechanicalContractListActivity_MembersInjector implements MembersInjector<MechanicalContractListActivity> {
  private final Provider<MechanicalListPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public MechanicalContractListActivity_MembersInjector(
      Provider<MechanicalListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // This is checked only when assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MechanicalContractListActivity> create(
      Provider<MechanicalListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new MechanicalContractListActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MechanicalContractListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, presenter first; this class never reuses an earlier
    // result.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
