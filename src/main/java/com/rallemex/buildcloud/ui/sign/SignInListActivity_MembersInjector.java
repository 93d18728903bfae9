/*
 * Gives a SignInListActivity its SignInListPresenter and Gson by copying one value from each
 * stored provider into the activity's presenter and gson fields whenever injectMembers runs.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.SignInListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInListActivity_MembersInjector implements MembersInjector<SignInListActivity> {
  private final Provider<SignInListPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public SignInListActivity_MembersInjector(Provider<SignInListPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * create is a static wrapper around the constructor and takes the providers in the same order.
   */
  public static MembersInjector<SignInListActivity> create(Provider<SignInListPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new SignInListActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SignInListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before gson; if the presenter provider throws, gson is left unset
    // as well.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
