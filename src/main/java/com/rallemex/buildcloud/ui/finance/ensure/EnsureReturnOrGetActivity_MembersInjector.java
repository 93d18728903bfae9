/*
 * Fills an EnsureReturnOrGetActivity's presenter and gson fields from two Dagger providers. The
 * create factory wraps the providers, and each injectMembers call fetches one value from each
 * provider and assigns it directly to the activity. The presenter type here is ImgPostPresenter,
 * unlike the pull/push screen's injector.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import com.rallemex.buildcloud.finance.approval.ImgPostPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnsureReturnOrGetActivity_MembersInjector implements MembersInjector<EnsureReturnOrGetActivity> {
  private final Provider<ImgPostPresenter> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public EnsureReturnOrGetActivity_MembersInjector(Provider<ImgPostPresenter> serviceProvider, Provider<Gson> gsonProvider) {  
    // These checks run only with assertions enabled, so without them a null provider surfaces on
    // get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
  }

  public static MembersInjector<EnsureReturnOrGetActivity> create(Provider<ImgPostPresenter> serviceProvider, Provider<Gson> gsonProvider) {
    return new EnsureReturnOrGetActivity_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(EnsureReturnOrGetActivity instance) {  
    // A null target fails fast, before anything is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
