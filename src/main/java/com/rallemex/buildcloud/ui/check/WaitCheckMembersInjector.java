/*
 * Fills the presenter and gson fields of a FragmentWaitCheck from two Dagger providers, with the
 * same presenter and Gson types as the finished-check fragment's injector. create and the
 * constructor give the same result, and injectMembers throws on a null fragment before calling
 * either provider.
 */
package com.rallemex.buildcloud.ui.check;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaitCheckMembersInjector implements MembersInjector<FragmentWaitCheck> {
  private final Provider<GoodsProgressPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public WaitCheckMembersInjector(
      Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentWaitCheck> create(
      Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new WaitCheckMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentWaitCheck instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider; whether it is shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
