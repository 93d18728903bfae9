/*
 * Supplies a QueryContactsActivity with its presenter and a Gson instance taken from two
 * providers. Callers get the injector from create or the constructor, then call injectMembers for
 * each activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.ContactsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryContactsActivityMembersInjector
    implements MembersInjector<QueryContactsActivity> {
  private final Provider<ContactsPresenter> queryProvider;

  private final Provider<Gson> gsonProvider;

  public QueryContactsActivityMembersInjector(
      Provider<ContactsPresenter> queryProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert queryProvider != null;
    this.queryProvider = queryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<QueryContactsActivity> create(
      Provider<ContactsPresenter> queryProvider, Provider<Gson> gsonProvider) {
    return new QueryContactsActivityMembersInjector(queryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(QueryContactsActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = queryProvider.get();
    instance.gson = gsonProvider.get();
  }
}
