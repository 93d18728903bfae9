/*
 * Dagger factory for MineProjectPresenter: each get() constructs a presenter from the repository
 * and MineProjectListCallback providers, runs the members injector on it and hands back that
 * instance. The static create method bundles the three dependencies.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineProjectPresenterFactory implements Factory<MineProjectPresenter> {
  private final MembersInjector<MineProjectPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.MineProjectListCallback> viewProvider;

  public MineProjectPresenterFactory(
      MembersInjector<MineProjectPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.MineProjectListCallback> viewProvider) {
    // Assertions are checked only when enabled in the runtime; a null otherwise passes and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineProjectPresenter get() {
    // Each call constructs a new presenter, asking both providers again.
    return MembersInjectors.injectMembers(
        membersInjector, new MineProjectPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<MineProjectPresenter> create(
      MembersInjector<MineProjectPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.MineProjectListCallback> viewProvider) {
    return new MineProjectPresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
