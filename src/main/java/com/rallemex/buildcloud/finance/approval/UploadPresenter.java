/*
 * Sends two kinds of finance-approval requests through FinanceRepository, an image upload and a
 * content submission, and reports each outcome to ImgCommitView. Both methods compose the shared
 * schedulers and a binding that ends the stream when the hosting AbstractBaseActivity is
 * destroyed, then subscribe a LoadingObserver with a progress message. The view learns which
 * request failed from the code passed to onError.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.FinanceContract.ImgCommitView;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class UploadPresenter extends BasePresenter<FinanceRepository, ImgCommitView> {

    /**
     * The constructor is package-private, so only code in this package, such as
     * UploadPresenterFactory, can construct the presenter.
     */
    @Inject
    UploadPresenter(FinanceRepository api, ImgCommitView view) {
        super(api, view);
    }

    public void uploadImages(List<File> files) {
        // The list size is sent as a separate count beside the multipart parts, so an empty list
        // sends 0 and a null list throws here before any request.
        model.uploadImages(files.size(), MultipartUtils.createImageParts(files,null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {
                    @Override
                    public void onSuccess(UploadsImgBean serviceLoadBean) {
                        view.onSuccess(serviceLoadBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1 marks an upload failure; submitContent uses 2.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void submitContent(String contractApprovalBean) {
        // The String goes to getCommonStatus as it is, with no parsing here.
        model.getCommonStatus(contractApprovalBean)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "提交中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean serviceLoadBean) {
                        view.onSuccess(serviceLoadBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e,2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }
}
