/*
 * Supplies a FragmentApprovalFinish with a GoodsProgressPresenter and a Gson through
 * injectMembers, which reads both Dagger providers and writes the fragment's fields directly. The
 * fragment's presenter and gson stay unset until this runs.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentApprovalFinish_MembersInjector implements MembersInjector<FragmentApprovalFinish> {
  private final Provider<GoodsProgressPresenter> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentApprovalFinish_MembersInjector(Provider<GoodsProgressPresenter> serviceProvider,
      Provider<Gson> gsonProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentApprovalFinish> create(
      Provider<GoodsProgressPresenter> serviceProvider, Provider<Gson> gsonProvider) {
    return new FragmentApprovalFinish_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentApprovalFinish instance) {
    // Null is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is set before gson, so if the presenter provider throws, gson is left unset.
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
