/*
 * Dagger members injector for MechanicalUploadPresenter2. After construction it passes the
 * presenter and its Gson provider to PresenterMembersInjector.injectGson. create wraps the
 * provider, and a null instance throws NullPointerException instead of being injected.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MechanicalUploadPresenterMembersInjector2 implements MembersInjector<MechanicalUploadPresenter2> {
  private final Provider<Gson> gson;

  public MechanicalUploadPresenterMembersInjector2(Provider<Gson> gson) {
    assert gson != null;
    this.gson = gson;
  }

  public static MembersInjector<MechanicalUploadPresenter2> create(Provider<Gson> gson) {
    return new MechanicalUploadPresenterMembersInjector2(gson);
  }

  @Override
  public void injectMembers(MechanicalUploadPresenter2 instance) {
    // The null check runs before injectGson is called, so a null instance never reaches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      PresenterMembersInjector.injectGson(instance, gson);
    }
  }
}
