/*
 * Builds DaySignDetailsPresenter objects for Dagger. get() constructs the presenter with one
 * repository and one DaySignDetailsCallback, one from each provider. It then hands the presenter
 * to the members injector and returns the same object, so every get() makes a new presenter and
 * calls each provider once.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaySignDetailsPresenterFactory implements Factory<DaySignDetailsPresenter> {
  private final MembersInjector<DaySignDetailsPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.DaySignDetailsCallback> viewProvider;

  public DaySignDetailsPresenterFactory(
      MembersInjector<DaySignDetailsPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.DaySignDetailsCallback> viewProvider) {
    // These checks hold only with assertions enabled. Without them, a null provider is kept and
    // throws NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DaySignDetailsPresenter get() {
    // Constructor arguments come first and injected members after, so the constructor cannot rely
    // on the Gson member.
    return
        MembersInjectors.injectMembers(
            membersInjector, new DaySignDetailsPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<DaySignDetailsPresenter> create(
      MembersInjector<DaySignDetailsPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.DaySignDetailsCallback> viewProvider) {
    return new DaySignDetailsPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
