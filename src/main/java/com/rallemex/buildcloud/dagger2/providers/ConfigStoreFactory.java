/*
 * Adapts AppModule2.provideConfigStore() to Dagger's Factory interface, querying the module afresh
 * on every get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.CommonReplyCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out provideConfigStore()'s CommonReplyCallback, which is null unless the module was built
 * with that callback.
 */
public final class ConfigStoreFactory implements Factory<CommonReplyCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        // Because $assertionsOff is always true, the constructor's null check below never throws.
        $assertionsOff = true;
    }

    public ConfigStoreFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public CommonReplyCallback get() {
        // The null noted above is never handed on: checkNotNull converts it into a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideConfigStore(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<CommonReplyCallback> create(AppModule2 appModule2) {
        return new ConfigStoreFactory(appModule2);
    }


}
