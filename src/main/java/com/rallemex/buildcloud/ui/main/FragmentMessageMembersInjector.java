/*
 * Gives a FragmentMessage its MessagePresenter and Gson by writing the instance's presenter and
 * gson fields directly. The two providers are captured once, and every injectMembers call takes a
 * fresh get() from each, presenter first. Repeated injection can therefore replace both fields
 * with new objects, depending on provider scope.
 */
package com.rallemex.buildcloud.ui.main;

import com.rallemex.buildcloud.presenter.MessagePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMessageMembersInjector implements MembersInjector<FragmentMessage> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentMessageMembersInjector(
      Provider<MessagePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    // Without assertions enabled these checks do nothing, and null providers are accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentMessage> create(
      Provider<MessagePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new FragmentMessageMembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentMessage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
