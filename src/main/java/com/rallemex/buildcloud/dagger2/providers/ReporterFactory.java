/*
 * Serves CommonSimpleCallback by asking AppModule2.provideReporter() on every get() call.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.CommonSimpleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReporterFactory implements Factory<CommonSimpleCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public ReporterFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public CommonSimpleCallback get() {
        // Throws NullPointerException with this message unless the module came from the
        // CommonSimpleCallback constructor, the only one that sets the reporter field.
        return Preconditions.checkNotNull(module.provideReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<CommonSimpleCallback> create(AppModule2 appModule2) {
        return new ReporterFactory(appModule2);
    }


}
