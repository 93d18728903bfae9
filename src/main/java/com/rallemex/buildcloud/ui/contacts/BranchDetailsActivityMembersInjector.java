/*
 * Supplies a BranchDetailsActivity with its presenter and a Gson instance taken from two
 * providers. Callers get the injector from create or the constructor, then call injectMembers for
 * each activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.OrganizationPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BranchDetailsActivityMembersInjector
    implements MembersInjector<BranchDetailsActivity> {
  private final Provider<OrganizationPresenter> branchProvider;

  private final Provider<Gson> gsonProvider;

  public BranchDetailsActivityMembersInjector(
      Provider<OrganizationPresenter> branchProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert branchProvider != null;
    this.branchProvider = branchProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BranchDetailsActivity> create(
      Provider<OrganizationPresenter> branchProvider, Provider<Gson> gsonProvider) {
    return new BranchDetailsActivityMembersInjector(branchProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BranchDetailsActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = branchProvider.get();
    instance.gson = gsonProvider.get();
  }
}
