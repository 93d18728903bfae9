/*
 * Injects Gson into a MonthMoneyPresenter after construction by handing the instance and the
 * stored provider to PresenterMembersInjector.injectGson. MonthMoneyPresenter_Factory uses it for
 * each presenter it creates.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonthMoneyPresenterMembersInjector implements MembersInjector<MonthMoneyPresenter> {
    private final Provider<Gson> gsonProvider;

    public MonthMoneyPresenterMembersInjector(Provider<Gson> gsonProvider) {
        // Checked only with assertions enabled, so a null provider can otherwise be stored.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<MonthMoneyPresenter> create(Provider<Gson> gsonProvider) {
        return new MonthMoneyPresenterMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(MonthMoneyPresenter instance) {
        // A null instance throws a NullPointerException at once; no injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterMembersInjector.injectGson(instance, this.gsonProvider);
        }
    }
}
