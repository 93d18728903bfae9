/*
 * Finishes wiring a LoginPresenter. injectMembers throws NullPointerException for a null
 * presenter, and otherwise passes it with the stored Gson provider to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private static final boolean assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    // True here, so the constructor accepts a null gsonProvider without throwing.
    assertionsDisabled = true;
  }

  public LoginPresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MembersInjector<LoginPresenter> create(Provider<Gson> gsonProvider) {
    return new LoginPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
