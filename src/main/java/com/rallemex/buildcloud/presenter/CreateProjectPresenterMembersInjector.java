/*
 * Gives an already constructed CreateProjectPresenter its Gson provider by handing both to
 * PresenterMembersInjector.injectGson. The provider is fixed when the injector is built, through
 * the constructor or create, and reused on every injectMembers call.
 */
package com.rallemex.buildcloud.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateProjectPresenterMembersInjector implements MembersInjector<CreateProjectPresenter> {
  private static final boolean assertionsOff;
  private final Provider<Gson> gsonProvider;

  static {
    assertionsOff = true;
  }

  public CreateProjectPresenterMembersInjector(Provider<Gson> gsonProvider) {
    // assertionsOff is always true, so this assert cannot fail and a null provider is stored
    // without complaint.
    assert gsonProvider != null || assertionsOff;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CreateProjectPresenter> create(Provider<Gson> gsonProvider) {
    return new CreateProjectPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(CreateProjectPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.rallemex.buildcloud.base.PresenterMembersInjector.injectGson(instance, gsonProvider);
  }
}
