/*
 * Sends a rejection to the repository for a CommonResultCallback, either with attached files or
 * with a text reason only. Both calls run the common chain of RxSchedulers, a binding to the
 * activity until DESTROY and a LoadingObserver without a message. They then forward the CommonBean
 * or the Throwable to the view, and a cancel only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonResultCallback;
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

public class ReportPresenter extends BasePresenter<BuildCloudRepository, CommonResultCallback> {


    @Inject
    ReportPresenter(BuildCloudRepository repository, CommonResultCallback view) {
        super(repository, view);
    }


    public void submitWithAttachments(String token, String content, String projectId, List<File> files) {
        // files.size() is sent as a string, so four files give "4" and an empty list gives "0". It
        // goes together with the multipart parts from MultipartUtils.createAccessoryParts(files,
        // null). A null list throws NullPointerException before the request is built, and context
        // must be an AbstractBaseActivity.
        model.rejectApprovalWithFiles(token, content, projectId, files.size() + "", MultipartUtils.createAccessoryParts(files, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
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

    public void submit(String userId, String leaveId, String reason) {
        // Takes a userId and a leaveId instead of a token and a projectId, and calls
        // rejectApproval without attachments.
        model.rejectApproval(userId, leaveId, reason)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Both methods report failures through the same onError with no tag, so
                        // the view cannot tell which one failed.
                        view.onError(throwable);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

}
