/*
 * Adds the Gson dependency to a constructed ApprovalListPresenter2 by delegating to
 * PresenterMembersInjector.injectGson with the stored provider.
 * ApprovalListPresenterFactory2.get() calls an injector of this type right after building each
 * presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApprovalListPresenterMembersInjector2 implements MembersInjector<ApprovalListPresenter2> {
  /**
   * Always true because of the static block, so a null gsonProvider passes the constructor check
   * and is stored.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public ApprovalListPresenterMembersInjector2(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ApprovalListPresenter2> create(Provider<Gson> gsonProvider) {
    return new ApprovalListPresenterMembersInjector2(gsonProvider);
  }

  @Override
  public void injectMembers(ApprovalListPresenter2 instance) {
    // A null instance is rejected here with a NullPointerException. Otherwise the provider, not a
    // resolved Gson, goes to injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
