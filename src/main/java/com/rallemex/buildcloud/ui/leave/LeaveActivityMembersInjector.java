/*
 * Supplies a LeaveActivity's presenter and gson fields from two providers given at construction.
 * Each injectMembers call asks both providers again through get(), so whether activities share one
 * instance depends on how each provider is scoped. The create factory only forwards to the
 * constructor.
 */
package com.rallemex.buildcloud.ui.leave;

import com.rallemex.buildcloud.presenter.LeavePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeaveActivityMembersInjector implements MembersInjector<LeaveActivity> {
  private final Provider<LeavePresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public LeaveActivityMembersInjector(
      Provider<LeavePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get() in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LeaveActivity> create(
      Provider<LeavePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new LeaveActivityMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LeaveActivity instance) {
    // A null activity is rejected before either provider is called, so no objects are created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
