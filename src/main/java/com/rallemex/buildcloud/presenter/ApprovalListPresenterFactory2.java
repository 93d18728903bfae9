/*
 * Builds ApprovalListPresenter2 instances for Dagger. get() takes a repository and an
 * ApprovalListCallback from the stored providers and passes them to the package-private
 * constructor. It then runs the members injector on the result so that Gson is set. The static
 * create method and the public constructor build the same factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.ApprovalListCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ApprovalListPresenterFactory2 implements Factory<ApprovalListPresenter2> {
  /**
   * Always true because of the static block, so the constructor's three null checks never fire. A
   * null provider is kept and only shows up as a NullPointerException inside get().
   */
  private static final boolean $assertionsDisabled;

  private final MembersInjector<ApprovalListPresenter2> presenterMembersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApprovalListCallback> viewProvider;

  static {
    $assertionsDisabled = true;
  }

  public ApprovalListPresenterFactory2(
      MembersInjector<ApprovalListPresenter2> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApprovalListCallback> viewProvider) {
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
  public ApprovalListPresenter2 get() {
    // A new presenter is built on each call. Members injection runs after construction, so the
    // presenter's model and view are set before Gson is added.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new ApprovalListPresenter2(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<ApprovalListPresenter2> create(
      MembersInjector<ApprovalListPresenter2> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApprovalListCallback> viewProvider) {
    return new ApprovalListPresenterFactory2(presenterMembersInjector, apiProvider, viewProvider);
  }
}
