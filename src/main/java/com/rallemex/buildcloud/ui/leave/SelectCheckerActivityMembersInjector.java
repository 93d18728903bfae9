/*
 * Supplies a SelectCheckerActivity's presenter and gson fields from two providers given at
 * construction. Each injectMembers call asks both providers again through get(), so whether
 * activities share one instance depends on how each provider is scoped. The create factory only
 * forwards to the constructor, and the asserts check for null providers only when assertions are
 * enabled.
 */
package com.rallemex.buildcloud.ui.leave;

import com.rallemex.buildcloud.presenter.SelectCheckerPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCheckerActivityMembersInjector implements MembersInjector<SelectCheckerActivity> {
  private final Provider<SelectCheckerPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public SelectCheckerActivityMembersInjector(
      Provider<SelectCheckerPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SelectCheckerActivity> create(
      Provider<SelectCheckerPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new SelectCheckerActivityMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SelectCheckerActivity instance) {
    // A null activity is rejected before either provider is called, so no presenter or Gson object
    // is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
