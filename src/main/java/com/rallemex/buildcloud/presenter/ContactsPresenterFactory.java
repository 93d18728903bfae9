/*
 * Produces a new ContactsPresenter on every get() from a BuildCloudRepository and a
 * ContactsCallback drawn from their providers, then runs the members injector over it and returns
 * it. The constructor it calls is package-private, so this class must stay in the same package as
 * ContactsPresenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.ContactsCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsPresenterFactory implements Factory<ContactsPresenter> {
  /**
   * Holds the MembersInjector that completes each presenter after construction, despite the
   * Provider-style name.
   */
  private final MembersInjector<ContactsPresenter> presenterProvider;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ContactsCallback> viewProvider;

  @Override
  public ContactsPresenter get() {
    return provide();
  }

  public ContactsPresenterFactory(
      MembersInjector<ContactsPresenter> presenterProvider,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ContactsCallback> viewProvider) {
    // Checked only when assertions are enabled; with them off, a null provider surfaces later as
    // an exception inside provide().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public ContactsPresenter provide() {
    return MembersInjectors.injectMembers(presenterProvider,
        new ContactsPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<ContactsPresenter> create(
      MembersInjector<ContactsPresenter> presenterProvider,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ContactsCallback> viewProvider) {
    return new ContactsPresenterFactory(presenterProvider, apiProvider, viewProvider);
  }
}
