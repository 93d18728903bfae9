/*
 * Performs member injection for ApprovalListPresenter by handing each presenter and the Gson
 * provider to PresenterMembersInjector.injectGson; the factory runs it straight after
 * construction.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalListPresenterMembersInjector implements MembersInjector<ApprovalListPresenter> {
  private final Provider<Gson> gsonProvider;

  public ApprovalListPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ApprovalListPresenter> create(Provider<Gson> gsonProvider) {
    return new ApprovalListPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ApprovalListPresenter instance) {
    // A null instance is rejected before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
