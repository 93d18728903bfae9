/*
 * Builds CommonPresenter objects, not a type named after this file, from a repository and a
 * CommonSimpleCallback view. get() constructs the presenter with one value from each provider and
 * then runs the CommonPresenter members injector on it. It returns that same object, so each get()
 * gives a separate presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.CommonSimpleCallback> viewProvider;

  public ShopPresenterFactory(
      MembersInjector<CommonPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.CommonSimpleCallback> viewProvider) {
    // Only enforced with assertions enabled. Otherwise a null provider is accepted and throws
    // NullPointerException once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonPresenter get() {
    // The presenter is complete only after injectMembers returns, because injected members are set
    // after the constructor finishes.
    return
        MembersInjectors.injectMembers(
            membersInjector, new CommonPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.CommonSimpleCallback> viewProvider) {
    return new ShopPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
