/*
 * Injects the Gson dependency into a MechanicalRecordPresenter after it is built; the factory
 * calls injectMembers from get().
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MechanicalRecordPresenterMembersInjector
    implements MembersInjector<MechanicalRecordPresenter> {
  private final Provider<Gson> gsonProvider;

  public MechanicalRecordPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MechanicalRecordPresenter> create(Provider<Gson> gsonProvider) {
    return new MechanicalRecordPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MechanicalRecordPresenter instance) {
    // Null input stops here with NullPointerException rather than reaching injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a Gson value, is passed, so injectGson resolves it.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
