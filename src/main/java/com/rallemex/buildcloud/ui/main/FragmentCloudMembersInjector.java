/*
 * Fills a FragmentCloud's presenter and gson fields from two Dagger providers. The constructor and
 * create only keep the providers, and each injectMembers call asks both providers afresh, so
 * whether those objects are shared depends on how the providers are scoped.
 */
package com.rallemex.buildcloud.ui.main;

import com.rallemex.buildcloud.presenter.BuildCloudPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCloudMembersInjector implements MembersInjector<FragmentCloud> {
  private final Provider<BuildCloudPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentCloudMembersInjector(
      Provider<BuildCloudPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentCloud> create(
      Provider<BuildCloudPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FragmentCloudMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentCloud instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
