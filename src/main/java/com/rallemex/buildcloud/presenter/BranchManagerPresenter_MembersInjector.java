/*
 * Completes a BranchManagerPresenter after construction by handing the instance and a Gson
 * provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchManagerPresenter_MembersInjector
    implements MembersInjector<BranchManagerPresenter> {
  /**
   * Always true, so the constructor's null check on gsonProvider never throws.
   */
  private static final boolean $assertionsOff;
  private final Provider<Gson> gsonProvider;

  static {
    $assertionsOff = true;
  }

  public BranchManagerPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsOff && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BranchManagerPresenter> create(Provider<Gson> gsonProvider) {
    return new BranchManagerPresenter_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(BranchManagerPresenter instance) {
    // Unlike the constructor's check, this one always runs: a null instance throws
    // NullPointerException before injectGson is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
