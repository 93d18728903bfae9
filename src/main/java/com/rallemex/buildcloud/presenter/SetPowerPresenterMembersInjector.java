package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the members of a SetPowerPresenter that the constructor does not take, by calling
 * PresenterMembersInjector.injectGson with the presenter and a Gson provider.
 * SetPowerPresenterFactory runs it on each new presenter.
 */
public final class SetPowerPresenterMembersInjector implements MembersInjector<SetPowerPresenter> {
  private final Provider<Gson> gsonProvider;

  public SetPowerPresenterMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SetPowerPresenter> create(Provider<Gson> gsonProvider) {
    return new SetPowerPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SetPowerPresenter instance) {
    // Null input stops here with a NullPointerException rather than reaching injectGson.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed unopened; injectGson decides when to call it.
    PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
