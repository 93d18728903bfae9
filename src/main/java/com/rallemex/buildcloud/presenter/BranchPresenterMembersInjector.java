/*
 * Adds Gson to a constructed BranchPresenter by handing the stored provider to
 * PresenterMembersInjector.injectGson. BranchPresenterFactory.get() calls an injector of this type
 * on each presenter it builds.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BranchPresenterMembersInjector implements MembersInjector<BranchPresenter> {
  /**
   * Always true after the static block, so a null gsonProvider passes the constructor check and is
   * stored.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public BranchPresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BranchPresenter> create(Provider<Gson> gsonProvider) {
    return new BranchPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(BranchPresenter instance) {
    // A null instance fails here at once. Otherwise the provider itself, not a Gson value, goes to
    // injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
