/*
 * Completes an already constructed ApprovalCodePresenter by handing it and the Gson provider to
 * PresenterMembersInjector.injectGson. It is meant to run after the constructor, as
 * FinanceLoaderFactory.provide does with its injector.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceLoaderMembersInjector
    implements MembersInjector<ApprovalCodePresenter> {
  private final Provider<Gson> gsonProvider;

  public FinanceLoaderMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ApprovalCodePresenter> create(Provider<Gson> gsonProvider) {
    return new FinanceLoaderMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ApprovalCodePresenter instance) {
    // A null instance fails here, with a message, before any injection work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
