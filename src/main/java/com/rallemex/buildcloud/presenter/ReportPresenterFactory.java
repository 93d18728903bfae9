/*
 * Produces ReportPresenter instances. Each get call runs createPresenter, which reads the
 * repository and CommonResultCallback providers, constructs a fresh presenter and applies the
 * stored members injector before returning it.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks.CommonResultCallback;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory {
  private static final boolean assertionsDisabled;

  private final MembersInjector<ReportPresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataServiceProvider;

  private final Provider<CommonResultCallback> viewProvider;

  static {
    // Always true, so the three null checks in the constructor never throw and null arguments are
    // kept as they are.
    assertionsDisabled = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ReportPresenterFactory(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<BuildCloudRepository> dataServiceProvider,
      Provider<CommonResultCallback> viewProvider) {
    if (!assertionsDisabled && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsDisabled && dataServiceProvider == null) {
      throw new AssertionError();
    }
    this.dataServiceProvider = dataServiceProvider;
    if (!assertionsDisabled && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  public ReportPresenter createPresenter() {
    // Every call creates a new presenter and calls both providers again. Whether they return
    // shared objects depends on the providers.
    return MembersInjectors.injectMembers(
        membersInjector, new ReportPresenter(dataServiceProvider.get(), viewProvider.get()));
  }

  /**
   * Static helper that only forwards to the constructor with the same three arguments.
   */
  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<BuildCloudRepository> dataServiceProvider,
      Provider<CommonResultCallback> viewProvider) {
    return new ReportPresenterFactory(membersInjector, dataServiceProvider, viewProvider);
  }
}
