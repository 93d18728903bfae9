/*
 * Sets the Gson provider on an already built GoodsPresenter2 by handing it to
 * PresenterMembersInjector.injectGson.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsPresenterMembersInjector2 implements MembersInjector<GoodsPresenter2>
{
	private final Provider<Gson> gson;

	public GoodsPresenterMembersInjector2(Provider<Gson> gson)
	{
		// Checked only when assertions are enabled.
		assert gson != null;
		this.gson = gson;
	}

	public static MembersInjector<GoodsPresenter2> create(Provider<Gson> gson)
	{
		return new GoodsPresenterMembersInjector2(gson);
	}

	@Override
	public void injectMembers(GoodsPresenter2 instance)
	{
		// A null presenter fails at once with NullPointerException instead of reaching injectGson.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		PresenterMembersInjector.injectGson(instance, this.gson);
	}
}
