/*
 * Supplies GoodsLogPresenter3 instances to Dagger, although the factory's own name lacks the 3.
 * get() builds a presenter from a repository and a GoodsLogDetailsActionCallback taken from the
 * providers, then applies the members injector before returning it.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsLogDetailsActionCallback;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsLogPresenter_Factory implements Factory {
  /**
   * Constant true, so the constructor stores all three arguments without rejecting null.
   */
  private static final boolean $assertionsOff;
  private final MembersInjector<GoodsLogPresenter3> membersInjector;

  private final Provider<BuildCloudRepository> dataProvider;

  private final Provider<GoodsLogDetailsActionCallback> viewProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public GoodsLogPresenter_Factory(
      MembersInjector<GoodsLogPresenter3> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<GoodsLogDetailsActionCallback> viewProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && dataProvider == null) {
      throw new AssertionError();
    }
    this.dataProvider = dataProvider;
    if (!$assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  /**
   * Queries both providers on every call, so each call yields a new presenter, with member
   * injection applied after construction.
   */
  public GoodsLogPresenter3 createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsLogPresenter3(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning it typed as Factory<GoodsLogPresenter3>.
   */
  public static Factory<GoodsLogPresenter3> create(
      MembersInjector<GoodsLogPresenter3> membersInjector,
      Provider<BuildCloudRepository> dataProvider,
      Provider<GoodsLogDetailsActionCallback> viewProvider) {
    return new GoodsLogPresenter_Factory(membersInjector, dataProvider, viewProvider);
  }
}
