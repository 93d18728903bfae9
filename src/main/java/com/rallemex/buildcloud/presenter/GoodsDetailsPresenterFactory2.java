/*
 * Dagger factory that builds GoodsDetailsPresenter2 from a repository provider and a GoodsCallback
 * provider. It then runs the members injector on the new object before returning it. Every get()
 * call constructs a fresh presenter, and nothing is cached between calls.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsDetailsPresenterFactory2 implements Factory<GoodsDetailsPresenter2> {
  private final MembersInjector<GoodsDetailsPresenter2> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.GoodsCallback> viewProvider;

  public GoodsDetailsPresenterFactory2(
      MembersInjector<GoodsDetailsPresenter2> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.GoodsCallback> viewProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored silently and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsDetailsPresenter2 get() {
    // Both providers are queried again on each call. Injection happens after construction, so
    // members set by the injector are not available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsDetailsPresenter2(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<GoodsDetailsPresenter2> create(
      MembersInjector<GoodsDetailsPresenter2> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.GoodsCallback> viewProvider) {
    // Static entry point that behaves the same as the constructor but is typed as Factory.
    return new GoodsDetailsPresenterFactory2(membersInjector, apiProvider, viewProvider);
  }
}
