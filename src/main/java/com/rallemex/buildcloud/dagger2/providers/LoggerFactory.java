/*
 * Serves BranchListCallback by calling AppModule2.provideLogger() each time get() runs, rejecting
 * null.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.BranchListCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory implements Factory<BranchListCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public LoggerFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public BranchListCallback get() {
        return Preconditions.checkNotNull(module.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * Just calls the constructor, so both paths behave the same, including storing a null module
     * without complaint.
     */
    public static Factory<BranchListCallback> create(AppModule2 appModule2) {
        return new LoggerFactory(appModule2);
    }


}
