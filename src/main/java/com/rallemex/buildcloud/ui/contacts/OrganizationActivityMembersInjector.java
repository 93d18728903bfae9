/*
 * Supplies an OrganizationActivity with its presenter and a Gson instance taken from two
 * providers. Callers get the injector from create or the constructor, then call injectMembers for
 * each activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.OrganizationPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrganizationActivityMembersInjector
    implements MembersInjector<OrganizationActivity> {
  private final Provider<OrganizationPresenter> dataProvider;

  private final Provider<Gson> gsonProvider;

  public OrganizationActivityMembersInjector(
      Provider<OrganizationPresenter> dataProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrganizationActivity> create(
      Provider<OrganizationPresenter> dataProvider, Provider<Gson> gsonProvider) {
    return new OrganizationActivityMembersInjector(dataProvider, gsonProvider);
  }

  @Override
  public void injectMembers(OrganizationActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = dataProvider.get();
    instance.gson = gsonProvider.get();
  }
}
