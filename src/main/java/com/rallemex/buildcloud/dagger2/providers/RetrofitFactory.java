/*
 * Creates the Retrofit binding: provide gets an OkHttpClient from clientProvider and hands it to
 * NetworkModule.provideRetrofit, which builds the Retrofit around it. The factory keeps no result,
 * so repeated provide calls build new Retrofit instances from whatever client the provider
 * returns.
 */
package com.rallemex.buildcloud.dagger2.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  private static final boolean assertionsOff;

  static {
    // True for good, so the two constructor null checks never fire.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && clientProvider == null) {
      throw new AssertionError();
    }
    this.clientProvider = clientProvider;
  }

  public Retrofit provide() {
    // The client is obtained before the Retrofit is built; a null result is turned into
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; returns the factory typed as Factory of Retrofit.
   */
  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }
}
