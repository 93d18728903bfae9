/*
 * Dagger factory that supplies an ApiCallbacks.AllApprovalListCallback by asking the AppModule2 it
 * holds for provideJsonParser() on every get() call. Nothing is cached here, so any reuse depends
 * on the module. Callers obtain instances through create().
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideJsonParser(), which is null unless the module was built with a AllApprovalListCallback.
 */
public final class AllApprovalListCallbackFactory implements Factory<ApiCallbacks.AllApprovalListCallback> {
    private final AppModule2 module;

    public AllApprovalListCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.AllApprovalListCallback get() {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNull(module.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.AllApprovalListCallback> create(AppModule2 module) {
        return new AllApprovalListCallbackFactory(module);
    }
}
