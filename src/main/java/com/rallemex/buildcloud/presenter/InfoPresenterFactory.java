/*
 * Dagger factory that produces a new GoodsProgressPresenter on each get(). It builds the presenter
 * from the repository and a GoodsProgressCallback provider, then passes it through the members
 * injector.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InfoPresenterFactory implements Factory<GoodsProgressPresenter>
{
	/**
	 * Any MembersInjector for GoodsProgressPresenter fits here, for example
	 * InfoPresenterMembersInjector, which sets the Gson field.
	 */
	private final MembersInjector<GoodsProgressPresenter> membersInjector;
	private final Provider<BuildCloudRepository> serviceProvider;
	private final Provider<ApiCallbacks.GoodsProgressCallback> viewProvider;


	public InfoPresenterFactory(MembersInjector<GoodsProgressPresenter> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.GoodsProgressCallback> viewProvider)
	{
		// The null checks hold only when assertions are enabled. Without them, a missing provider
		// fails later, inside get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}

	@Override
	public GoodsProgressPresenter get()
	{
		// The constructor runs first and member injection second, so the GoodsProgressPresenter
		// constructor cannot rely on injected fields. Each call asks both providers again.
		return MembersInjectors.injectMembers(membersInjector, new GoodsProgressPresenter(this.serviceProvider.get(), this.viewProvider.get()));
	}

	/**
	 * Static creation entry point, the same as calling the constructor directly.
	 */
	public static Factory<GoodsProgressPresenter> create(MembersInjector<GoodsProgressPresenter> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.GoodsProgressCallback> viewProvider)
	{
		return new InfoPresenterFactory(membersInjector, serviceProvider, viewProvider);
	}
}
