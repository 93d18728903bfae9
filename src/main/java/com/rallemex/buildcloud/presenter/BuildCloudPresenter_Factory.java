/*
 * Builds BuildCloudPresenter instances for Dagger from a repository provider and a ChuNaCallback
 * provider. get() constructs the presenter first and then applies the members injector to it, so
 * injected members are not set while the constructor runs.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks.ChuNaCallback;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuildCloudPresenter_Factory implements Factory {
  /**
   * Fixed at true by the static block, so the three null checks in the constructor are skipped and
   * null providers are kept unchanged.
   */
  private static final boolean $assertionsOff;
  private final MembersInjector<BuildCloudPresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataProvider;

  private final Provider<ChuNaCallback> viewProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public BuildCloudPresenter_Factory(
      MembersInjector<BuildCloudPresenter> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<ChuNaCallback> viewProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && dataProvider == null) {
      throw new AssertionError();
    }
    this.dataProvider = dataProvider;
    if (!$assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  public BuildCloudPresenter createInstance() {
    // Calls both providers each time, so every call produces a separate presenter.
    // MembersInjectors.injectMembers returns that same instance once injection is done.
    return MembersInjectors.injectMembers(membersInjector, new BuildCloudPresenter(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<BuildCloudPresenter> create(
      MembersInjector<BuildCloudPresenter> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<ChuNaCallback> viewProvider) {
    return new BuildCloudPresenter_Factory(membersInjector, dataProvider, viewProvider);
  }
}
