/*
 * Supplies an AddPersonByTelActivity with its presenter and a Gson instance taken from two
 * providers. Callers get the injector from create or the constructor, then call injectMembers for
 * each activity. Each call asks each provider once, presenter first, and overwrites both fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import com.rallemex.buildcloud.presenter.SubmitPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddPersonByTelActivityMembersInjector
    implements MembersInjector<AddPersonByTelActivity> {
  private final Provider<SubmitPresenter> personProvider;

  private final Provider<Gson> gsonProvider;

  public AddPersonByTelActivityMembersInjector(
      Provider<SubmitPresenter> personProvider, Provider<Gson> gsonProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert personProvider != null;
    this.personProvider = personProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AddPersonByTelActivity> create(
      Provider<SubmitPresenter> personProvider, Provider<Gson> gsonProvider) {
    return new AddPersonByTelActivityMembersInjector(personProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AddPersonByTelActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = personProvider.get();
    instance.gson = gsonProvider.get();
  }
}
