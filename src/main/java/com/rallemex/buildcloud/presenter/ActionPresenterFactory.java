/*
 * Builds ActionPresenter instances for Dagger. get() takes a repository and a CommonNoDataCallback
 * from the stored providers and passes them to the constructor. It then hands the new object to
 * the members injector, which sets its Gson. The static create method and the public constructor
 * build the same factory.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonNoDataCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActionPresenterFactory implements Factory<ActionPresenter> {
  /**
   * The static block sets this to true, so every null check in the constructor is skipped. A null
   * argument is stored as is and only fails with a NullPointerException when get() uses it.
   */
  private static final boolean $assertionsDisabled;

  private final MembersInjector<ActionPresenter> presenterMembersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<CommonNoDataCallback> viewProvider;

  static {
    $assertionsDisabled = true;
  }

  public ActionPresenterFactory(
      MembersInjector<ActionPresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<CommonNoDataCallback> viewProvider) {
    if (!$assertionsDisabled && presenterMembersInjector == null) {
      throw new AssertionError();
    }
    this.presenterMembersInjector = presenterMembersInjector;
    if (!$assertionsDisabled && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
    if (!$assertionsDisabled && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  @Override
  public ActionPresenter get() {
    // No instance is cached, so every call returns a new presenter. Constructor injection runs
    // before members injection, so the model and view are already set when Gson is added.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new ActionPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<ActionPresenter> create(
      MembersInjector<ActionPresenter> presenterMembersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<CommonNoDataCallback> viewProvider) {
    return new ActionPresenterFactory(presenterMembersInjector, apiProvider, viewProvider);
  }
}
