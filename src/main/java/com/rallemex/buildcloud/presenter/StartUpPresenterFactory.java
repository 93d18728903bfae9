/*
 * Builds StartUpPresenter objects for Dagger. get() pulls one repository and one StartUpCallback
 * from the providers and constructs the presenter with them. It then runs the members injector on
 * the presenter and returns it, so every get() makes a new presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartUpPresenterFactory implements Factory<StartUpPresenter> {
  private final MembersInjector<StartUpPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.StartUpCallback> viewProvider;

  public StartUpPresenterFactory(
      MembersInjector<StartUpPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.StartUpCallback> viewProvider) {
    // These asserts are inactive unless assertions are enabled. In that case a null provider is
    // held and throws NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public StartUpPresenter get() {
    // Constructor arguments are supplied first and members injected afterwards, so the constructor
    // sees no injected members.
    return
        MembersInjectors.injectMembers(membersInjector, new StartUpPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<StartUpPresenter> create(
      MembersInjector<StartUpPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.StartUpCallback> viewProvider) {
    return new StartUpPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
