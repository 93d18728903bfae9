/*
 * Drives an image-and-form screen through ImgSubmitView. uploadImages builds multipart parts from
 * the files and sends them together with the file count. submitForm posts a caller-built JSON
 * string through FinanceRepository.getCommonSummary. Each request is scheduled by the shared
 * transformer, ended when the host activity is destroyed, and observed by a LoadingObserver with
 * its own progress text. The view learns which request failed from the type code passed to
 * onError: 1 means upload, 2 means submit. Cancelling only shows a toast.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 图片上传
 */
public class ImgSubmitPresenter extends BasePresenter<FinanceRepository, FinanceContract.ImgSubmitView> {
    /**
     * Created by ImgSubmitPresenter_Factory, which runs Gson member injection once this
     * constructor has finished.
     */
    @Inject
    ImgSubmitPresenter(FinanceRepository model, FinanceContract.ImgSubmitView view) {
        super(model, view);
    }

    /**
     * A null list throws at size() before any request. An empty list sends a count of 0.
     */
    public void uploadImages(List<File> imgPaths) {
        // The first argument is the number of files, for example 2 for two images; the second is
        // the parts built from that same list.
        model.uploadImages(imgPaths.size(), MultipartUtils.createImageParts(imgPaths, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {
                    @Override
                    public void onSuccess(UploadsImgBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1 means the upload failed; submitForm uses 2 on the same callback.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void submitForm(String json) {
        // The JSON goes unchanged to getCommonSummary; it must be complete before this call.
        model.getCommonSummary(json)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "提交中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 tells the view that the submission, not the upload, failed.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
