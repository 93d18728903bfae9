/*
 * Supplies an AddBranchActivity with its presenter and a Gson instance taken from two providers.
 * Callers get the injector from create or the constructor, then call injectMembers for each
 * activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.ItemAddPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddBranchActivityMembersInjector implements MembersInjector<AddBranchActivity> {
  private final Provider<ItemAddPresenter> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AddBranchActivityMembersInjector(
      Provider<ItemAddPresenter> dataManagerProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AddBranchActivity> create(
      Provider<ItemAddPresenter> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new AddBranchActivityMembersInjector(dataManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AddBranchActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = dataManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
