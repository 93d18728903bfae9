/*
 * Builds a GoodsLogDetailsPresenter on each get() call. It constructs the presenter with the
 * repository and callback taken from their providers. It then passes the new presenter through the
 * members injector before returning it, so callers get an instance whose fields are already
 * injected. Nothing is cached, so every call yields a new presenter. create is a static wrapper
 * around the constructor, whose null asserts only run when assertions are enabled.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsAdapterFactory implements Factory<GoodsLogDetailsPresenter> {
  private final MembersInjector<GoodsLogDetailsPresenter> adapterProvider;

  private final Provider<BuildCloudRepository> repositoryProvider;

  private final Provider<ApiCallbacks.GoodsLogDetailsCallback> configProvider;

  public GoodsAdapterFactory(
      MembersInjector<GoodsLogDetailsPresenter> adapterProvider,
      Provider<BuildCloudRepository> repositoryProvider,
      Provider<ApiCallbacks.GoodsLogDetailsCallback> configProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public GoodsLogDetailsPresenter newAdapter() {
    // Both providers are queried on every construction, repository first, then callback.
    return MembersInjectors.injectMembers(
        adapterProvider,
        new GoodsLogDetailsPresenter(repositoryProvider.get(), configProvider.get()));
  }

  public static Factory<GoodsLogDetailsPresenter> create(
      MembersInjector<GoodsLogDetailsPresenter> adapterProvider,
      Provider<BuildCloudRepository> repositoryProvider,
      Provider<ApiCallbacks.GoodsLogDetailsCallback> configProvider) {
    return new GoodsAdapterFactory(adapterProvider, repositoryProvider, configProvider);
  }

  @Override
  public GoodsLogDetailsPresenter get() {
    return newAdapter();
  }
}
