/*
 * Builds SubmitPresenter instances for Dagger. get() reads a repository and a
 * CommonRequestCallback from the stored providers, calls the public constructor, and runs the
 * members injector on the result so that Gson is set. The static create method and the public
 * constructor build the same factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonRequestCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
  /**
   * The static block sets this to true, so the constructor's three null checks never fire. A null
   * provider is stored and only fails when get() uses it.
   */
  private static final boolean $assertionsDisabled;

  private final MembersInjector<SubmitPresenter> presenterMembersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<CommonRequestCallback> viewProvider;

  static {
    $assertionsDisabled = true;
  }

  public SubmitPresenterFactory(
      MembersInjector<SubmitPresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<CommonRequestCallback> viewProvider) {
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
  public SubmitPresenter get() {
    // A new SubmitPresenter is returned on every call. Constructor injection comes first, so the
    // model and view are in place before Gson is set.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new SubmitPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<SubmitPresenter> create(
      MembersInjector<SubmitPresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<CommonRequestCallback> viewProvider) {
    return new SubmitPresenterFactory(presenterMembersInjector, apiProvider, viewProvider);
  }
}
