/*
 * Fills a SignStatisticsActivity's presenter field with a BranchListPresenter and its gson field
 * with a Gson, both taken from providers stored at construction.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.BranchListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignStatisticsActivity_MembersInjector implements MembersInjector<SignStatisticsActivity> {
  private final Provider<BranchListPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers go in presenter-then-gson order; swapping them does not compile, because the two
   * Provider types differ.
   */
  public SignStatisticsActivity_MembersInjector(Provider<BranchListPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SignStatisticsActivity> create(Provider<BranchListPresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new SignStatisticsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SignStatisticsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so in the activity they must not be private and must accept
    // these exact types.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
