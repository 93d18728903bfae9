/*
 * Builds BranchListPresenter objects for Dagger. get() takes one repository and one
 * BranchListCallback from the two providers and passes them to the constructor. It then runs the
 * members injector on the new object and returns it, so each get() yields a fresh presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BranchListPresenterFactory implements Factory<BranchListPresenter> {
  private final MembersInjector<BranchListPresenter> membersInjector;

  private final Provider<BuildCloudRepository> serviceProvider;

  private final Provider<ApiCallbacks.BranchListCallback> viewProvider;

  public BranchListPresenterFactory(
      MembersInjector<BranchListPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.BranchListCallback> viewProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored as
    // is and fails with NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BranchListPresenter get() {
    // Field injection runs after construction, so anything the injector sets is not yet present
    // while the constructor runs.
    return
        MembersInjectors.injectMembers(
            membersInjector, new BranchListPresenter(serviceProvider.get(), viewProvider.get()));
  }

  public static Factory<BranchListPresenter> create(
      MembersInjector<BranchListPresenter> membersInjector,
      Provider<BuildCloudRepository> serviceProvider,
      Provider<ApiCallbacks.BranchListCallback> viewProvider) {
    return new BranchListPresenterFactory(membersInjector, serviceProvider, viewProvider);
  }
}
