/*
 * Completes a SubmitPresenter after construction by passing it and the Gson provider to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubmitPresenterMembersInjector implements MembersInjector<SubmitPresenter> {
	private final Provider<Gson> gsonProvider;

	public SubmitPresenterMembersInjector(Provider<Gson> gsonProvider) {
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<SubmitPresenter> create(Provider<Gson> gsonProvider) {
		return new SubmitPresenterMembersInjector(gsonProvider);
	}

	@Override
	public void injectMembers(SubmitPresenter instance) {
		// A null presenter is rejected with NullPointerException before injectGson is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		PresenterMembersInjector.injectGson(instance, gsonProvider);
	}
}
