/*
 * Dagger factory that builds ImgSubmitPresenter. It holds a members injector and providers for the
 * repository and ImgSubmitView, and each get() constructs a presenter from the providers and then
 * injects its members.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ImgSubmitPresenter_Factory implements Factory<ImgSubmitPresenter> {
    /**
     * Applied after construction, so Gson is not available inside the presenter's constructor.
     */
    private final MembersInjector<ImgSubmitPresenter> membersInjector;
    private final Provider<FinanceRepository> dataServiceProvider;
    private final Provider<FinanceContract.ImgSubmitView> viewProvider;

    public ImgSubmitPresenter_Factory(MembersInjector<ImgSubmitPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.ImgSubmitView> viewProvider) {
        // These asserts take effect only with assertions enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;

        this.dataServiceProvider = dataServiceProvider;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
    }

    @Override
    public ImgSubmitPresenter get() {
        // Each call makes a new presenter; nothing is kept between calls. Constructor arguments
        // come from the providers at call time, and member injection follows.
        return MembersInjectors.injectMembers(this.membersInjector, new ImgSubmitPresenter(this.dataServiceProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static shortcut taking the same three arguments as the constructor.
     */
    public static Factory<ImgSubmitPresenter> create(MembersInjector<ImgSubmitPresenter> membersInjector, Provider<FinanceRepository> dataServiceProvider, Provider<FinanceContract.ImgSubmitView> viewProvider) {
        return new ImgSubmitPresenter_Factory(membersInjector, dataServiceProvider, viewProvider);
    }
}
