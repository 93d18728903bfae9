/*
 * Serves ApprovalListCallback by calling AppModule2.provideCrypto() on each get(), with no caching
 * in between.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.ApprovalListCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoFactory implements Factory<ApprovalListCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public CryptoFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public ApprovalListCallback get() {
        // Throws NullPointerException with this message unless the module was created through the
        // ApprovalListCallback constructor.
        return Preconditions.checkNotNull(module.provideCrypto(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<ApprovalListCallback> create(AppModule2 appModule2) {
        return new CryptoFactory(appModule2);
    }


}
