/*
 * Completes an ApprovalPresenter after construction by passing it and a Gson provider to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApprovalPresenterMembersInjector implements MembersInjector<ApprovalPresenter> {
	private final Provider<Gson> gsonProvider;

	public ApprovalPresenterMembersInjector(Provider<Gson> gsonProvider) {
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<ApprovalPresenter> create(Provider<Gson> gsonProvider) {
		return new ApprovalPresenterMembersInjector(gsonProvider);
	}

	@Override
	public void injectMembers(ApprovalPresenter instance) {
		// A null presenter is rejected with NullPointerException before any injection.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		PresenterMembersInjector.injectGson(instance, gsonProvider);
	}
}
