package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new GoodsPresenter on each get(). Nothing is cached between calls.
 */
public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.GoodsDetailsWithLogCallback> viewProvider;

  public GoodsPresenterFactory(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.GoodsDetailsWithLogCallback> viewProvider) {
    // assert checks only when assertions are enabled. With them off, a null provider is stored and
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsPresenter get() {
    // Members are injected after the constructor returns, so the constructor cannot use the
    // injected Gson.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.GoodsDetailsWithLogCallback> viewProvider) {
    return new GoodsPresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
