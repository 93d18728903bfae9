/*
 * Uploads images and submits a record by id through FinanceRepository, reporting the results to an
 * ImgPostView. Both methods use the same Rx chain as the other presenters in this package:
 * scheduler transformer, disposal at the activity's DESTROY event, and a LoadingObserver with a
 * progress message. The view's onError receives code 1 for an upload failure and code 2 for a
 * submit failure.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.ImgPostView;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class SubmitPresenter extends BasePresenter<FinanceRepository, ImgPostView> {

    @Inject
    SubmitPresenter(FinanceRepository service, ImgPostView view){
        super(service,view);
    }

    /**
     * Same upload as ApprovalPresenter.uploadImages: the file count is sent with the multipart
     * parts, and a null list fails at size() before any request is made.
     */
    public void uploadImages(List<File> fileList){
        ((FinanceRepository)model).uploadImages(fileList.size(), MultipartUtils.createImageParts(fileList,null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {
                    @Override
                    public void onSuccess(UploadsImgBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends prepayBillId to getCommonRecord with the loading text "Submitting..."; the returned
     * CommonBean goes to view.onSuccess.
     */
    public void submit(String prepayBillId){
        ((FinanceRepository)model).getCommonRecord(prepayBillId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "提交中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 separates a submit failure from an upload failure, which uses
                        // code 1.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
