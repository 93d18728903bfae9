/*
 * Dagger factory for ImageUploadPresenter. Each get() takes a FinanceRepository and an
 * UploadsImgView from their providers, builds the presenter through its package-private
 * constructor, then applies the members injector so Gson is set. No instance is cached, so
 * repeated get() calls create separate presenters.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
    /**
     * Holds the members injector run after construction.
     */
    private final MembersInjector<ImageUploadPresenter> presenterProvider;
    private final Provider<FinanceRepository> repoProvider;
    private final Provider<UploadsImgView> viewProvider;

    public ImageUploadPresenterFactory(MembersInjector<ImageUploadPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<UploadsImgView> uploadsImgViewProvider) {
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert repositoryProvider != null;
        this.repoProvider = repositoryProvider;
        assert uploadsImgViewProvider != null;
        this.viewProvider = uploadsImgViewProvider;
    }

    @Override
    public ImageUploadPresenter get() {
        // The constructor runs before member injection, so Gson is unset during construction;
        // injectMembers hands back the same instance.
        return MembersInjectors.injectMembers(this.presenterProvider, new ImageUploadPresenter(this.repoProvider.get(), this.viewProvider.get()));
    }

    public static Factory<ImageUploadPresenter> create(MembersInjector<ImageUploadPresenter> membersInjector, Provider<FinanceRepository> repositoryProvider, Provider<UploadsImgView> uploadsImgViewProvider) {
        return new ImageUploadPresenterFactory(membersInjector, repositoryProvider, uploadsImgViewProvider);
    }
}
