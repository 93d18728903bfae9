/*
 * Writes an UpdateAppPresenter and a Gson into a MainActivity's presenter and gson fields. The
 * providers passed to create or the constructor are kept as final fields and read only in
 * injectMembers, once each per call, presenter before gson.
 */
package com.rallemex.buildcloud.ui.main;

import com.rallemex.buildcloud.presenter.UpdateAppPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UpdateAppPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public MainActivityMembersInjector(
      Provider<UpdateAppPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // These checks are enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UpdateAppPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new MainActivityMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity throws immediately, so no provider is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
