/*
 * Dagger factory that builds a new GoodsDetailsPresenter on each get(). It pulls the repository
 * and the view from their providers, calls the package-private constructor, and then runs the
 * members injector so the Gson field is set before the instance is returned. The static create
 * method wraps the same three dependencies.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsDetailsPresenterFactory implements Factory<GoodsDetailsPresenter> {
  private final MembersInjector<GoodsDetailsPresenter> membersInjector;

  private final Provider<BuildCloudRepository> shopServiceProvider;

  private final Provider<ApiCallbacks.GoodsDetailsCallback> viewProvider;

  public GoodsDetailsPresenterFactory(
      MembersInjector<GoodsDetailsPresenter> membersInjector,
      Provider<BuildCloudRepository> shopServiceProvider,
      Provider<ApiCallbacks.GoodsDetailsCallback> viewProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider fails
    // later, when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopServiceProvider != null;
    this.shopServiceProvider = shopServiceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsDetailsPresenter get() {
    // Each call gets fresh values from both providers and constructs a new presenter, because this
    // class caches nothing. Members are injected only after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsDetailsPresenter(shopServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<GoodsDetailsPresenter> create(
      MembersInjector<GoodsDetailsPresenter> membersInjector,
      Provider<BuildCloudRepository> shopServiceProvider,
      Provider<ApiCallbacks.GoodsDetailsCallback> viewProvider) {
    return new GoodsDetailsPresenterFactory(membersInjector, shopServiceProvider, viewProvider);
  }
}
