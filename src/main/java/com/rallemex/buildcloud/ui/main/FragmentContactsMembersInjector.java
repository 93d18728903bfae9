/*
 * Injects a ContactsPresenter and a Gson into a FragmentContacts through its presenter and gson
 * fields. The providers are stored at construction and queried only inside injectMembers, with one
 * get() each per call, so any caching of those objects belongs to the providers.
 */
package com.rallemex.buildcloud.ui.main;

import com.rallemex.buildcloud.presenter.ContactsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContactsMembersInjector implements MembersInjector<FragmentContacts> {
  private final Provider<ContactsPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentContactsMembersInjector(
      Provider<ContactsPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentContacts> create(
      Provider<ContactsPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FragmentContactsMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentContacts instance) {
    // Rejecting null up front means neither provider is asked for an object that could not be
    // stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
