/*
 * Sends leave requests to the BuildCloudRepository and reports the results to a
 * CommonOperationCallback. Each submit method builds a repository stream, applies the RxSchedulers
 * schedulers, binds it to the hosting activity until DESTROY, and subscribes a LoadingObserver
 * that shows 请假中... (leave request in progress). Success goes to view.onSuccess and failure to
 * view.onError. A cancel shows a 请求已取消 (request cancelled) toast and does not call the view.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonOperationCallback;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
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

public class LeavePresenter extends BasePresenter<BuildCloudRepository, CommonOperationCallback> {

    /**
     * Both arguments go to BasePresenter, and the methods below reach the repository and the
     * callback only through the inherited model and view fields.
     */
    @Inject
    LeavePresenter(BuildCloudRepository repository, CommonOperationCallback view) {
        super(repository, view);
    }

    /**
     * 提交请假（不带附件）
     */
    public void submit(String userId, String projectId, String type, String startTime, String startStage, String endTime,
                       String endStage, String duration, String cause, String checkUserId) {
        // context must be an AbstractBaseActivity, or the cast throws ClassCastException before
        // subscribe is reached. bindUntilEvent(DESTROY) ends the subscription when that activity
        // is destroyed, so the callbacks below do not reach a screen that is gone.
        model.createVacationWithoutImages(userId, projectId, type, startTime, startStage, endTime, endStage, duration, cause, checkUserId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "请假中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(throwable);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * 提交请假（带附件）
     */
    public void submitWithAttachments(String token, String projectId, String userId, String type, String reason,
                                      String duration, String leaveBegin, String beginTime, String leaveEnd, String endTime, List<File> files) {
        // The parameters come in a different order from submit and start with a token instead of
        // userId. The file count is sent as a string, so three files give "3" and an empty list
        // gives "0". It goes next to the parts built by MultipartUtils.createAccessoryParts with a
        // null second argument. A null files list throws NullPointerException before the request
        // is built.
        model.createVacation(token, projectId, userId, type, reason, duration, leaveBegin, beginTime, leaveEnd, endTime, files.size() + "",
                MultipartUtils.createAccessoryParts(files, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "请假中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(throwable);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
