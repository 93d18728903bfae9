/*
 * Fills the presenter and gson fields of an AboutUsActivity from two providers. A caller gets an
 * instance through create or the constructor, then calls injectMembers once the activity object
 * exists.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.UpdateAppPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivityMembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<UpdateAppPresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public AboutUsActivityMembersInjector(
      Provider<UpdateAppPresenter> componentProvider, Provider<Gson> gsonProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<UpdateAppPresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new AboutUsActivityMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so presenter and gson must be visible within this package;
    // each call asks the providers again.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
