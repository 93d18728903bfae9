/*
 * Injects members into a BuildCloudPresenter after construction by passing the instance and its
 * Gson provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildCloudPresenter_MembersInjector
    implements MembersInjector<BuildCloudPresenter> {
  /**
   * Always true, which disables the constructor's null check on gsonProvider.
   */
  private static final boolean $assertionsOff;
  private final Provider<Gson> gsonProvider;

  static {
    $assertionsOff = true;
  }

  public BuildCloudPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsOff && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BuildCloudPresenter> create(Provider<Gson> gsonProvider) {
    return new BuildCloudPresenter_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(BuildCloudPresenter instance) {
    // This null check does not depend on $assertionsOff: injecting into null always throws
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
