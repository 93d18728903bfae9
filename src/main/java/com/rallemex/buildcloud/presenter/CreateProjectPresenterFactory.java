/*
 * Dagger factory for CreateProjectPresenter: each get() constructs a presenter from the repository
 * and ProjectTypeCallback providers, runs the members injector on it and returns that same
 * instance. The static create method wires the three dependencies together.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateProjectPresenterFactory implements Factory<CreateProjectPresenter> {
  private final MembersInjector<CreateProjectPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.ProjectTypeCallback> viewProvider;

  public CreateProjectPresenterFactory(
      MembersInjector<CreateProjectPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.ProjectTypeCallback> viewProvider) {
    // Asserts run only with Java assertions enabled; a null stored here fails with
    // NullPointerException on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateProjectPresenter get() {
    // Every call yields a new presenter; whether the repository or view is shared across
    // presenters depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        membersInjector, new CreateProjectPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<CreateProjectPresenter> create(
      MembersInjector<CreateProjectPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.ProjectTypeCallback> viewProvider) {
    return new CreateProjectPresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
