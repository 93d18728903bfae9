/*
 * Adds Gson to a constructed VerifyCodePresenter by delegating to
 * PresenterMembersInjector.injectGson with the stored provider. VerifyCodePresenterFactory.get()
 * calls an injector of this type right after building each presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyCodePresenterMembersInjector implements MembersInjector<VerifyCodePresenter> {
  /**
   * Always true because of the static block, so a null gsonProvider passes the constructor check
   * and is kept.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public VerifyCodePresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VerifyCodePresenter> create(Provider<Gson> gsonProvider) {
    return new VerifyCodePresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(VerifyCodePresenter instance) {
    // A null instance fails here with a NullPointerException. Otherwise the provider itself, not a
    // resolved Gson, goes to injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
