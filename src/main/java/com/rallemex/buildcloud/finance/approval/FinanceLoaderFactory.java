/*
 * Builds a fresh ApprovalCodePresenter on every get(). It takes a FinanceRepository and an
 * ApprovalDetailView from their providers, passes them to the presenter's constructor, and then
 * runs the stored members injector on the new object before returning it. Nothing is cached, so
 * two calls yield two separate presenters.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.ApprovalDetailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinanceLoaderFactory implements Factory<ApprovalCodePresenter> {
  /**
   * Despite its name, this holds a MembersInjector, which runs after construction rather than in
   * place of it.
   */
  private final MembersInjector<ApprovalCodePresenter> instanceProvider;

  private final Provider<FinanceRepository> apiProvider;

  private final Provider<ApprovalDetailView> viewProvider;

  @Override
  public ApprovalCodePresenter get() {
    return provide();
  }

  public FinanceLoaderFactory(
      MembersInjector<ApprovalCodePresenter> instanceProvider,
      Provider<FinanceRepository> apiProvider, Provider<ApprovalDetailView> viewProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // throws when get() is first called.
    assert instanceProvider != null;
    this.instanceProvider = instanceProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public ApprovalCodePresenter provide() {
    return MembersInjectors.injectMembers(
      instanceProvider, new ApprovalCodePresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<ApprovalCodePresenter> create(
      MembersInjector<ApprovalCodePresenter> instanceProvider,
      Provider<FinanceRepository> apiProvider, Provider<ApprovalDetailView> viewProvider) {
    return new FinanceLoaderFactory(instanceProvider, apiProvider, viewProvider);
  }
}
