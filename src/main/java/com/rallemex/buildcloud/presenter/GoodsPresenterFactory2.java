/*
 * Dagger factory that builds a new GoodsPresenter2 on each get() from a repository provider and a
 * GoodsTypeCallback provider, then runs member injection on it before returning it.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsPresenterFactory2 implements Factory<GoodsPresenter2>
{
	/**
	 * Fills the presenter fields that the constructor does not take.
	 */
	private final MembersInjector<GoodsPresenter2> membersInjector;
	private final Provider<BuildCloudRepository> serviceProvider;
	private final Provider<ApiCallbacks.GoodsTypeCallback> viewProvider;


	public GoodsPresenterFactory2(MembersInjector<GoodsPresenter2> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.GoodsTypeCallback> viewProvider)
	{
		// These asserts run only when assertions are enabled. Otherwise a null argument shows up
		// later as a NullPointerException in get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}

	@Override
	public GoodsPresenter2 get()
	{
		// Both providers are queried on every call. Construction happens before member injection,
		// so injected fields are not yet set inside the GoodsPresenter2 constructor.
		return MembersInjectors.injectMembers(membersInjector, new GoodsPresenter2(this.serviceProvider.get(), this.viewProvider.get()));
	}

	/**
	 * Static entry point that does the same as the constructor.
	 */
	public static Factory<GoodsPresenter2> create(MembersInjector<GoodsPresenter2> membersInjector, Provider<BuildCloudRepository> serviceProvider, Provider<ApiCallbacks.GoodsTypeCallback> viewProvider)
	{
		return new GoodsPresenterFactory2(membersInjector, serviceProvider, viewProvider);
	}
}
