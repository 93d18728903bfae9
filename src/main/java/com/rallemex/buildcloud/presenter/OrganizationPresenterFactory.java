/*
 * Creates a new OrganizationPresenter on every get or createPresenter call, pulling the repository
 * and the OrganizationCallback view from their providers each time and running member injection on
 * the result before returning it. The three collaborators are set once in the constructor and
 * never replaced.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrganizationPresenterFactory implements Factory {
  private static final boolean assertionsOff;
  private final MembersInjector<OrganizationPresenter> membersInjector;
  private final Provider<BuildCloudRepository> apiServiceProvider;
  /**
   * Supplies the OrganizationCallback view, the presenter's second constructor argument.
   */
  private final Provider<ApiCallbacks.OrganizationCallback>
      presenterProvider;

  static {
    assertionsOff = true;
  }

  @Override
  public Object get() {
      return createPresenter();
  }

  public OrganizationPresenterFactory(
      MembersInjector<OrganizationPresenter> membersInjector,
      Provider<BuildCloudRepository> apiServiceProvider,
      Provider<ApiCallbacks.OrganizationCallback> presenterProvider) {
    // Because assertionsOff is always true, these asserts always pass; a null provider surfaces
    // only as a NullPointerException inside createPresenter.
    assert membersInjector != null || assertionsOff;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null || assertionsOff;
    this.apiServiceProvider = apiServiceProvider;
    assert presenterProvider != null || assertionsOff;
    this.presenterProvider = presenterProvider;
  }

  public OrganizationPresenter createPresenter() {
    // The presenter is constructed first and then handed to MembersInjectors.injectMembers, which
    // returns that same instance after injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrganizationPresenter(
            apiServiceProvider.get(), presenterProvider.get()));
  }

  public static Factory<OrganizationPresenter> create(
      MembersInjector<OrganizationPresenter> membersInjector,
      Provider<BuildCloudRepository> apiServiceProvider,
      Provider<ApiCallbacks.OrganizationCallback> presenterProvider) {
    return new com.rallemex.buildcloud.presenter.OrganizationPresenterFactory(
        membersInjector, apiServiceProvider, presenterProvider);
  }
}
