/*
 * Builds a new UploadPresenter on each get() by taking a FinanceRepository and an ImgCommitView
 * from their providers and calling the presenter's package-private constructor. That constructor
 * is why this factory sits in the same package. It then passes the object through the members
 * injector before returning it.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.ImgCommitView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
  /**
   * A MembersInjector, not a Provider, despite the field name; it fills members after
   * construction.
   */
  private final MembersInjector<UploadPresenter> presenterProvider;

  private final Provider<FinanceRepository> apiProvider;

  private final Provider<ImgCommitView> viewProvider;

  @Override
  public UploadPresenter get() {
    return provide();
  }

  public UploadPresenterFactory(
      MembersInjector<UploadPresenter> presenterProvider,
      Provider<FinanceRepository> apiProvider, Provider<ImgCommitView> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public UploadPresenter provide() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(presenterProvider,
        new UploadPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<UploadPresenter> create(
      MembersInjector<UploadPresenter> presenterProvider,
      Provider<FinanceRepository> apiProvider, Provider<ImgCommitView> viewProvider) {
    return new UploadPresenterFactory(presenterProvider, apiProvider, viewProvider);
  }
}
