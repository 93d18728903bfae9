/*
 * Turns one approval-list query into a single repository call and routes its outcome back to the
 * injected callback view. Each load runs the repository Observable through the RxSchedulers
 * transformer, binds it to the hosting activity's lifecycle, and subscribes a LoadingObserver
 * whose result callback forwards success or failure.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Loads the full approval list and sends either the result or the error to the AllApprovalListCallback
 * view.
 */
public class ApprovalListPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.AllApprovalListCallback> {

    @Inject
    ApprovalListPresenter(BuildCloudRepository repository, ApiCallbacks.AllApprovalListCallback callback) {
        super(repository, callback);
    }

    /**
     * All five filters, page included, go to the repository unchanged and in this order. No
     * subscription is kept, so each call is a separate request, and overlapping calls reach the
     * view in whatever order they finish.
     */
    public void loadApprovalList(String userId, String projectId, String type, String state, String page) {
        // context must be an AbstractBaseActivity or the cast throws ClassCastException; binding
        // until DESTROY ends the stream when that activity is destroyed, so a late result never
        // reaches the view.
        model.getAllApprovalList(userId,projectId,type,state,page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false,context, new ResultCallback<AllApprovalListBean>() {
                    @Override
                    public void onSuccess(AllApprovalListBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures use the one-argument onError, with no request tag.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation only shows a short toast; the view is not told.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


}
