/*
 * Fills the use list activity's presenter and Gson fields from two providers on an existing
 * activity. create only forwards to the constructor. injectMembers must run after the activity
 * object exists and before any code reads those fields, or that code sees them unset.
 */
package com.rallemex.buildcloud.ui.mechanical;

import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUserPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MechanicalUseListActivity_MembersInjector implements MembersInjector<MechanicalUseListActivity> {
  private final Provider<MechanicalUserPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public MechanicalUseListActivity_MembersInjector(
      Provider<MechanicalUserPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // Not checked when assertions are off; a null provider then fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MechanicalUseListActivity> create(
      Provider<MechanicalUserPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new MechanicalUseListActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MechanicalUseListActivity instance) {
    // Null is rejected explicitly, so the message names the cause instead of failing on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
