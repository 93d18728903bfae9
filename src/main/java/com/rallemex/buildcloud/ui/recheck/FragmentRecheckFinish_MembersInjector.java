/*
 * Fills the presenter and gson fields of a FragmentRecheckFinish from two Dagger providers. The
 * constructor or create stores the providers, and each injectMembers call asks both of them for a
 * fresh value and assigns it.
 */
package com.rallemex.buildcloud.ui.recheck;

import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRecheckFinish_MembersInjector implements MembersInjector<FragmentRecheckFinish> {
  private final Provider<GoodsProgressPresenter> recheckPresenterProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentRecheckFinish_MembersInjector(
      Provider<GoodsProgressPresenter> recheckPresenterProvider, Provider<Gson> gsonProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up later as a NullPointerException on get inside injectMembers.
    assert recheckPresenterProvider != null;
    this.recheckPresenterProvider = recheckPresenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentRecheckFinish> create(
      Provider<GoodsProgressPresenter> recheckPresenterProvider, Provider<Gson> gsonProvider) {
    return new FragmentRecheckFinish_MembersInjector(recheckPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentRecheckFinish instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = recheckPresenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
