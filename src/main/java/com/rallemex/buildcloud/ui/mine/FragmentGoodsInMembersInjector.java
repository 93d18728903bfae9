/*
 * Writes the presenter and gson fields of a FragmentGoodsIn from a PutGoodsPresenter provider and
 * a Gson provider. It is built through create or the constructor, and injectMembers is then called
 * per fragment.
 */
package com.rallemex.buildcloud.ui.mine;

import com.rallemex.buildcloud.presenter.PutGoodsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGoodsInMembersInjector implements MembersInjector<FragmentGoodsIn> {
  private final Provider<PutGoodsPresenter> componentProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentGoodsInMembersInjector(
      Provider<PutGoodsPresenter> componentProvider, Provider<Gson> gsonProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentGoodsIn> create(
      Provider<PutGoodsPresenter> componentProvider, Provider<Gson> gsonProvider) {
    return new FragmentGoodsInMembersInjector(componentProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentGoodsIn instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every call, and the results go straight into
    // package-visible fields.
    instance.presenter = componentProvider.get();
    instance.gson = gsonProvider.get();
  }
}
