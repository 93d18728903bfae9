/*
 * Dagger factory for ImgPostPresenter. Each get() obtains a FinanceRepository and an
 * UploadsImgView, constructs the presenter and then applies ProfileMembersInjector-style member
 * injection to set Gson. The view type is the same UploadsImgView used by
 * ImageUploadPresenterFactory. Every call yields a new presenter.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ImgPostPresenter> {
    /**
     * Holds the members injector applied after construction.
     */
    private final MembersInjector<ImgPostPresenter> presenterProvider;
    private final Provider<FinanceRepository> repoProvider;
    private final Provider<UploadsImgView> viewProvider;

    public ProfilePresenterFactory(MembersInjector<ImgPostPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<UploadsImgView> uploadsImgViewProvider) {
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert repositoryProvider != null;
        this.repoProvider = repositoryProvider;
        assert uploadsImgViewProvider != null;
        this.viewProvider = uploadsImgViewProvider;
    }

    @Override
    public ImgPostPresenter get() {
        // Both providers are read on every call, and member injection follows construction, so
        // Gson is not available in the constructor.
        return MembersInjectors.injectMembers(this.presenterProvider, new ImgPostPresenter(this.repoProvider.get(), this.viewProvider.get()));
    }

    public static Factory<ImgPostPresenter> create(MembersInjector<ImgPostPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<UploadsImgView> uploadsImgViewProvider) {
        return new ProfilePresenterFactory(membersInjector, repositoryProvider, uploadsImgViewProvider);
    }
}
