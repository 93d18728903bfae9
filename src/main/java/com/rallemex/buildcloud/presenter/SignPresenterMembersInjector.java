package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Completes a SignPresenter by calling PresenterMembersInjector.injectGson with it and a Gson
 * provider, for the members the constructor does not set. SignPresenterFactory runs it after
 * building each presenter.
 */
public final class SignPresenterMembersInjector implements MembersInjector<SignPresenter> {
  private final Provider<Gson> gsonProvider;

  public SignPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SignPresenter> create(Provider<Gson> gsonProvider) {
    return new SignPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SignPresenter instance) {
    // Null input is rejected with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider lets injectGson choose when a Gson is obtained.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
