/*
 * Dagger factory that builds a new MessagePresenter on each get(). It gets the repository and the
 * view from their providers, calls the constructor, and then runs the members injector to set Gson
 * before returning the instance. create wraps the same arguments.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<BuildCloudRepository> shopServiceProvider;

  private final Provider<ApiCallbacks.MessageCallback> viewProvider;

  public MessagePresenterFactory(
      MembersInjector<MessagePresenter> membersInjector, 
      Provider<BuildCloudRepository> shopServiceProvider, 
      Provider<ApiCallbacks.MessageCallback> viewProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null provider fails
    // on its first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopServiceProvider != null;
    this.shopServiceProvider = shopServiceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    // The providers are queried afresh on every call, because this class keeps no instance.
    // Members are injected only after the constructor completes.
    return MembersInjectors.injectMembers(
        membersInjector, new MessagePresenter(shopServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector, 
      Provider<BuildCloudRepository> shopServiceProvider, 
      Provider<ApiCallbacks.MessageCallback> viewProvider) {
    return new MessagePresenterFactory(membersInjector, shopServiceProvider, viewProvider);
  }
}
