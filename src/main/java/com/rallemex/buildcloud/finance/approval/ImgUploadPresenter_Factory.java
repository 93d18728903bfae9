/*
 * Dagger factory that builds ImgUploadPresenter. It keeps a members injector and providers for the
 * repository and ImgUploadView. Each get() constructs a presenter, then runs member injection on
 * it.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ImgUploadPresenter_Factory implements Factory<ImgUploadPresenter> {
    /**
     * Runs after the constructor, so injected Gson is never visible during construction.
     */
    private final MembersInjector<ImgUploadPresenter> membersInjector;
    private final Provider<FinanceRepository> dataServiceProvider;
    private final Provider<FinanceContract.ImgUploadView> viewProvider;

    public ImgUploadPresenter_Factory(MembersInjector<ImgUploadPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.ImgUploadView> viewProvider) {
        // Active only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;

        this.dataServiceProvider = dataServiceProvider;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
    }

    @Override
    public ImgUploadPresenter get() {
        // Returns a fresh presenter on every call. The repository and view are fetched from the
        // providers at that moment, then Gson is injected.
        return MembersInjectors.injectMembers(this.membersInjector, new ImgUploadPresenter(this.dataServiceProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static creator with the constructor's three arguments.
     */
    public static Factory<ImgUploadPresenter> create(MembersInjector<ImgUploadPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.ImgUploadView> viewProvider) {
        return new ImgUploadPresenter_Factory(membersInjector, dataServiceProvider, viewProvider);
    }
}
