/*
 * Adapts AppModule2.provideSettings() to Dagger's Factory<ChuNaCallback>, re-querying the module
 * on each get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.ChuNaCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ChuNaCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public SettingsFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public ChuNaCallback get() {
        // A module built from any callback other than ChuNaCallback yields null here, and
        // checkNotNull turns that into a NullPointerException.
        return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<ChuNaCallback> create(AppModule2 appModule2) {
        return new SettingsFactory(appModule2);
    }


}
