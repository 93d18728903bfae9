/*
 * Backs a goods log screen with two requests: one loads a page of log entries and the other ends a
 * single log entry, both through BuildCloudRepository. Each request is scheduled through
 * RxSchedulers and tied to the activity's destroy event. It is then subscribed with a
 * LoadingObserver whose ResultCallback forwards to the GoodsLogActionCallback view. Failures carry
 * a code so the shared view can tell them apart: 1 for the list load and 2 for ending a log.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class GoodsLogPresenter2 extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsLogActionCallback> {

    @Inject
    GoodsLogPresenter2(BuildCloudRepository model, ApiCallbacks.GoodsLogActionCallback view) {
        super(model, view);
    }

    /**
     * The list load passes false as LoadingObserver's first argument, as the other paged loads in
     * these presenters do. endGoodsLog instead uses the constructor that takes a message. The cast
     * of context requires the hosting screen to be an AbstractBaseActivity.
     */
    public void getGoodsLog(String userId, String projectId, String state, String page) {
        model.getGoodsLog(userId, projectId, state, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<GetGoodsLogBean>() {
                    @Override
                    public void onSuccess(GetGoodsLogBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * Shows "Ending..." while the request runs. method is "put" to end the log, as
     * finishGoodsLook in GoodsProgressPresenter does, or "delete" to cancel it.
     */
    public void endGoodsLog(String method, String userGuid, String projectId, String logId) {
        // Calls the same repository method as GoodsProgressPresenter.finishGoodsLook. Here the
        // caller chooses the method string instead of it being fixed to "put", and the string is
        // forwarded without any check.
        model.finishGoodsLook(method, userGuid, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "结束中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        // A CommonBean result resolves to a different onSuccess overload than the
                        // list load's GetGoodsLogBean, so the view can tell the two successes
                        // apart by type.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
