/*
 * Runs four independent requests against BuildCloudRepository for one day-log entry: loading its
 * detail, saving it, and uploading images or attachment files. Each method builds the call,
 * composes the shared schedulers and a destroy binding on the hosting activity, and subscribes a
 * LoadingObserver. That observer's callback hands the typed bean to view.onSuccess, or a Throwable
 * plus a request code to onError. No state is kept between calls, and nothing stops several from
 * running at once. The uploads pass a progress message to LoadingObserver, while the save and the
 * load pass a boolean flag.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogDetailCallback;
import com.rallemex.buildcloud.data.bean.finance.DayLogDetailBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsFileBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DayLogDetailPresenter extends BasePresenter<BuildCloudRepository, DayLogDetailCallback> {

    /**
     * Public, unlike ContactsPresenter's constructor, so code outside this package can also build
     * the presenter.
     */
    @Inject
    public DayLogDetailPresenter(BuildCloudRepository api, DayLogDetailCallback view) {
        super(api, view);
    }

    public void uploadImages(List<File> files) {
        // files.size() goes as a separate count beside the image parts, which are built with a
        // null second argument. A null list throws here; an empty one sends 0.
        model.uploadImage(files.size(), MultipartUtils.createImageParts(files,null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {
                    @Override
                    public void onSuccess(UploadsImgBean imgBean) {
                        view.onSuccess(imgBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1 is shared with saveDayLogDetail, so the code alone does not tell
                        // an image-upload failure from a save failure.
                        view.onError(e,1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Thirteen Strings pass positionally to model.addJournal in the same order. Because all share
     * one type, a swapped pair still compiles, so this parameter list and the call must stay
     * aligned.
     */
    public void saveDayLogDetail(String userId, String projectId, String finishTask, String unfinishTask, String harmonizeTask,
                                 String remark, String bigImg, String mediumImg, String smallImg,
                                 String accessory, String accessoryName, String lookUserId, String lookUserName) {
        model.addJournal(userId, projectId, finishTask, unfinishTask, harmonizeTask,
                remark, bigImg, mediumImg, smallImg, accessory,
                accessoryName, lookUserId, lookUserName)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(true, context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        view.onSuccess(commonBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e,1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void loadDayLogDetail(String journalId, String projectId, String userId) {
        // The order is journalId, projectId, userId, which differs from the userId-first order of
        // saveDayLogDetail.
        model.getDayLogDetail(journalId, projectId, userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<DayLogDetailBean>() {
                    @Override
                    public void onSuccess(DayLogDetailBean logDetailBean) {
                        view.onSuccess(logDetailBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 is used only by this load.
                        view.onError(e,2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                        // Only this cancel handler also calls view.onComplete(), after the toast.
                        view.onComplete();
                    }
                }));
    }

    public void uploadFiles(List<File> files) {
        // Attachments use createAccessoryParts with just the list and go to uploadFile, not
        // uploadImage; the same size rule as in uploadImages applies.
        model.uploadFile(files.size(), MultipartUtils.createAccessoryParts(files))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "文件上传中...", new ResultCallback<UploadsFileBean>() {
                    @Override
                    public void onSuccess(UploadsFileBean uploadsFileBean) {
                        view.onSuccess(uploadsFileBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 3 marks an attachment upload failure.
                        view.onError(e,3);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }
}
