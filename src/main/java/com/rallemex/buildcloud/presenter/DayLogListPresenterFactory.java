/*
 * Returns a new DayLogListPresenter for every get(). It fetches a BuildCloudRepository and a
 * DayLogListCallback from their providers, calls the public constructor, then applies the members
 * injector and returns the same object. Instances are not cached or shared.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogListCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DayLogListPresenterFactory implements Factory<DayLogListPresenter> {
  /**
   * A MembersInjector, despite the Provider-style name; it runs after the constructor.
   */
  private final MembersInjector<DayLogListPresenter> presenterProvider;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<DayLogListCallback> viewProvider;

  @Override
  public DayLogListPresenter get() {
    return provide();
  }

  public DayLogListPresenterFactory(
      MembersInjector<DayLogListPresenter> presenterProvider,
      Provider<BuildCloudRepository> apiProvider,
      Provider<DayLogListCallback> viewProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are stored and
    // throw on the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public DayLogListPresenter provide() {
    return MembersInjectors.injectMembers(presenterProvider,
        new DayLogListPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<DayLogListPresenter> create(
      MembersInjector<DayLogListPresenter> presenterProvider,
      Provider<BuildCloudRepository> apiProvider,
      Provider<DayLogListCallback> viewProvider) {
    return new DayLogListPresenterFactory(presenterProvider, apiProvider, viewProvider);
  }
}
