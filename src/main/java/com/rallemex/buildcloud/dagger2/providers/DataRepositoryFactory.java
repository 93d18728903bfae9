/*
 * Produces a FinanceRepository by fetching a FinanceApi from cacheProvider and handing it to
 * ProviderModule.provideDataRepository, which wraps it in a new repository. Every provide call
 * repeats both steps, so each call returns a different FinanceRepository.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.finance.net.FinanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final ProviderModule module;
  /**
   * Source of the FinanceApi passed into each new repository.
   */
  private final Provider<FinanceApi> cacheProvider;

  public DataRepositoryFactory(ProviderModule module, Provider<FinanceApi> cacheProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && cacheProvider == null) {
      throw new AssertionError();
    }
    this.cacheProvider = cacheProvider;
  }

  public FinanceRepository provide() {
    return Preconditions.checkNotNull(
        module.provideDataRepository(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinanceRepository> create(ProviderModule module, Provider<FinanceApi> cacheProvider) {
    return new DataRepositoryFactory(module, cacheProvider);
  }
}
