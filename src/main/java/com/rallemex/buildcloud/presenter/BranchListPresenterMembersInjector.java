/*
 * Fills the members of a BranchListPresenter that the constructor does not take, by handing the
 * presenter and a Gson provider to PresenterMembersInjector.injectGson. BranchListPresenterFactory
 * runs it right after construction.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchListPresenterMembersInjector
    implements MembersInjector<BranchListPresenter> {
  private final Provider<Gson> gsonProvider;

  public BranchListPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BranchListPresenter> create(Provider<Gson> gsonProvider) {
    return new BranchListPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(BranchListPresenter instance) {
    // A null instance fails here at once, before injectGson is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so injectGson decides when a Gson is fetched.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
