/*
 * Fills the presenter and gson fields of a FragmentCheckFinish from two Dagger providers. A caller
 * builds the injector through create or the constructor, then calls injectMembers once the
 * fragment exists. Each call asks both providers for a value, so whether the fragment gets a
 * shared or a fresh instance depends on how the providers are scoped.
 */
package com.rallemex.buildcloud.ui.check;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckFinishMembersInjector implements MembersInjector<FragmentCheckFinish> {
  private final Provider<GoodsProgressPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public CheckFinishMembersInjector(
      Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentCheckFinish> create(
      Provider<GoodsProgressPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new CheckFinishMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentCheckFinish instance) {
    // A null target is rejected with an explicit NullPointerException before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
