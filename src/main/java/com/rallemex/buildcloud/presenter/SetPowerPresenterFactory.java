/*
 * Builds SetPowerPresenter objects for Dagger. get() calls the repository provider and the
 * SetPowerCallback provider once each and constructs the presenter with their values. It then runs
 * the members injector on the presenter before returning it, and every call yields a new instance.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPowerPresenterFactory implements Factory<SetPowerPresenter> {
  private final MembersInjector<SetPowerPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.SetPowerCallback> viewProvider;

  public SetPowerPresenterFactory(
      MembersInjector<SetPowerPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.SetPowerCallback> viewProvider) {
    // The asserts are skipped unless assertions are enabled. In that case a null provider only
    // surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SetPowerPresenter get() {
    // Members are injected after the constructor has run, so they are unavailable inside it.
    return
        MembersInjectors.injectMembers(
            membersInjector, new SetPowerPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<SetPowerPresenter> create(
      MembersInjector<SetPowerPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.SetPowerCallback> viewProvider) {
    return new SetPowerPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
