/*
 * Finishes a constructed ContactsPresenter by passing it, with the Gson provider, to
 * PresenterMembersInjector.injectGson; it does no construction itself.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsMembersInjector
    implements MembersInjector<ContactsPresenter> {
  private final Provider<Gson> gsonProvider;

  public ContactsMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static shorthand for the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ContactsPresenter> create(Provider<Gson> gsonProvider) {
    return new ContactsMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    // Null is rejected with a NullPointerException before the Gson provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
