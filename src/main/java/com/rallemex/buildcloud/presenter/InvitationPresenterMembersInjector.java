/*
 * Sets the Gson provider on a built InvitationPresenter by delegating to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InvitationPresenterMembersInjector implements MembersInjector<InvitationPresenter>
{
	private final Provider<Gson> gson;

	public InvitationPresenterMembersInjector(Provider<Gson> gson)
	{
		// Checked only when assertions are enabled.
		assert gson != null;
		this.gson = gson;
	}

	public static MembersInjector<InvitationPresenter> create(Provider<Gson> gson)
	{
		return new InvitationPresenterMembersInjector(gson);
	}

	@Override
	public void injectMembers(InvitationPresenter instance)
	{
		// A null presenter fails at once with NullPointerException instead of reaching injectGson.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		PresenterMembersInjector.injectGson(instance, this.gson);
	}
}
