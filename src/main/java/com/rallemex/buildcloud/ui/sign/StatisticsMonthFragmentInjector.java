/*
 * Implements Dagger's MembersInjector for StatisticsMonthFragment. The two providers are kept at
 * construction, and each injectMembers call takes one value from each and writes it into the
 * fragment's presenter and gson fields.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.StatisticsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatisticsMonthFragmentInjector implements MembersInjector<StatisticsMonthFragment> {
    private final Provider<StatisticsPresenter> repoProvider;
    private final Provider<Gson> gsonProvider;

    public StatisticsMonthFragmentInjector(Provider<StatisticsPresenter> repoProvider,Provider<Gson> gsonProvider){
        assert  repoProvider != null;
        this.repoProvider = repoProvider;
        assert  gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<StatisticsMonthFragment> create(Provider<StatisticsPresenter> repoProvider,Provider<Gson> gsonProvider) {
        return new StatisticsMonthFragmentInjector(repoProvider,gsonProvider);
    }

    @Override
    public void injectMembers(StatisticsMonthFragment instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        // Both fields are assigned on every call, so injecting the same fragment twice replaces
        // them with whatever the providers return then.
        instance.presenter = repoProvider.get();
        instance.gson = gsonProvider.get();
    }
}
