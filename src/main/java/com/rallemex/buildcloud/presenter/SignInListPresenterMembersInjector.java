/*
 * Sets the members of a SignInListPresenter that lie outside its constructor, via
 * PresenterMembersInjector.injectGson with a Gson provider. SignInListPresenterFactory calls it on
 * each presenter it creates.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInListPresenterMembersInjector implements MembersInjector<SignInListPresenter> {
  private final Provider<Gson> gsonProvider;

  public SignInListPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SignInListPresenter> create(Provider<Gson> gsonProvider) {
    return new SignInListPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SignInListPresenter instance) {
    // A null presenter is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Gson provider goes to injectGson as is, so the fetch happens there.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
