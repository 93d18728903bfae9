/*
 * Supplies a FragmentMine with a MineCenterPresenter and a Gson. create is a static factory that
 * only calls the constructor. injectMembers then assigns the fragment's presenter and gson fields,
 * with one get() from each stored provider per call, so those fields cannot be private.
 */
package com.rallemex.buildcloud.ui.main;

import com.rallemex.buildcloud.presenter.MineCenterPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMineMembersInjector implements MembersInjector<FragmentMine> {
  private final Provider<MineCenterPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentMineMembersInjector(
      Provider<MineCenterPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentMine> create(
      Provider<MineCenterPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FragmentMineMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentMine instance) {
    // A null fragment is refused with a NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
