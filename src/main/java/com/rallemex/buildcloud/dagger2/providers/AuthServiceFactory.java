package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.BranchManagerInfoCallback;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Hands out provideAuthService()'s BranchManagerInfoCallback, which is null unless the module was
 * built with that callback.
 */
public final class AuthServiceFactory implements b {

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

    public AuthServiceFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public BranchManagerInfoCallback get() {
        return d.a(module.provideAuthService(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static b<BranchManagerInfoCallback> create(AppModule2 appModule2) {
        return new AuthServiceFactory(appModule2);
    }


}
