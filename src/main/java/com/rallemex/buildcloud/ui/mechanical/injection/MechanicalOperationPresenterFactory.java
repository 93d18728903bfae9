/*
 * Dagger factory for MechanicalOperationPresenter. Each get() builds a fresh presenter from the
 * current repository and MechanicalDetailsCallback provider values, then applies member injection
 * to it before returning.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MechanicalOperationPresenterFactory implements Factory<MechanicalOperationPresenter> {
  private final MembersInjector<MechanicalOperationPresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataProvider;

  private final Provider<ApiCallbacks.MechanicalDetailsCallback> viewProvider;

  public MechanicalOperationPresenterFactory(
      MembersInjector<MechanicalOperationPresenter> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<ApiCallbacks.MechanicalDetailsCallback>
          viewProvider) {
    // The asserts only fire when assertions are enabled; without them a null provider is kept and
    // the failure shows up at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MechanicalOperationPresenter get() {
    // The presenter is constructed first and member-injected second, so its injected fields are
    // unset while the constructor runs; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MechanicalOperationPresenter(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static Factory<MechanicalOperationPresenter> create(
      MembersInjector<MechanicalOperationPresenter> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<ApiCallbacks.MechanicalDetailsCallback> viewProvider) {
    return new MechanicalOperationPresenterFactory(membersInjector, dataProvider, viewProvider);
  }
}
