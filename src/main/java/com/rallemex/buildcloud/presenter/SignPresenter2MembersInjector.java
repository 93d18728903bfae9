/*
 * Adds Gson to a constructed SignPresenter2 through PresenterMembersInjector.injectGson, passing
 * the stored provider. SignPresenter2Factory.get() calls an injector of this type after
 * constructing each presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignPresenter2MembersInjector implements MembersInjector<SignPresenter2> {
  /**
   * Always true because of the static block, so a null gsonProvider passes the constructor check
   * and is kept.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public SignPresenter2MembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SignPresenter2> create(Provider<Gson> gsonProvider) {
    return new SignPresenter2MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SignPresenter2 instance) {
    // A null instance fails here with a NullPointerException. Otherwise the provider itself goes
    // to injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
