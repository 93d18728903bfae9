/*
 * Fills a FinanceBxdActivity's presenter field from a SubmitPresenter provider and its gson field
 * from a Gson provider; create is a factory that wraps the constructor.
 */
package com.rallemex.buildcloud.ui.finance.bxd;

import com.rallemex.buildcloud.finance.approval.SubmitPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceBxdActivityMembersInjector implements MembersInjector<FinanceBxdActivity> {
  private final Provider<SubmitPresenter> serviceProvider;
  private final Provider<Gson> gsonProvider;
  public FinanceBxdActivityMembersInjector(Provider<SubmitPresenter> serviceProvider, Provider<Gson> gsonProvider) {  
      // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
      // stored as is.
      assert serviceProvider != null;
      this.serviceProvider = serviceProvider;  
      assert gsonProvider != null;
      this.gsonProvider = gsonProvider;  
  }

  public static MembersInjector<FinanceBxdActivity> create(Provider<SubmitPresenter> serviceProvider, Provider<Gson> gsonProvider) {  
      return new FinanceBxdActivityMembersInjector(serviceProvider, gsonProvider);
  }


  @Override
  public void injectMembers(FinanceBxdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, so whether instances are shared depends on how
    // the providers are scoped.
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }

}
