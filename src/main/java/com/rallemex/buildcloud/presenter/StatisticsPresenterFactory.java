/*
 * Each get() creates a new presenter and returns it only after member injection has run, so the
 * presenter is complete before use. The static create method is how the providers are supplied.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for StatisticsPresenter. It combines the repository and StatisticsMonthCallback
 * providers with a members injector.
 */
public final class StatisticsPresenterFactory implements Factory<StatisticsPresenter> {
  private final MembersInjector<StatisticsPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.StatisticsMonthCallback> viewProvider;

  public StatisticsPresenterFactory(
      MembersInjector<StatisticsPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.StatisticsMonthCallback> viewProvider) {
    // Checked only with Java assertions enabled; a null otherwise surfaces as NullPointerException
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public StatisticsPresenter get() {
    // Both providers are queried per call; whether presenters share a repository or view depends
    // on their scoping.
    return MembersInjectors.injectMembers(
        membersInjector, new StatisticsPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<StatisticsPresenter> create(
      MembersInjector<StatisticsPresenter> membersInjector,
          Provider<BuildCloudRepository> apiProvider,
          Provider<ApiCallbacks.StatisticsMonthCallback> viewProvider) {
    return new StatisticsPresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
