/*
 * Dagger factory that builds a MechanicalUserPresenter from a repository provider and a
 * MechanicalUserListCallback provider, then runs the given members injector on it before returning
 * it. Callers obtain the factory through create and call get for instances. Each get constructs a
 * new presenter and calls get on both providers.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MechanicalFactory implements Factory<MechanicalUserPresenter> {
  private final MembersInjector<MechanicalUserPresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataSource;

  private final Provider<ApiCallbacks.MechanicalUserListCallback> aeProvider;

  public MechanicalFactory(
      MembersInjector<MechanicalUserPresenter> membersInjector,
      Provider<BuildCloudRepository> dataSource,
      Provider<ApiCallbacks.MechanicalUserListCallback> aeProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null argument is
    // stored and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert aeProvider != null;
    this.aeProvider = aeProvider;
  }

  @Override
  public MechanicalUserPresenter get() {
    // Construction comes first and member injection second, so fields set by the members injector
    // are not yet available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new MechanicalUserPresenter(dataSource.get(), aeProvider.get()));
  }

  public static Factory<MechanicalUserPresenter> create(
      MembersInjector<MechanicalUserPresenter> membersInjector,
      Provider<BuildCloudRepository> dataSource,
      Provider<ApiCallbacks.MechanicalUserListCallback> aeProvider) {
    return new MechanicalFactory(membersInjector, dataSource, aeProvider);
  }
}
