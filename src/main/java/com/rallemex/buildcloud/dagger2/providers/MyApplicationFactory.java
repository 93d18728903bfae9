/*
 * Wraps AppModule.provideApplication() as a Dagger Factory<MyApplication>, calling the module on
 * every get() rather than keeping the result.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyApplicationFactory implements Factory<MyApplication> {

    private static final boolean $assertionsOff;
    private final AppModule module;



    static {
        $assertionsOff = true;
    }

    public MyApplicationFactory(AppModule appModule) {
        if (!$assertionsOff && appModule == null) {
            throw new AssertionError();
        } else {
            module = appModule;
            return;
        }
    }

    public MyApplication get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, so a missing application shows up when it is injected.
        return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<MyApplication> create(AppModule appModule) {
        return new MyApplicationFactory(appModule);
    }


}
