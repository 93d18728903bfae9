/*
 * Dagger factory for FinanceApprovalPresenter. Each get() reads a FinanceRepository and a
 * FinanceApprovalView from their providers, constructs the presenter, then runs the members
 * injector to fill in Gson. Nothing is cached, so each call returns a new presenter.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.FinanceApprovalView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<FinanceApprovalPresenter> {
    /**
     * Holds the members injector applied after construction.
     */
    private final MembersInjector<FinanceApprovalPresenter> presenterProvider;
    private final Provider<FinanceRepository> repoProvider;
    private final Provider<FinanceApprovalView> viewProvider;

    public ShopPresenterFactory(MembersInjector<FinanceApprovalPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<FinanceApprovalView> financeApprovalViewProvider) {
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert repositoryProvider != null;
        this.repoProvider = repositoryProvider;
        assert financeApprovalViewProvider != null;
        this.viewProvider = financeApprovalViewProvider;
    }

    @Override
    public FinanceApprovalPresenter get() {
        // Constructor first, member injection second, so Gson is unset while the constructor runs;
        // the same instance is returned after injection.
        return MembersInjectors.injectMembers(this.presenterProvider, new FinanceApprovalPresenter(this.repoProvider.get(), this.viewProvider.get()));
    }

    public static Factory<FinanceApprovalPresenter> create(MembersInjector<FinanceApprovalPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<FinanceApprovalView> financeApprovalViewProvider) {
        // Static entry point matching the constructor, used when the component wires this factory.
        return new ShopPresenterFactory(membersInjector, repositoryProvider, financeApprovalViewProvider);
    }
}
