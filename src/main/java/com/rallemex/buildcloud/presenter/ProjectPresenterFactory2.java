/*
 * Dagger factory that produces OperationPresenter instances: each get() constructs one from the
 * repository and CommonResponseCallback providers, runs the members injector on it and returns it.
 * The static create method wires the three providers in.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectPresenterFactory2 implements Factory<OperationPresenter> {
  private final MembersInjector<OperationPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.CommonResponseCallback> viewProvider;

  public ProjectPresenterFactory2(
      MembersInjector<OperationPresenter> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.CommonResponseCallback> viewProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null provider is kept and
    // fails on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OperationPresenter get() {
    // A fresh OperationPresenter per call; sharing of its dependencies depends on the providers.
    return MembersInjectors.injectMembers(
        membersInjector, new OperationPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<OperationPresenter> create(
      MembersInjector<OperationPresenter> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.CommonResponseCallback> viewProvider) {
    return new ProjectPresenterFactory2(membersInjector, apiProvider, viewProvider);
  }
}
