package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.CommonTaskCallback;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Hands out provideConfigStore()'s CommonTaskCallback, which is null unless the module was built
 * with that callback.
 */
public final class ConfigStoreFactory implements b {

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

    public ConfigStoreFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public CommonTaskCallback get() {
        return d.a(module.provideConfigStore(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static b<CommonTaskCallback> create(AppModule2 appModule2) {
        return new ConfigStoreFactory(appModule2);
    }


}
