/*
 * Builds SignPresenter objects for Dagger. get() constructs the presenter from one repository and
 * one CommonStatusCallback, taken from the providers. It then passes the presenter through the
 * members injector and returns it, so each call creates a separate presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<SignPresenter> {
  private final MembersInjector<SignPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.CommonStatusCallback> viewProvider;

  public SignPresenterFactory(
      MembersInjector<SignPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.CommonStatusCallback> viewProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails with
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignPresenter get() {
    // Injected members arrive after construction, so the constructor cannot use them.
    return
        MembersInjectors.injectMembers(
            membersInjector, new SignPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<SignPresenter> create(
      MembersInjector<SignPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.CommonStatusCallback> viewProvider) {
    return new SignPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
