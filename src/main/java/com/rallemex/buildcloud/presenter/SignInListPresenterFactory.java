/*
 * Builds SignInListPresenter objects for Dagger. get() takes one repository and one
 * SignInListCallback from the providers and builds the presenter with them. It then runs the
 * members injector on the presenter and returns it, making a new presenter on every call.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignInListPresenterFactory implements Factory<SignInListPresenter> {
  private final MembersInjector<SignInListPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.SignInListCallback> viewProvider;

  public SignInListPresenterFactory(
      MembersInjector<SignInListPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.SignInListCallback> viewProvider) {
    // These hold only with assertions enabled. If they are off, a null provider is stored and
    // throws NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInListPresenter get() {
    // Injection of members happens after construction, so those members are not set while the
    // constructor runs.
    return
        MembersInjectors.injectMembers(
            membersInjector, new SignInListPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<SignInListPresenter> create(
      MembersInjector<SignInListPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.SignInListCallback> viewProvider) {
    return new SignInListPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
