/*
 * Each get() builds a fresh presenter through its package-private injected constructor and returns
 * it only after the members injector has run on it, so callers never see an uninjected instance.
 * The static create method is where the three providers are wired in.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ApprovalListPresenter. It takes the repository and the AllApprovalListCallback
 * view from providers, then runs field injection.
 */
public final class ApprovalListPresenterFactory implements Factory<ApprovalListPresenter> {
  private final MembersInjector<ApprovalListPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.AllApprovalListCallback> viewProvider;

  public ApprovalListPresenterFactory(
      MembersInjector<ApprovalListPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.AllApprovalListCallback> viewProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApprovalListPresenter get() {
    // Both providers are asked once per call, so whether separate presenters share a repository or
    // view depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new ApprovalListPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<ApprovalListPresenter> create(
      MembersInjector<ApprovalListPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.AllApprovalListCallback> viewProvider) {
    return new ApprovalListPresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
