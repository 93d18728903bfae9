/*
 * Supplies ProjectPresenter instances. The constructor keeps a members injector and providers for
 * the repository and the ProjectDetailsCallback. get forwards to createPresenter, which builds a
 * new presenter from fresh provider values and runs the injector on it. No instance is reused
 * between calls.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks.ProjectDetailsCallback;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProjectPresenterFactory implements Factory {
  private static final boolean assertionsDisabled;

  private final MembersInjector<ProjectPresenter> membersInjector;

  private final Provider<BuildCloudRepository> dataServiceProvider;

  private final Provider<ProjectDetailsCallback> viewProvider;

  static {
    // Always true, so the constructor stores null arguments without throwing, and a null provider
    // only shows up as an exception in createPresenter.
    assertionsDisabled = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ProjectPresenterFactory(
      MembersInjector<ProjectPresenter> membersInjector,
      Provider<BuildCloudRepository> dataServiceProvider,
      Provider<ProjectDetailsCallback> viewProvider) {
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

  public ProjectPresenter createPresenter() {
    // Provider values are read before construction and injection happens afterwards, so fields set
    // by the injector are not yet present while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new ProjectPresenter(dataServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<ProjectPresenter> create(
      MembersInjector<ProjectPresenter> membersInjector,
      Provider<BuildCloudRepository> dataServiceProvider,
      Provider<ProjectDetailsCallback> viewProvider) {
    return new ProjectPresenterFactory(membersInjector, dataServiceProvider, viewProvider);
  }
}
