/*
 * Gives a MangerProjectActivity its presenter and gson fields, taking them from a ProjectPresenter
 * provider and a Gson provider. Create it with create or the constructor, then call injectMembers
 * once the activity object exists.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.ProjectPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangerProjectActivityMembersInjector
    implements MembersInjector<MangerProjectActivity> {
  private final Provider<ProjectPresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public MangerProjectActivityMembersInjector(
      Provider<ProjectPresenter> componentProvider, Provider<Gson> gsonProvider) {
    // The null checks are Java assert statements and run only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MangerProjectActivity> create(
      Provider<ProjectPresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new MangerProjectActivityMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MangerProjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers; whether the objects are shared depends on how
    // those providers were built.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
