/*
 * Dagger factory for FinanceAnalysisPresenter. Each get() pulls a FinanceRepository and a
 * RequestCallback from their providers, calls the package-private constructor, then runs the
 * members injector on the new instance to fill in Gson. Nothing is cached, so every get() returns
 * a new presenter with whatever the providers supply at that moment.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.RequestCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinanceAnalysisPresenterFactory implements Factory<FinanceAnalysisPresenter> {
    /**
     * Holds the members injector applied after construction, not a provider of presenters.
     */
    private final MembersInjector<FinanceAnalysisPresenter> presenterProvider;
    private final Provider<FinanceRepository> repoProvider;
    private final Provider<RequestCallback> viewProvider;

    public FinanceAnalysisPresenterFactory(MembersInjector<FinanceAnalysisPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<RequestCallback> requestCallbackProvider) {
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert repositoryProvider != null;
        this.repoProvider = repositoryProvider;
        assert requestCallbackProvider != null;
        this.viewProvider = requestCallbackProvider;
    }

    @Override
    public FinanceAnalysisPresenter get() {
        // Constructor injection runs first and member injection second, so injected Gson is not
        // available inside the presenter's constructor. MembersInjectors.injectMembers returns the
        // same instance it was given.
        return MembersInjectors.injectMembers(this.presenterProvider, new FinanceAnalysisPresenter(this.repoProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static entry point matching the constructor, used when the component wires the factory.
     */
    public static Factory<FinanceAnalysisPresenter> create(MembersInjector<FinanceAnalysisPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<RequestCallback> requestCallbackProvider) {
        return new FinanceAnalysisPresenterFactory(membersInjector, repositoryProvider, requestCallbackProvider);
    }
}
