/*
 * Runs the two requests of an image-and-form screen and reports both to an UploadsImgView.
 * uploadImages sends files as multipart parts, and submitForm posts a JSON string through
 * FinanceRepository.getFinanceDetail. Both chains apply the shared schedulers, end at the host
 * activity's DESTROY event and subscribe a LoadingObserver that carries a progress text. Failures
 * reach the single onError with a type code, 1 for the upload and 2 for the submission. A cancel
 * only shows a toast. The two methods share no state and can be called in either order.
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
public class ImgPostPresenter extends BasePresenter<FinanceRepository, FinanceContract.UploadsImgView> {
    /**
     * The view parameter is typed UploadsImgView, so whatever is bound to that type receives these
     * callbacks.
     */
    @Inject
    ImgPostPresenter(FinanceRepository model, FinanceContract.UploadsImgView view) {
        super(model, view);
    }

    /**
     * imgPaths must not be null, because size() is read first. An empty list passes 0 as the
     * count.
     */
    public void uploadImages(List<File> imgPaths) {
        // The count and the parts both come from the same list; for example, three files give a
        // count of 3 alongside three parts.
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
                        // Code 1 lets the shared onError tell an upload failure from a submission
                        // failure.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void submitForm(String json) {
        // The JSON is forwarded to getFinanceDetail unchanged; this presenter adds or checks
        // nothing in it.
        model.getFinanceDetail(json)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "提交中", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 marks a failed form submission.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
