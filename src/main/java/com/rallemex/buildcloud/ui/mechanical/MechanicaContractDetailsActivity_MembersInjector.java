/*
 * Supplies the details activity's presenter and Gson fields from two providers once the activity
 * object exists. A caller gets the injector from create or the constructor, then calls
 * injectMembers with the activity. Both fields must be reachable from this package, because they
 * are written directly.
 */
package com.rallemex.buildcloud.ui.mechanical;

import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalOperationPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills presenter and gson on an existing details activity. Only the providers are kept; no
 * instance is held between calls.
 */
public final class MechanicaContractDetailsActivity_MembersInjector implements MembersInjector<MechanicaContractDetailsActivity> {
  private final Provider<MechanicalOperationPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public MechanicaContractDetailsActivity_MembersInjector(
      Provider<MechanicalOperationPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MechanicaContractDetailsActivity> create(
      Provider<MechanicalOperationPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new MechanicaContractDetailsActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MechanicaContractDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is fetched before Gson, so if the presenter provider throws, gson is left unset.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }
}
