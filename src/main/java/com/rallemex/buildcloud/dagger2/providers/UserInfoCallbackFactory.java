/*
 * Supplies an ApiCallbacks.UserInfoCallback by calling provideMessageService on the stored
 * AppModule2 each time get or provide runs; nothing is kept between calls.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoCallbackFactory
    implements Factory {
  private static final boolean assertionsOff;

  static {
    // True and never changed, so the constructor's assertion never throws.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final AppModule2 component;

  public UserInfoCallbackFactory(AppModule2 component) {
    if (!assertionsOff && component == null) {
      throw new AssertionError();
    }
    this.component = component;
  }

  public ApiCallbacks.UserInfoCallback provide() {
    // A null from provideMessageService is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(component.provideMessageService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiCallbacks.UserInfoCallback> create(AppModule2 component) {
    return new UserInfoCallbackFactory(component);
  }
}
