/*
 * Sets the Gson provider on an already constructed LeaveApprovalPresenter by delegating to the
 * shared PresenterMembersInjector.injectGson helper.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.PresenterMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeaveApprovalPresenterMembersInjector implements MembersInjector<LeaveApprovalPresenter>
{
    private final Provider<Gson> gson;

    public LeaveApprovalPresenterMembersInjector(Provider<Gson> gson)
    {
        // Enforced only when assertions are enabled.
        assert gson != null;
        this.gson = gson;
    }

    public static MembersInjector<LeaveApprovalPresenter> create(Provider<Gson> gson)
    {
        return new LeaveApprovalPresenterMembersInjector(gson);
    }

    @Override
    public void injectMembers(LeaveApprovalPresenter instance)
    {
        // A null presenter is rejected with NullPointerException before the shared helper is
        // called, so injectGson never receives null from this class.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectGson(instance, this.gson);
    }
}
