/*
 * Builds LeavePresenter instances for injection. The constructor stores a members injector and
 * providers for the repository and the callback. Each get or createPresenter call pulls fresh
 * values from both providers, constructs a new presenter and runs the members injector on it
 * before returning it.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks.CommonOperationCallback;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LeavePresenterFactory implements Factory {
  private static final boolean assertionsDisabled;

  private final MembersInjector<LeavePresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataServiceProvider;

  private final Provider<CommonOperationCallback> viewProvider;

  static {
    // Always true, so none of the constructor's null checks throw, and a null provider is only
    // noticed when createPresenter calls it.
    assertionsDisabled = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public LeavePresenterFactory(
      MembersInjector<LeavePresenter> membersInjector,
      Provider<BuildCloudRepository> dataServiceProvider,
      Provider<CommonOperationCallback> viewProvider) {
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

  /**
   * Nothing is cached, so two calls give two separate presenters, each with its own injected
   * members.
   */
  public LeavePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new LeavePresenter(dataServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<LeavePresenter> create(
      MembersInjector<LeavePresenter> membersInjector,
      Provider<BuildCloudRepository> dataServiceProvider,
      Provider<CommonOperationCallback> viewProvider) {
    return new LeavePresenterFactory(membersInjector, dataServiceProvider, viewProvider);
  }
}
