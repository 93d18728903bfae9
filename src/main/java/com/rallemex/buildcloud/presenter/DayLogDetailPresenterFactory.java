/*
 * Makes a new DayLogDetailPresenter on every get(). It draws a BuildCloudRepository and a
 * DayLogDetailCallback from their providers, calls the public constructor, and passes the instance
 * through the members injector before handing it back. Nothing is cached, so each get() calls both
 * providers again.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogDetailCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DayLogDetailPresenterFactory implements Factory<DayLogDetailPresenter> {
  /**
   * The injector that fills members after construction, though it is named like a Provider.
   */
  private final MembersInjector<DayLogDetailPresenter> presenterProvider;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<DayLogDetailCallback> viewProvider;

  @Override
  public DayLogDetailPresenter get() {
    return provide();
  }

  public DayLogDetailPresenterFactory(
      MembersInjector<DayLogDetailPresenter> presenterProvider,
      Provider<BuildCloudRepository> apiProvider,
      Provider<DayLogDetailCallback> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public DayLogDetailPresenter provide() {
    // Construction must come first; MembersInjectors.injectMembers then runs the injector and
    // returns the same object.
    return MembersInjectors.injectMembers(presenterProvider,
        new DayLogDetailPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<DayLogDetailPresenter> create(
      MembersInjector<DayLogDetailPresenter> presenterProvider,
      Provider<BuildCloudRepository> apiProvider,
      Provider<DayLogDetailCallback> viewProvider) {
    return new DayLogDetailPresenterFactory(presenterProvider, apiProvider, viewProvider);
  }
}
