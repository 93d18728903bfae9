/*
 * Holds the one FinanceContract view or callback a caller passes in and exposes it through
 * matching @Provides methods, plus provideDataRepository, which wraps a FinanceApi in a new
 * FinanceRepository. Each constructor fills exactly one field and leaves the other ten null, so a
 * module instance serves only the binding it was built with. The matching factory classes read
 * that field, and asking one of them for any other view makes its checkNotNull throw
 * NullPointerException.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.finance.net.FinanceApi;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule {

    /**
     * Eleven slots, one per constructor overload; each is written only by its own constructor and
     * never changed afterwards.
     */
    private FinanceContract.ApprovalDetailView approvalDetailView;
    private FinanceContract.ImgPostView imgPostView;
    private FinanceContract.ImgCommitView imgCommitView;
    private FinanceContract.ImgSubmitView imgSubmitView;
    private FinanceContract.ImgUploadView imgUploadView;
    private FinanceContract.MonthMoneyView monthMoneyView;
    private FinanceContract.ApprovalListView approvalListView;
    private FinanceContract.FinanceApprovalView financeApprovalView;
    private FinanceContract.UploadsImgRetryView uploadsImgRetryView;
    private FinanceContract.UploadsImgView uploadsImgView;
    private FinanceContract.RequestCallback requestCallback;

    /**
     * Uses no constructor state, so it works whatever view the module holds; having no scope
     * annotation, it returns a new repository on every call.
     */
    @Provides
    FinanceRepository provideDataRepository(FinanceApi financeApi){
        return new FinanceRepository(financeApi);
    }
    /**
     * Sets only approvalDetailView, so provideApprovalDetailView is the only view provider that
     * returns non-null for a module built this way.
     */
    public ProviderModule(FinanceContract.ApprovalDetailView approvalDetailView){
        this.approvalDetailView = approvalDetailView;
    }
    @Provides
    FinanceContract.ApprovalDetailView provideApprovalDetailView(){
        return approvalDetailView;
    }

    /**
     * Example: new ProviderModule(imgPostView) leaves approvalDetailView null, so
     * ApprovalDetailViewFactory.provide on that module throws NullPointerException.
     */
    public ProviderModule(FinanceContract.ImgPostView imgPostView){
        this.imgPostView = imgPostView;
    }
    @Provides
    FinanceContract.ImgPostView provideImgPostView(){
        return imgPostView;
    }

    public ProviderModule(FinanceContract.ImgCommitView imgCommitView){
        this.imgCommitView = imgCommitView;
    }
    @Provides
    FinanceContract.ImgCommitView provideImgCommitView(){
        return imgCommitView;
    }

    public ProviderModule(FinanceContract.ImgSubmitView imgSubmitView){
        this.imgSubmitView = imgSubmitView;
    }
    @Provides
    FinanceContract.ImgSubmitView provideImgSubmitView(){
        return imgSubmitView;
    }

    public ProviderModule(FinanceContract.ImgUploadView imgUploadView){
        this.imgUploadView = imgUploadView;
    }
    @Provides
    FinanceContract.ImgUploadView provideImgUploadView(){
        return imgUploadView;
    }

    public ProviderModule(FinanceContract.MonthMoneyView monthMoneyView){
        this.monthMoneyView = monthMoneyView;
    }
    @Provides
    FinanceContract.MonthMoneyView provideMonthMoneyView(){
        return monthMoneyView;
    }
    public ProviderModule(FinanceContract.ApprovalListView approvalListView){
        this.approvalListView = approvalListView;
    }
    @Provides
    FinanceContract.ApprovalListView provideApprovalListView(){
        return approvalListView;
    }
    public ProviderModule(FinanceContract.FinanceApprovalView financeApprovalView){
        this.financeApprovalView = financeApprovalView;
    }
    @Provides
    FinanceContract.FinanceApprovalView provideFinanceApprovalView(){
        return financeApprovalView;
    }
    /**
     * The overloads differ only by parameter type, so new ProviderModule(null) with a bare null
     * literal is ambiguous and does not compile; a typed null picks one overload.
     */
    public ProviderModule(FinanceContract.UploadsImgRetryView uploadsImgRetryView){
        this.uploadsImgRetryView = uploadsImgRetryView;
    }
    @Provides
    FinanceContract.UploadsImgRetryView provideUploadsImgRetryView(){
        return uploadsImgRetryView;
    }
    public ProviderModule(FinanceContract.UploadsImgView uploadsImgView){
        this.uploadsImgView = uploadsImgView;
    }
    @Provides
    FinanceContract.UploadsImgView provideUploadsImgView(){
        return uploadsImgView;
    }
    public ProviderModule(FinanceContract.RequestCallback requestCallback){
        this.requestCallback = requestCallback;
    }
    /**
     * Returns the stored callback as is; a null here is rejected by RequestCallbackFactory, not by
     * this method.
     */
    @Provides
    FinanceContract.RequestCallback provideRequestCallback(){
        return requestCallback;
    }
}
