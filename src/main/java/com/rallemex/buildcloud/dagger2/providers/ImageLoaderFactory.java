/*
 * Adapts AppModule2.provideImageLoader() to Dagger's Factory<CommonRequestCallback>, asking the
 * module again on each get().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks.CommonRequestCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<CommonRequestCallback> {

    private static final boolean $assertionsOff;
    private final AppModule2 module;



    static {
        $assertionsOff = true;
    }

    public ImageLoaderFactory(AppModule2 appModule2) {
        if (!$assertionsOff && appModule2 == null) {
            throw new AssertionError();
        } else {
            module = appModule2;
            return;
        }
    }

    public CommonRequestCallback get() {
        // A module built from any callback other than CommonRequestCallback returns null here,
        // which checkNotNull turns into a NullPointerException.
        return Preconditions.checkNotNull(module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<CommonRequestCallback> create(AppModule2 appModule2) {
        return new ImageLoaderFactory(appModule2);
    }


}
