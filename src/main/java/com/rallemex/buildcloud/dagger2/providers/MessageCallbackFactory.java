/*
 * Supplies ApiCallbacks.MessageCallback for injection, asking the held AppModule2 afresh on every
 * get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideUserRepository(), which is null unless the module was built with a MessageCallback.
 */
public final class MessageCallbackFactory implements Factory<ApiCallbacks.MessageCallback> {
    private final AppModule2 module;

    public MessageCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.MessageCallback get() {
        // No result is cached, so each call invokes provideUserRepository(); checkNotNull turns a
        // null return into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.MessageCallback> create(AppModule2 module) {
        return new MessageCallbackFactory(module);
    }
}
