/*
 * Assigns a GoodsDetailsPresenter from a Dagger provider to the presenter field of a
 * GetGoodsDetailsActivity. Only that one field is set, create is a static shortcut for the
 * constructor, and injectMembers throws on a null activity before touching the provider.
 */
package com.rallemex.buildcloud.ui.check;

import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetGoodsDetailsMembersInjector
    implements MembersInjector<GetGoodsDetailsActivity> {
  private final Provider<GoodsDetailsPresenter> presenterProvider;

  public GetGoodsDetailsMembersInjector(Provider<GoodsDetailsPresenter> presenterProvider) {
    // Java asserts run only when enabled, so a null provider may otherwise surface later as a
    // NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetGoodsDetailsActivity> create(
      Provider<GoodsDetailsPresenter> presenterProvider) {
    return new GetGoodsDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetGoodsDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
