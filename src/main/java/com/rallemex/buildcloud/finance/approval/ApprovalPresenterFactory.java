/*
 * Creates ApprovalPresenter instances for Dagger. Each get() builds a new presenter from the
 * repository and view providers, then runs the members injector on it before returning it. The
 * three collaborators are set at construction and never change.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgRetryView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ApprovalPresenterFactory implements Factory<ApprovalPresenter> {
	private final MembersInjector<ApprovalPresenter> membersInjector;
	private final Provider<FinanceRepository> serviceProvider;
	private final Provider<UploadsImgRetryView> viewProvider;

	public ApprovalPresenterFactory(MembersInjector<ApprovalPresenter> membersInjector, Provider<FinanceRepository> serviceProvider, Provider<UploadsImgRetryView> viewProvider) {
		// These asserts run only when JVM assertions are enabled; otherwise a null argument is
		// stored and fails later, in get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}

	@Override
	public ApprovalPresenter get() {
		// The providers are queried on every call, so each call builds a new presenter; members
		// injection runs after the constructor, so injected members are not yet set while the
		// constructor runs.
		return MembersInjectors.injectMembers(membersInjector, new ApprovalPresenter(serviceProvider.get(), viewProvider.get()));
	}

	/**
	 * Static entry point that only wraps the constructor.
	 */
	public static Factory<ApprovalPresenter> create(MembersInjector<ApprovalPresenter> membersInjector, Provider<FinanceRepository> serviceProvider, Provider<UploadsImgRetryView> viewProvider) {
		return new ApprovalPresenterFactory(membersInjector, serviceProvider, viewProvider);
	}
}
