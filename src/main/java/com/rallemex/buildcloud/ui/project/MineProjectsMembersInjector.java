/*
 * Fills a MineProjects instance's presenter and gson fields from a MineProjectPresenter provider
 * and a Gson provider, which the constructor or create stores once and injectMembers reads on each
 * call.
 */
package com.rallemex.buildcloud.ui.project;

import com.rallemex.buildcloud.presenter.MineProjectPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineProjectsMembersInjector

		implements MembersInjector<MineProjects> {
	
	private final Provider<MineProjectPresenter> serviceProvider;

	private final Provider<Gson> gsonProvider;

	public MineProjectsMembersInjector(
					Provider<MineProjectPresenter> serviceProvider,
					Provider<Gson> gsonProvider) {
		assert serviceProvider != null;

		this.serviceProvider = serviceProvider;

		assert gsonProvider != null;

		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<MineProjects> create(
					Provider<MineProjectPresenter> serviceProvider,
					Provider<Gson> gsonProvider) {
		return new MineProjectsMembersInjector(serviceProvider, gsonProvider);
	}

	@Override
	public void injectMembers(MineProjects instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		// Each call asks the providers again, so whether two instances share a presenter depends
		// on how that provider is scoped.
		instance.presenter = serviceProvider.get();
		
		instance.gson = gsonProvider.get();
	}
}
