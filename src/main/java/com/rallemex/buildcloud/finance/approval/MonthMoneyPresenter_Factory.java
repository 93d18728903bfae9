/*
 * Dagger factory for MonthMoneyPresenter. It stores a members injector and providers for the
 * repository and MonthMoneyView, and each get() builds a presenter and then injects its members.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MonthMoneyPresenter_Factory implements Factory<MonthMoneyPresenter> {
    /**
     * Applied after the constructor, so Gson is unavailable during construction.
     */
    private final MembersInjector<MonthMoneyPresenter> membersInjector;
    private final Provider<FinanceRepository> dataServiceProvider;
    private final Provider<FinanceContract.MonthMoneyView> viewProvider;

    public MonthMoneyPresenter_Factory(MembersInjector<MonthMoneyPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.MonthMoneyView> viewProvider) {
        // These checks run only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;

        this.dataServiceProvider = dataServiceProvider;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
    }

    @Override
    public MonthMoneyPresenter get() {
        // No instance is reused: each call builds a new presenter from the providers' current
        // values and then runs member injection.
        return MembersInjectors.injectMembers(this.membersInjector, new MonthMoneyPresenter(this.dataServiceProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static creator taking the same arguments as the constructor.
     */
    public static Factory<MonthMoneyPresenter> create(MembersInjector<MonthMoneyPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.MonthMoneyView> viewProvider) {
        return new MonthMoneyPresenter_Factory(membersInjector, dataServiceProvider, viewProvider);
    }
}
