/*
 * Dagger factory for GoodsLogPresenter2. It takes a repository provider and a
 * GoodsLogActionCallback provider, constructs the presenter from them, and then runs the members
 * injector before returning it. Each get() yields a separate presenter.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsLogPresenterFactory2 implements Factory<GoodsLogPresenter2> {
  private final MembersInjector<GoodsLogPresenter2> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.GoodsLogActionCallback> viewProvider;

  public GoodsLogPresenterFactory2(
      MembersInjector<GoodsLogPresenter2> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.GoodsLogActionCallback> viewProvider) {
    // These asserts are skipped unless assertions are enabled. In that case a null provider is
    // accepted here and only fails with a NullPointerException once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsLogPresenter2 get() {
    // Providers are read on every call, and member injection runs only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsLogPresenter2(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<GoodsLogPresenter2> create(
      MembersInjector<GoodsLogPresenter2> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.GoodsLogActionCallback> viewProvider) {
    // Static creation method equivalent to calling the constructor, returned as the Factory
    // interface.
    return new GoodsLogPresenterFactory2(membersInjector, apiProvider, viewProvider);
  }
}
