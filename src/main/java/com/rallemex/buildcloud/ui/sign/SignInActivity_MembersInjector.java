/*
 * Injects a SignPresenter and a Gson into a SignInActivity; the constructor stores the two
 * providers, and injectMembers pulls one value from each into the presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.SignPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public SignInActivity_MembersInjector(Provider<SignPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<SignPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new SignInActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {  
    // A null activity is rejected with NullPointerException before either provider is touched, so
    // no presenter or Gson is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
