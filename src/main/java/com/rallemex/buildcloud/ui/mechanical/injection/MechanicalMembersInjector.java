/*
 * Dagger members injector for MechanicalUserPresenter. After construction it passes the presenter
 * and its Gson provider to PresenterMembersInjector.injectGson. A null instance is rejected with
 * NullPointerException before any injection takes place.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MechanicalMembersInjector implements MembersInjector<MechanicalUserPresenter> {
  private final Provider<Gson> gson;

  public MechanicalMembersInjector(Provider<Gson> gson) {
    assert gson != null;
    this.gson = gson;
  }

  public static MembersInjector<MechanicalUserPresenter> create(Provider<Gson> gson) {
    return new MechanicalMembersInjector(gson);
  }

  @Override
  public void injectMembers(MechanicalUserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      PresenterMembersInjector.injectGson(instance, gson);
    }
  }
}
