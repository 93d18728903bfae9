/*
 * Implements Dagger's MembersInjector for AddProject. It holds one provider for the
 * ActionPresenter and one for Gson, and each injectMembers call copies a value from each into the
 * screen's presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.project;

import com.rallemex.buildcloud.presenter.ActionPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProjectMembersInjector implements MembersInjector<AddProject> {
	private final Provider<ActionPresenter> serviceProvider;
	private final Provider<Gson> gsonProvider;

	public AddProjectMembersInjector(Provider<ActionPresenter> serviceProvider, Provider<Gson> gsonProvider) {
		// These asserts run only when assertions are enabled; otherwise a null provider is stored
		// and fails on its first get().
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<AddProject> create(Provider<ActionPresenter> serviceProvider,
	                                                 Provider<Gson> gsonProvider) {
		return new AddProjectMembersInjector(serviceProvider, gsonProvider);
	}

	@Override
	public void injectMembers(AddProject instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = serviceProvider.get();
		instance.gson = gsonProvider.get();
	}
}
