/*
 * Adds Gson to a constructed SubmitPresenter by passing the stored provider to
 * PresenterMembersInjector.injectGson. SubmitPresenterFactory.get() calls an injector of this type
 * on each new presenter it builds.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubmitPresenterMembersInjector implements MembersInjector<SubmitPresenter> {
  /**
   * Always true after the static block, so a null gsonProvider passes the constructor check and is
   * stored.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public SubmitPresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SubmitPresenter> create(Provider<Gson> gsonProvider) {
    return new SubmitPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SubmitPresenter instance) {
    // A null instance is rejected at once. Otherwise the provider, not a resolved Gson, goes to
    // injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
