/*
 * Adapts AppModule2.provideAuthService() to Dagger's Factory interface; the module is fixed at
 * construction and asked again on every get(), with no caching here.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.BranchManagerInfoCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthServiceFactory implements Factory<BranchManagerInfoCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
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
        // Throws NullPointerException with this message unless the module came from the
        // BranchManagerInfoCallback constructor, since every other AppModule2 constructor leaves
        // that field null.
        return Preconditions.checkNotNull(module.provideAuthService(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<BranchManagerInfoCallback> create(AppModule2 appModule2) {
        return new AuthServiceFactory(appModule2);
    }


}
