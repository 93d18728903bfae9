/*
 * Creates the FinanceApi binding: provide first obtains a Retrofit from retrofitProvider, then
 * lets NetworkModule.provideFinanceApi create the service from it. No result is held here, so each
 * provide call asks both the provider and the module again.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.finance.net.FinanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FinanceApiFactory implements Factory {
  private static final boolean assertionsOff;

  static {
    // Always true, which disables both null checks in the constructor.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FinanceApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && retrofitProvider == null) {
      throw new AssertionError();
    }
    this.retrofitProvider = retrofitProvider;
  }

  public FinanceApi provide() {
    // The Retrofit is fetched before the module is called; a null service result ends in
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFinanceApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinanceApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new FinanceApiFactory(module, retrofitProvider);
  }
}
