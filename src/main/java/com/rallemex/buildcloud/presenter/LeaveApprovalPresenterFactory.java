/*
 * Builds a new LeaveApprovalPresenter each time get() is called. The constructor receives the
 * provided repository and view, and the members injector then fills the remaining fields. Because
 * construction comes first, the LeaveApprovalPresenter constructor cannot see injected fields. The
 * static create method is an alternative to calling the constructor directly.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory for LeaveApprovalPresenter, wiring the repository and LeaveApprovalDetailsCallback
 * providers, then running member injection.
 */
public final class LeaveApprovalPresenterFactory implements Factory<LeaveApprovalPresenter>
{
    /**
     * Typically LeaveApprovalPresenterMembersInjector, which sets the Gson field after
     * construction.
     */
    private final MembersInjector<LeaveApprovalPresenter> membersInjector;
    private final Provider<BuildCloudRepository> serviceProvider;
    /**
     * Queried on every get(), so each presenter receives whatever callback instance this provider
     * returns at that moment.
     */
    private final Provider<ApiCallbacks.LeaveApprovalDetailsCallback> viewProvider;


    public LeaveApprovalPresenterFactory(MembersInjector<LeaveApprovalPresenter> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.LeaveApprovalDetailsCallback> viewProvider)
    {
        // These null checks only hold when assertions are enabled. Otherwise a null provider fails
        // later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public LeaveApprovalPresenter get()
    {
        // The repository provider is called before the view provider, as Java evaluates arguments
        // left to right.
        return MembersInjectors.injectMembers(membersInjector, new LeaveApprovalPresenter(this.serviceProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static entry point that does exactly what the constructor does.
     */
    public static Factory<LeaveApprovalPresenter> create(MembersInjector<LeaveApprovalPresenter> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.LeaveApprovalDetailsCallback> viewProvider)
    {
        return new LeaveApprovalPresenterFactory(membersInjector, serviceProvider, viewProvider);
    }
}
