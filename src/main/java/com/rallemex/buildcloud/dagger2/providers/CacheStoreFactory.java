package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.CommonNoDataCallback;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Hands out provideCacheStore()'s CommonNoDataCallback, which is null unless the module was built
 * with that callback.
 */
public final class CacheStoreFactory implements b {

    private static final boolean $assertionsOff;
    private final AppModule2 module;


    @Override
    public Object b() {
        return get();
    }

    static {
        // Always true, so a null module passes the constructor unchecked.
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
        return d.a(module.provideCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static b<CommonNoDataCallback> create(AppModule2 appModule2) {
        return new CacheStoreFactory(appModule2);
    }


}
