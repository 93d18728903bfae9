/*
 * Fills the presenter and gson fields of a FinanceAnalysisActivity from the two providers passed
 * to its constructor or to create, calling get() on each provider every time injectMembers runs.
 */
package com.rallemex.buildcloud.ui.finance.analysis;

import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceAnalysisActivity_MembersInjector implements MembersInjector<FinanceAnalysisActivity> {
  private final Provider<MonthMoneyPresenter> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FinanceAnalysisActivity_MembersInjector(
      Provider<MonthMoneyPresenter> serviceProvider, Provider<Gson> gsonProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FinanceAnalysisActivity> create(
      Provider<MonthMoneyPresenter> serviceProvider, Provider<Gson> gsonProvider) {
    return new FinanceAnalysisActivity_MembersInjector(serviceProvider, gsonProvider);
  }

  /**
   * A null instance fails with a NullPointerException before either provider is asked for a value;
   * otherwise presenter is set first, then gson.
   */
  @Override
  public void injectMembers(FinanceAnalysisActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
