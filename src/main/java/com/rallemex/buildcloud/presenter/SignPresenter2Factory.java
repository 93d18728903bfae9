/*
 * Builds SignPresenter2 instances for Dagger. get() takes a repository and a
 * SignStatisticsCallback from the stored providers, passes them to the SignPresenter2 constructor,
 * and runs the members injector on the new object. The static create method and the public
 * constructor build the same factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.SignStatisticsCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SignPresenter2Factory implements Factory<SignPresenter2> {
  /**
   * The static block sets this to true, so none of the three null checks throws. A null provider
   * is stored and fails later, inside get().
   */
  private static final boolean $assertionsDisabled;

  private final MembersInjector<SignPresenter2> presenterMembersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<SignStatisticsCallback> viewProvider;

  static {
    $assertionsDisabled = true;
  }

  public SignPresenter2Factory(
      MembersInjector<SignPresenter2> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<SignStatisticsCallback> viewProvider) {
    if (!$assertionsDisabled && presenterMembersInjector == null) {
      throw new AssertionError();
    }
    this.presenterMembersInjector = presenterMembersInjector;
    if (!$assertionsDisabled && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
    if (!$assertionsDisabled && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  @Override
  public SignPresenter2 get() {
    // Nothing is cached, so each call yields a new SignPresenter2. Members injection runs after
    // construction, on the same instance that is returned.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new SignPresenter2(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<SignPresenter2> create(
      MembersInjector<SignPresenter2> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<SignStatisticsCallback> viewProvider) {
    return new SignPresenter2Factory(presenterMembersInjector, apiProvider, viewProvider);
  }
}
