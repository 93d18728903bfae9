/*
 * Fills the presenter and gson fields of a RejectOrderActivity from two Dagger providers. The
 * activity receives a CreateShopPresenter. injectMembers rejects a null target, then takes one
 * value from each provider, so repeated calls reassign both fields with whatever the providers
 * return at that time.
 */
package com.rallemex.buildcloud.ui.check;

import com.rallemex.buildcloud.presenter.CreateShopPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RejectOrderMembersInjector implements MembersInjector<RejectOrderActivity> {
  private final Provider<CreateShopPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public RejectOrderMembersInjector(
      Provider<CreateShopPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // Asserts are active only when enabled at runtime; otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RejectOrderActivity> create(
      Provider<CreateShopPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new RejectOrderMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RejectOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
