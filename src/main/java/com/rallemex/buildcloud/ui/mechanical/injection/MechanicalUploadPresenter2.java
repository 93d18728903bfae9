/*
 * Presenter that sends two kinds of request through the repository: creating a mechanical contract
 * from twenty form strings, and uploading a list of image files as multipart parts. Both requests
 * run on the schedulers from RxSchedulers and are disposed when the hosting activity reaches
 * DESTROY. Each reports through a LoadingObserver whose callback forwards results to the
 * UploadImgCallback view. Failures carry code 1 for the contract and 2 for the upload, so the view
 * can tell which request failed; a cancel only shows a toast.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MechanicalUploadPresenter2 extends BasePresenter<BuildCloudRepository, ApiCallbacks.UploadImgCallback> {
    @Inject
    public MechanicalUploadPresenter2(BuildCloudRepository model, ApiCallbacks.UploadImgCallback view) {
        super(model, view);
    }

    /**
     * The twenty values go to the repository in exactly this order, so the parameter order must
     * match createMechanicalContract.
     */
    public void submitForm(String userId, String projectId, String operType,
                           String firstParty, String firstTel, String firstRegisNum,
                           String secondParty, String secondTel, String secondRegisNum,
                           String price, String startTime, String endTime, String remark,
                           String bigImg, String mediumImg, String smallImg,
                           String checkUserId, String checkUserName, String operatorUserId, String operatorUserName) {

        // The presenter's context must be an AbstractBaseActivity, because it is cast for
        // bindUntilEvent. Any other context throws ClassCastException while the call is being
        // built.
        model.createMechanicalContract(userId, projectId, operType,
                firstParty, firstTel, firstRegisNum,
                secondParty, secondTel, secondRegisNum,
                price, startTime, endTime, remark,
                bigImg, mediumImg, smallImg,
                checkUserId, checkUserName, operatorUserId, operatorUserName)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) this.context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(true, context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        // view.onSuccess receives a CommonBean here and an UploadsImgBean from
                        // uploadImages, so the view can tell the two results apart by type.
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


    public void uploadImages(List<File> mPhotoList) {
        // The count passed first is the size of the same list the parts are built from, so an
        // empty list sends a count of zero.
        model.uploadImage(mPhotoList.size(), MultipartUtils.createImageParts(mPhotoList, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) this.context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<UploadsImgBean>(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {


                    @Override
                    public void onSuccess(UploadsImgBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 marks an upload failure, while code 1 marks a contract failure.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");

                    }
                }));
    }
}
