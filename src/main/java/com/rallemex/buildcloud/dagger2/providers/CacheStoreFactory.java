/*
 * Serves CommonNoDataCallback by asking AppModule2.provideCacheStore() on each get() call.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.CommonNoDataCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<CommonNoDataCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public CacheStoreFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public CommonNoDataCallback get() {
        // Fails with NullPointerException and this message for any module not built from a
        // CommonNoDataCallback, because that provider returns null in that case.
        return Preconditions.checkNotNull(module.provideCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<CommonNoDataCallback> create(AppModule2 appModule2) {
        return new CacheStoreFactory(appModule2);
    }


}
