/*
 * Dagger members injector for ManagerProject. The constructor, or the static create factory,
 * stores an OperationPresenter provider and a Gson provider, and injectMembers pulls one value
 * from each into the target's presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.project;

import com.rallemex.buildcloud.presenter.OperationPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerProjectMembersInjector
		implements MembersInjector<ManagerProject> {
	private final Provider<OperationPresenter> serviceProvider;
	private final Provider<Gson> gsonProvider;

	public ManagerProjectMembersInjector(Provider<OperationPresenter> serviceProvider,
	                                     Provider<Gson> gsonProvider) {
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<ManagerProject> create(Provider<OperationPresenter> serviceProvider,
	                                                 Provider<Gson> gsonProvider) {
		return new ManagerProjectMembersInjector(serviceProvider, gsonProvider);
	}

	@Override
	public void injectMembers(ManagerProject instance) {
		// A null target is rejected with NullPointerException before either provider is queried,
		// so neither get() runs for it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = serviceProvider.get();
		instance.gson = gsonProvider.get();
	}
}
