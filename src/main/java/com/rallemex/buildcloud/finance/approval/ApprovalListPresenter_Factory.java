/*
 * Dagger factory for ApprovalListPresenter. It holds a provider for the repository, a provider for
 * the list view and a members injector. Each get() builds a presenter from the two providers and
 * then runs member injection on it.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ApprovalListPresenter_Factory implements Factory<ApprovalListPresenter> {
    /**
     * This is the injector that sets Gson on each presenter once it has been constructed.
     */
    private final MembersInjector<ApprovalListPresenter> membersInjector;
    private final Provider<FinanceRepository> dataServiceProvider;
    private final Provider<FinanceContract.ApprovalListView> viewProvider;

    public ApprovalListPresenter_Factory(MembersInjector<ApprovalListPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.ApprovalListView> viewProvider) {
        // These asserts run only with assertions enabled, so in a normal run null arguments are
        // stored without complaint.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;

        this.dataServiceProvider = dataServiceProvider;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
    }

    @Override
    public ApprovalListPresenter get() {
        // The constructor runs first and member injection second, so Gson is never set while the
        // constructor runs. Nothing is cached: every call returns a new presenter built from
        // whatever the providers return at that moment.
        return MembersInjectors.injectMembers(this.membersInjector, new ApprovalListPresenter(this.dataServiceProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static entry point with the same arguments as the constructor, to be used where a Factory is
     * expected.
     */
    public static Factory<ApprovalListPresenter> create(MembersInjector<ApprovalListPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.ApprovalListView> viewProvider) {
        return new ApprovalListPresenter_Factory(membersInjector, dataServiceProvider, viewProvider);
    }
}
