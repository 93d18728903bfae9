/*
 * Builds a new SubmitPresenter on each get() for Dagger, using the repository and view providers,
 * then applies the members injector before returning it.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.ImgPostView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
	private final MembersInjector<SubmitPresenter> membersInjector;
	private final Provider<FinanceRepository> serviceProvider;
	private final Provider<ImgPostView> viewProvider;

	/**
	 * The asserts check for null only when JVM assertions are enabled; with them off, a null is
	 * stored and fails later, in get().
	 */
	public SubmitPresenterFactory(MembersInjector<SubmitPresenter> membersInjector, Provider<FinanceRepository> serviceProvider, Provider<ImgPostView> viewProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}

	@Override
	public SubmitPresenter get() {
		// Constructor injection runs first and members injection second, so injected members are
		// unset while the constructor runs.
		return MembersInjectors.injectMembers(membersInjector, new SubmitPresenter(serviceProvider.get(), viewProvider.get()));
	}

	public static Factory<SubmitPresenter> create(MembersInjector<SubmitPresenter> membersInjector, Provider<FinanceRepository> serviceProvider, Provider<ImgPostView> viewProvider) {
		return new SubmitPresenterFactory(membersInjector, serviceProvider, viewProvider);
	}
}
