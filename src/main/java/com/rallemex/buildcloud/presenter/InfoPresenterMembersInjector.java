/*
 * Sets the Gson provider on a built GoodsProgressPresenter through the shared
 * PresenterMembersInjector.injectGson helper.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoPresenterMembersInjector implements MembersInjector<GoodsProgressPresenter>
{
	private final Provider<Gson> gson;

	public InfoPresenterMembersInjector(Provider<Gson> gson)
	{
		// Active only when assertions are enabled.
		assert gson != null;
		this.gson = gson;
	}

	public static MembersInjector<GoodsProgressPresenter> create(Provider<Gson> gson)
	{
		return new InfoPresenterMembersInjector(gson);
	}

	@Override
	public void injectMembers(GoodsProgressPresenter instance)
	{
		// Rejects a null presenter with NullPointerException before injectGson is reached.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		PresenterMembersInjector.injectGson(instance, this.gson);
	}
}
