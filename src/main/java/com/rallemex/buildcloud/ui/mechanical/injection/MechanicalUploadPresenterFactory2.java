/*
 * Dagger factory that builds a MechanicalUploadPresenter2 from a repository provider and an
 * UploadImgCallback provider. It then applies the given members injector before returning the
 * presenter. Each get constructs a new presenter, and create is the static entry point that wraps
 * the three inputs.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MechanicalUploadPresenterFactory2 implements Factory<MechanicalUploadPresenter2> {
  private final MembersInjector<MechanicalUploadPresenter2> membersInjector;

  private final Provider<BuildCloudRepository> dataSource;

  private final Provider<ApiCallbacks.UploadImgCallback> viewProvider;

  public MechanicalUploadPresenterFactory2(
      MembersInjector<MechanicalUploadPresenter2> membersInjector,
      Provider<BuildCloudRepository> dataSource,
      Provider<ApiCallbacks.UploadImgCallback> viewProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument is stored and
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MechanicalUploadPresenter2 get() {
    // The constructor runs before member injection, so injected fields are unset while the
    // presenter is being constructed.
    return MembersInjectors.injectMembers(
        membersInjector, new MechanicalUploadPresenter2(dataSource.get(), viewProvider.get()));
  }

  public static Factory<MechanicalUploadPresenter2> create(
      MembersInjector<MechanicalUploadPresenter2> membersInjector,
      Provider<BuildCloudRepository> dataSource,
      Provider<ApiCallbacks.UploadImgCallback> viewProvider) {
    return new MechanicalUploadPresenterFactory2(membersInjector, dataSource, viewProvider);
  }
}
