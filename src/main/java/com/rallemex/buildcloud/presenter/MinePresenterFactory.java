/*
 * Dagger factory for MinePresenter: get() creates a presenter from the repository and
 * MineInfoCallback providers, applies the members injector, and returns the injected instance.
 * create is the static entry point that wires the three providers.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.MineInfoCallback> viewProvider;

  public MinePresenterFactory(
      MembersInjector<MinePresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.MineInfoCallback> viewProvider) {
    // These checks act only with Java assertions on; a null left here throws NullPointerException
    // once get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MinePresenter get() {
    // A new presenter per call; both providers are queried each time.
    return MembersInjectors.injectMembers(
        membersInjector, new MinePresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.MineInfoCallback> viewProvider) {
    return new MinePresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
