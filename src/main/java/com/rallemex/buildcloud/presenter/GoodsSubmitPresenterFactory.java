/*
 * Dagger factory that pairs a BuildCloudRepository provider with a CommonReplyCallback provider to
 * construct presenters. It runs the members injector on each presenter before handing it out, in
 * the same construct-then-inject order as the other factories in this package.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Despite its name, this factory builds ItemAddPresenter with a CommonReplyCallback view. Each
 * get() returns a new instance.
 */
public final class GoodsSubmitPresenterFactory implements Factory<ItemAddPresenter> {
  private final MembersInjector<ItemAddPresenter> membersInjector;

  private final Provider<BuildCloudRepository> apiProvider;

  private final Provider<ApiCallbacks.CommonReplyCallback> viewProvider;

  public GoodsSubmitPresenterFactory(
      MembersInjector<ItemAddPresenter> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.CommonReplyCallback> viewProvider) {
    // The asserts check for null providers only when assertions are enabled. With them off, a null
    // provider is stored and causes a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ItemAddPresenter get() {
    // Construction happens first and member injection second. The injector therefore sees a fully
    // built object, but the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        membersInjector, new ItemAddPresenter(apiProvider.get(), viewProvider.get()));
  }

  public static Factory<ItemAddPresenter> create(
      MembersInjector<ItemAddPresenter> membersInjector,
      Provider<BuildCloudRepository> apiProvider,
      Provider<ApiCallbacks.CommonReplyCallback> viewProvider) {
    // Static creation method equivalent to the constructor, exposed as the Factory type.
    return new GoodsSubmitPresenterFactory(membersInjector, apiProvider, viewProvider);
  }
}
