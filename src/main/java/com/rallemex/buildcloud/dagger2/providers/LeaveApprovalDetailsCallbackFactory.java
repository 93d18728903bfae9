/*
 * Dagger factory for ApiCallbacks.LeaveApprovalDetailsCallback: create() or the constructor wraps
 * an AppModule2, and each get() asks that module again.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule2.provideFileManager(), which is null unless the module was built with a LeaveApprovalDetailsCallback.
 */
public final class LeaveApprovalDetailsCallbackFactory implements Factory<ApiCallbacks.LeaveApprovalDetailsCallback> {
    private final AppModule2 module;

    public LeaveApprovalDetailsCallbackFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public ApiCallbacks.LeaveApprovalDetailsCallback get() {
        // Nothing is cached, so every call re-runs provideFileManager(); if it returns null,
        // checkNotNull throws NullPointerException with this message rather than letting null
        // reach the consumer.
        return Preconditions.checkNotNull(module.provideFileManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCallbacks.LeaveApprovalDetailsCallback> create(AppModule2 module) {
        return new LeaveApprovalDetailsCallbackFactory(module);
    }
}
