/*
 * Assigns the upload presenter to the do activity after construction, using one provider held for
 * the injector's lifetime. The presenter field must be reachable from this package, because it is
 * written directly.
 */
package com.rallemex.buildcloud.ui.mechanical;

import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets only presenter; this activity takes no Gson from its provider.
 */
public final class MechanicalDoActivity_MembersInjector implements MembersInjector<MechanicalDoActivity> {
  private final Provider<MechanicalUploadPresenter> presenterProvider;

  public MechanicalDoActivity_MembersInjector(
      Provider<MechanicalUploadPresenter> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MechanicalDoActivity> create(
      Provider<MechanicalUploadPresenter> presenterProvider) {
    return new MechanicalDoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MechanicalDoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
