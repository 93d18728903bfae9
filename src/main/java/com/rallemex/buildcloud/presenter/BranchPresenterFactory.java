/*
 * Builds BranchPresenter instances for Dagger. get() reads a repository and a BranchListCallback
 * from the stored providers, calls the constructor, and passes the result through the members
 * injector so that Gson is set. The static create method and the public constructor build the same
 * factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.BranchListCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BranchPresenterFactory implements Factory<BranchPresenter> {
  /**
   * The static block sets this to true, so the null checks below never throw. A null provider is
   * stored and fails only when get() calls it.
   */
  private static final boolean $assertionsDisabled;

  private final MembersInjector<BranchPresenter> presenterMembersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<BranchListCallback> viewProvider;

  static {
    $assertionsDisabled = true;
  }

  public BranchPresenterFactory(
      MembersInjector<BranchPresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<BranchListCallback> viewProvider) {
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
  public BranchPresenter get() {
    // Each call builds a separate presenter with values just taken from the providers. The
    // constructor runs first, then members injection.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new BranchPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<BranchPresenter> create(
      MembersInjector<BranchPresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<BranchListCallback> viewProvider) {
    return new BranchPresenterFactory(presenterMembersInjector, apiProvider, viewProvider);
  }
}
