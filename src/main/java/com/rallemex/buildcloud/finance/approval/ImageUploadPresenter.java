/*
 * Uploads a batch of image files and submits a finance note, each as one request whose result goes
 * to the UploadsImgView. Both methods share one pipeline: the repository call, the scheduler
 * transformer, disposal when the hosting activity reaches DESTROY, and a LoadingObserver given its
 * own text. Failures carry a code so the view's onError can tell which request failed;
 * cancellation only shows a toast.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgView;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ImageUploadPresenter extends BasePresenter<FinanceRepository, UploadsImgView> {
    @Inject
    ImageUploadPresenter(FinanceRepository repository, UploadsImgView view) {
        super(repository, view);
    }

    /**
     * The count sent is imgs.size(), and the parts come from MultipartUtils.createImageParts with
     * null as its second argument. A null list throws NullPointerException at size(). Example:
     * three files send a count of 3 together with the parts built from those three files.
     */
    public void uploadImages(List<File> imgs) {
        model.uploadImages(imgs.size(), MultipartUtils.createImageParts(imgs, null)).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {

                    @Override
                    public void onSuccess(UploadsImgBean uploadsImgBean) {
                        view.onSuccess(uploadsImgBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Code 1 marks an upload failure.
                        view.onError(throwable, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * note is passed to getFinanceNote unchanged; the CommonBean result goes to the same
     * view.onSuccess used for uploads.
     */
    public void submitForm(String note) {
        model.getFinanceNote(note).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, "提交中", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        view.onSuccess(commonBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Code 2 marks a failed note submission, keeping it apart from upload
                        // failures, which use code 1.
                        view.onError(throwable, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
