/*
 * Sets Gson on an ActionPresenter that is already built, by passing the stored provider to
 * PresenterMembersInjector.injectGson. ActionPresenterFactory.get() hands each new presenter to a
 * MembersInjector of this type.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActionPresenterMembersInjector implements MembersInjector<ActionPresenter> {
  /**
   * Always true after the static block, so the constructor's null check never throws and a null
   * provider is kept.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    $assertionsDisabled = true;
  }

  public ActionPresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!$assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActionPresenter> create(Provider<Gson> gsonProvider) {
    return new ActionPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ActionPresenter instance) {
    // A null instance fails at once. Otherwise the provider itself, not a resolved Gson, goes to
    // injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
