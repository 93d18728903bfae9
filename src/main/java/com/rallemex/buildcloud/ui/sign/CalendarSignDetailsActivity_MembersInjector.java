/*
 * Fills the presenter and gson fields of a CalendarSignDetailsActivity from two Dagger providers;
 * create only wraps the constructor, and injectMembers must run on an existing instance before the
 * activity reads either field.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.SignPresenter2;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarSignDetailsActivity_MembersInjector implements MembersInjector<CalendarSignDetailsActivity> {
  private final Provider<SignPresenter2> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public CalendarSignDetailsActivity_MembersInjector(Provider<SignPresenter2> presenterProvider, Provider<Gson> gsonProvider) {  
    // These null checks are Java assertions, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CalendarSignDetailsActivity> create(Provider<SignPresenter2> presenterProvider, Provider<Gson> gsonProvider) {  
      return new CalendarSignDetailsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CalendarSignDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
