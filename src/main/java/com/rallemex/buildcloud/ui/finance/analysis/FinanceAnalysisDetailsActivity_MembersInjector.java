/*
 * Fills the presenter and gson fields of a FinanceAnalysisDetailsActivity from two providers. It
 * calls get() on each provider for every injection, so whether instances are shared depends on how
 * those providers were built.
 */
package com.rallemex.buildcloud.ui.finance.analysis;

import com.rallemex.buildcloud.finance.approval.FinanceAnalysisPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceAnalysisDetailsActivity_MembersInjector implements MembersInjector<FinanceAnalysisDetailsActivity> {
  private final Provider<FinanceAnalysisPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FinanceAnalysisDetailsActivity_MembersInjector(
      Provider<FinanceAnalysisPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FinanceAnalysisDetailsActivity> create(
      Provider<FinanceAnalysisPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FinanceAnalysisDetailsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  /**
   * A null instance is rejected with a NullPointerException before either provider is used;
   * presenter is assigned before gson.
   */
  @Override
  public void injectMembers(FinanceAnalysisDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
