/*
 * Supplies the FinanceContract.RequestCallback from a ProviderModule, reading it through
 * provideRequestCallback each time get or provide is called.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.FinanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestCallbackFactory
    implements Factory {
  private static final boolean assertionsOff;

  static {
    // Always true, so the constructor stores a null module without error.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final ProviderModule module;

  public RequestCallbackFactory(ProviderModule module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public FinanceContract.RequestCallback provide() {
    // Throws NullPointerException unless the module was constructed with a RequestCallback.
    return Preconditions.checkNotNull(module.provideRequestCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinanceContract.RequestCallback> create(ProviderModule module) {
    return new RequestCallbackFactory(module);
  }
}
