/*
 * Performs member injection for OperationPresenter by passing each instance and the Gson provider
 * to PresenterMembersInjector.injectGson, the one step this injector takes.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectPresenterMembersInjector2 implements MembersInjector<OperationPresenter> {
  private final Provider<Gson> gsonProvider;

  public ProjectPresenterMembersInjector2(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OperationPresenter> create(Provider<Gson> gsonProvider) {
    return new ProjectPresenterMembersInjector2(gsonProvider);
  }

  @Override
  public void injectMembers(OperationPresenter instance) {
    // A null instance throws here before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
