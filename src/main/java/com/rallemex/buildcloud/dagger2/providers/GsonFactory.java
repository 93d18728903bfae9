/*
 * Supplies a Gson by calling provideGson on the stored AppModule each time get or provide is
 * called; this class keeps no Gson of its own.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
  private static final boolean assertionsOff;

  static {
    // Always true, so a null adapterProvider is stored and only fails inside provide.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final AppModule adapterProvider;

  public GsonFactory(AppModule adapterProvider) {
    if (!assertionsOff && adapterProvider == null) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
  }

  public Gson provide() {
    // A null from provideGson becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        adapterProvider.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule adapterProvider) {
    return new GsonFactory(adapterProvider);
  }
}
