/*
 * Completes a constructed UploadPresenter from the finance.approval package by passing it and the
 * Gson provider to PresenterMembersInjector.injectGson. It can sit in a different package because
 * it uses only the presenter's public type, never its package-private constructor.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.UploadPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPresenterMembersInjector
    implements MembersInjector<UploadPresenter> {
  private final Provider<Gson> gsonProvider;

  public UploadPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UploadPresenter> create(Provider<Gson> gsonProvider) {
    return new UploadPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UploadPresenter instance) {
    // A null presenter stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
