/*
 * Supplies an AddPersonActivity with its presenter and a Gson instance taken from two providers.
 * Callers get the injector from create or the constructor, then call injectMembers for each
 * activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.InvitationPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddPersonActivityMembersInjector implements MembersInjector<AddPersonActivity> {
  private final Provider<InvitationPresenter> contactProvider;

  private final Provider<Gson> gsonProvider;

  public AddPersonActivityMembersInjector(
      Provider<InvitationPresenter> contactProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert contactProvider != null;
    this.contactProvider = contactProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AddPersonActivity> create(
      Provider<InvitationPresenter> contactProvider, Provider<Gson> gsonProvider) {
    return new AddPersonActivityMembersInjector(contactProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AddPersonActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = contactProvider.get();
    instance.gson = gsonProvider.get();
  }
}
