/*
 * Builds VerifyCodePresenter instances for Dagger. get() takes a repository and a
 * VerifyCodeCallback from the stored providers, calls the package-private constructor, and passes
 * the new object through the members injector so that Gson is set. The static create method and
 * the public constructor build the same factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.VerifyCodeCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
  /**
   * The static block sets this to true, so the three null checks are skipped. A null provider is
   * stored and fails with a NullPointerException inside get().
   */
  private static final boolean $assertionsDisabled;

  private final MembersInjector<VerifyCodePresenter> presenterMembersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<VerifyCodeCallback> viewProvider;

  static {
    $assertionsDisabled = true;
  }

  public VerifyCodePresenterFactory(
      MembersInjector<VerifyCodePresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<VerifyCodeCallback> viewProvider) {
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
  public VerifyCodePresenter get() {
    // Each call builds a new presenter from fresh provider values. Members injection runs after
    // construction, on the instance that is returned.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new VerifyCodePresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<VerifyCodePresenter> create(
      MembersInjector<VerifyCodePresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<VerifyCodeCallback> viewProvider) {
    return new VerifyCodePresenterFactory(presenterMembersInjector, apiProvider, viewProvider);
  }
}
