/*
 * Adds the Gson dependency to a CommonPresenter after construction by passing the stored provider
 * to PresenterMembersInjector.injectGson. It follows the same pattern as the other members
 * injectors in this package, and it keeps no state beyond that single provider.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonPresenterMembersInjector implements MembersInjector<CommonPresenter> {
  /**
   * Always true because of the static block, so the constructor's null check never throws and a
   * null provider is kept.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public CommonPresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommonPresenter> create(Provider<Gson> gsonProvider) {
    return new CommonPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    // A null instance is rejected with a NullPointerException. Otherwise the provider, not a
    // resolved Gson, goes to injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
