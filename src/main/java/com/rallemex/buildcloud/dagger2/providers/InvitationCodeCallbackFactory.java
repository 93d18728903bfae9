/*
 * Supplies ApiCallbacks.InvitationCodeCallback for injection: the factory keeps one AppModule2 and
 * consults it afresh whenever get() is called.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideWebSocket(), which is null unless the module was built with a InvitationCodeCallback.
 */
public final class InvitationCodeCallbackFactory implements Factory<ApiCallbacks.InvitationCodeCallback> {
    private final AppModule2 module;

    public InvitationCodeCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.InvitationCodeCallback get() {
        // No result is kept between calls, so provideWebSocket() runs every time; a null return
        // makes checkNotNull throw NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideWebSocket(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.InvitationCodeCallback> create(AppModule2 module) {
        return new InvitationCodeCallbackFactory(module);
    }
}
