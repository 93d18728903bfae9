/*
 * Builds BranchManagerPresenter instances for Dagger. get() takes a repository and a callback from
 * the two providers, calls the constructor, and then runs the members injector on the new object
 * before returning it. As a result, anything set by member injection is not yet available while
 * the presenter's constructor runs.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks.BranchManagerInfoCallback;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BranchManagerPresenter_Factory implements Factory {
  /**
   * Set to true in the static block. Every !$assertionsOff guard in the constructor is therefore
   * false, and the arguments are stored without a null check.
   */
  private static final boolean $assertionsOff;
  private final MembersInjector<BranchManagerPresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataProvider;

  private final Provider<BranchManagerInfoCallback> viewProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public BranchManagerPresenter_Factory(
      MembersInjector<BranchManagerPresenter> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<BranchManagerInfoCallback> viewProvider) {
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

  /**
   * Asks both providers for a value on every call, so each call builds a new presenter from
   * whatever they return at that moment.
   */
  public BranchManagerPresenter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new BranchManagerPresenter(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that takes the same three arguments as the constructor.
   */
  public static Factory<BranchManagerPresenter> create(
      MembersInjector<BranchManagerPresenter> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<BranchManagerInfoCallback> viewProvider) {
    return new BranchManagerPresenter_Factory(membersInjector, dataProvider, viewProvider);
  }
}
