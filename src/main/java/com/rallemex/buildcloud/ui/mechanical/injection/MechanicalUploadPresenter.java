/*
 * Runs two requests for a mechanical action. uploadImages sends picked files as multipart image
 * parts and gives the UploadsImgBean to the view. submitMechanicalDo sends the action with an
 * address and big, medium and small image strings. Nothing in this class feeds the upload reply
 * into the submit; the caller supplies those strings. Both share the repository, scheduler,
 * lifecycle and LoadingObserver chain, with error codes 1 and 2 to tell them apart in onError.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDoBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MechanicalUploadPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MechanicalDoCallback> {

    @Inject
    public MechanicalUploadPresenter(BuildCloudRepository dataRepository, ApiCallbacks.MechanicalDoCallback view) {
        super(dataRepository, view);
    }

    @SuppressWarnings("unchecked")
    public void uploadImages(final List<File> files) {

        // files.size() is passed as the count beside the parts built from the same list, so the
        // two agree. A null list throws NullPointerException here, and an empty list passes a
        // count of 0 without being rejected.
        model.uploadImage(files.size(), MultipartUtils.createImageParts(files, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<UploadsImgBean>(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {

                    @Override
                    public void onSuccess(UploadsImgBean uploadsImgBean) {
                        view.onSuccess(uploadsImgBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends pactGuid, userId, address and the three image strings unchanged; the MechanicalDoBean
     * reply goes to onSuccess and a failure reports code 2.
     */
    @SuppressWarnings("unchecked")
    public void submitMechanicalDo(String pactGuid, String userId, String address, String bigImg, String mediumImg, String smallImg) {

        model.getMechanicalDo(pactGuid, userId, address, bigImg, mediumImg, smallImg)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<MechanicalDoBean>(true, context, new ResultCallback<MechanicalDoBean>() {

                    @Override
                    public void onSuccess(MechanicalDoBean mechanicalDoBean) {
                        view.onSuccess(mechanicalDoBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

}
