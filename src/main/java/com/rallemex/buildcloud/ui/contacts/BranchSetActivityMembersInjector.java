/*
 * Supplies a BranchSetActivity with its presenter and a Gson instance taken from two providers.
 * Callers get the injector from create or the constructor, then call injectMembers for each
 * activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.BranchManagerPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BranchSetActivityMembersInjector implements MembersInjector<BranchSetActivity> {
  private final Provider<BranchManagerPresenter> branchSetProvider;

  private final Provider<Gson> gsonProvider;

  public BranchSetActivityMembersInjector(
      Provider<BranchManagerPresenter> branchSetProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert branchSetProvider != null;
    this.branchSetProvider = branchSetProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BranchSetActivity> create(
      Provider<BranchManagerPresenter> branchSetProvider, Provider<Gson> gsonProvider) {
    return new BranchSetActivityMembersInjector(branchSetProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BranchSetActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = branchSetProvider.get();
    instance.gson = gsonProvider.get();
  }
}
