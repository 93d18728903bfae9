/*
 * Dagger members injector for the payment activity. It keeps providers for the presenter and Gson,
 * and injectMembers fills both fields on a given instance, rejecting null.
 */
package com.rallemex.buildcloud.ui.finance.payment;

import com.rallemex.buildcloud.finance.approval.ImgUploadPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancePaymentActivityMembersInjector implements MembersInjector<FinancePaymentActivity> {
  private final Provider<ImgUploadPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FinancePaymentActivityMembersInjector(
      Provider<ImgUploadPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // Assertions only run when enabled, so in normal runs a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FinancePaymentActivity> create(
      Provider<ImgUploadPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FinancePaymentActivityMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FinancePaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, and whether they return shared instances depends on
    // their scope.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
