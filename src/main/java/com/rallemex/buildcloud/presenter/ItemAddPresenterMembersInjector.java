/*
 * Injects members into an ItemAddPresenter after it is built: create wraps a Gson provider, and
 * injectMembers passes the presenter and that provider to PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemAddPresenterMembersInjector implements MembersInjector<ItemAddPresenter> {
  private static final boolean assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    // Fixed at true, so the constructor's null check never throws and a null provider is stored as
    // given.
    assertionsDisabled = true;
  }

  public ItemAddPresenterMembersInjector(Provider<Gson> gsonProvider) {
    if (!assertionsDisabled && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ItemAddPresenter> create(
      Provider<Gson> gsonProvider) {
    return new ItemAddPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ItemAddPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
