/*
 * Dagger members injector for NewProject. It keeps a CreateProjectPresenter provider and a Gson
 * provider, and each injectMembers call writes one value from each into the activity's presenter
 * and gson fields.
 */
package com.rallemex.buildcloud.ui.project;

import com.rallemex.buildcloud.presenter.CreateProjectPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProjectMembersInjector
		implements MembersInjector<NewProject> {
	private final Provider<CreateProjectPresenter> serviceProvider;
	private final Provider<Gson> gsonProvider;

	public NewProjectMembersInjector(Provider<CreateProjectPresenter> serviceProvider,
	                                     Provider<Gson> gsonProvider) {
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<NewProject> create(Provider<CreateProjectPresenter> serviceProvider,
	                                                     Provider<Gson> gsonProvider) {
		return new NewProjectMembersInjector(serviceProvider, gsonProvider);
	}

	@Override
	public void injectMembers(NewProject instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Both fields are filled only here, so injectMembers must run before the activity reads
		// presenter or gson.
		instance.presenter = serviceProvider.get();
		instance.gson = gsonProvider.get();
	}
}
