/*
 * Completes a constructed DayLogListPresenter by passing it, together with the Gson provider, to
 * PresenterMembersInjector.injectGson; it never creates presenters.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayLogListMembersInjector
    implements MembersInjector<DayLogListPresenter> {
  private final Provider<Gson> gsonProvider;

  public DayLogListMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static shorthand for the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DayLogListPresenter> create(Provider<Gson> gsonProvider) {
    return new DayLogListMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DayLogListPresenter instance) {
    // Null is refused with a NullPointerException before injectGson runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
