/*
 * Dagger factory that creates a new InvitationPresenter on each get(). It builds the presenter
 * from the repository and InvitationCodeCallback providers, then completes member injection before
 * returning it.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InvitationPresenterFactory implements Factory<InvitationPresenter>
{
	/**
	 * Usable with InvitationPresenterMembersInjector, which sets the Gson field after
	 * construction.
	 */
	private final MembersInjector<InvitationPresenter> membersInjector;
	private final Provider<BuildCloudRepository> serviceProvider;
	private final Provider<ApiCallbacks.InvitationCodeCallback> viewProvider;


	public InvitationPresenterFactory(MembersInjector<InvitationPresenter> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.InvitationCodeCallback> viewProvider)
	{
		// These asserts run only with assertions enabled. Otherwise a null provider surfaces as a
		// NullPointerException in get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}

	@Override
	public InvitationPresenter get()
	{
		// Constructor injection comes before member injection, so the InvitationPresenter
		// constructor cannot use injected fields.
		return MembersInjectors.injectMembers(membersInjector, new InvitationPresenter(this.serviceProvider.get(), this.viewProvider.get()));
	}

	/**
	 * Static entry point that is the same as the constructor.
	 */
	public static Factory<InvitationPresenter> create(MembersInjector<InvitationPresenter> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.InvitationCodeCallback> viewProvider)
	{
		return new InvitationPresenterFactory(membersInjector, serviceProvider, viewProvider);
	}
}
