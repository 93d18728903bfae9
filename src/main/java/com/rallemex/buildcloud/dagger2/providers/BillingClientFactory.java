/*
 * Serves DayLogDetailCallback by calling AppModule2.provideBillingClient() on each get() and
 * rejecting a null result.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogDetailCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingClientFactory implements Factory<DayLogDetailCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public BillingClientFactory(AppModule2 appModule2) {
        // With $assertionsOff fixed at true by the static block, this condition is always false,
        // so the argument is stored as given, null included.
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public DayLogDetailCallback get() {
        return Preconditions.checkNotNull(module.provideBillingClient(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<DayLogDetailCallback> create(AppModule2 appModule2) {
        return new BillingClientFactory(appModule2);
    }


}
