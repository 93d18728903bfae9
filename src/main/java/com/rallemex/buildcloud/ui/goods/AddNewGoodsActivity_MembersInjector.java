/*
 * Sets the presenter and gson fields of an AddNewGoodsActivity from two Dagger providers. create
 * builds the injector, and injectMembers must run on each instance before those fields are read.
 * It assigns the fields directly, so they must not be private.
 */
package com.rallemex.buildcloud.ui.goods;

import com.rallemex.buildcloud.presenter.GoodsLogPresenter3;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewGoodsActivity_MembersInjector implements MembersInjector<AddNewGoodsActivity> {
  private final Provider<GoodsLogPresenter3> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public AddNewGoodsActivity_MembersInjector(Provider<GoodsLogPresenter3> serviceProvider,
      Provider<Gson> gsonProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails at get() during injection.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AddNewGoodsActivity> create(
      Provider<GoodsLogPresenter3> serviceProvider, Provider<Gson> gsonProvider) {
    return new AddNewGoodsActivity_MembersInjector(serviceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AddNewGoodsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.gson = gsonProvider.get();
  }
}
