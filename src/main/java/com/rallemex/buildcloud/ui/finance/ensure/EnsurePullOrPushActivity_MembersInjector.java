/*
 * Fills the two injectable fields of an EnsurePullOrPushActivity from Dagger providers. The create
 * factory wraps both providers, and injectMembers pulls one value from each and writes it into the
 * activity's presenter and gson fields. Only the providers are kept, so every injectMembers call
 * asks them again rather than reusing an earlier value.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import com.rallemex.buildcloud.finance.approval.ImageUploadPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnsurePullOrPushActivity_MembersInjector implements MembersInjector<EnsurePullOrPushActivity> {
  private final Provider<ImageUploadPresenter> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public EnsurePullOrPushActivity_MembersInjector(Provider<ImageUploadPresenter> serviceProvider, Provider<Gson> gsonProvider) {  
    // Java asserts run only when assertions are enabled, so a null provider may be stored here and
    // fail only later, on get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
  }

  public static MembersInjector<EnsurePullOrPushActivity> create(Provider<ImageUploadPresenter> serviceProvider, Provider<Gson> gsonProvider) {
    return new EnsurePullOrPushActivity_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(EnsurePullOrPushActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
