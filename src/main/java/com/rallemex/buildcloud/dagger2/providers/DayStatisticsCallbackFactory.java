/*
 * Supplies an ApiCallbacks.StatisticsDayCallback by calling provideUploadService on the stored
 * AppModule2 every time get or provide runs; no value is cached.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayStatisticsCallbackFactory
    implements Factory {
  private static final boolean assertionsOff;

  static {
    // Constant true, so the constructor never throws AssertionError for a null component.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final AppModule2 component;

  public DayStatisticsCallbackFactory(AppModule2 component) {
    if (!assertionsOff && component == null) {
      throw new AssertionError();
    }
    this.component = component;
  }

  public ApiCallbacks.StatisticsDayCallback provide() {
    // If provideUploadService returns null, checkNotNull throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(component.provideUploadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiCallbacks.StatisticsDayCallback> create(AppModule2 component) {
    return new DayStatisticsCallbackFactory(component);
  }
}
