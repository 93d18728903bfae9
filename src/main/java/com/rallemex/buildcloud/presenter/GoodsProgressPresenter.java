/*
 * Runs the actions of a goods delivery's progress screen: a paged progress load plus recheck,
 * check, audit, revoke, finishGoodsLook and delete requests, each keyed by user, project and log
 * id. Each method builds its repository observable, applies RxSchedulers and ties it to the
 * activity's destroy event. It then subscribes a LoadingObserver whose ResultCallback forwards to
 * the GoodsProgressCallback view. The view tells failures apart by code: 1 for the load, 2 for
 * recheck, check and revoke, 3 for audit, 4 for finish and 5 for delete.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class GoodsProgressPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsProgressCallback> {

    @Inject
    GoodsProgressPresenter(BuildCloudRepository model, ApiCallbacks.GoodsProgressCallback view) {
        super(model, view);
    }

    /**
     * orderType, plan and page are passed through as strings without validation. This is the only
     * method in this class that passes false as LoadingObserver's first argument.
     */
    public void getGoodsProgress(String userId, String projectId, String logId, String orderType, String plan, String page) {
        model.getGoodsProgress(userId, projectId, logId, orderType, plan, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<GetGoodsProgressBean>() {
                    @Override
                    public void onSuccess(GetGoodsProgressBean data) {
                        // The progress bean reaches its own onSuccess overload. The action methods
                        // below all pass a CommonBean instead.
                        view.onSuccess(data);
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

    /**
     * The action methods use the two-argument LoadingObserver with no custom message, unlike the
     * writes in GoodsPresenter.
     */
    public void commitRecheck(String userId, String projectId, String logId) {
        model.commitRecheckGoodsDelivery(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        // Every action method in this class passes a CommonBean to this same
                        // onSuccess overload. The view therefore cannot tell which action
                        // succeeded from this call alone.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 is shared with commitCheck and revokeDelivery, so
                        // the view cannot tell these three failures apart by code.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void commitCheck(String userId, String projectId, String logId) {
        model.commitCheckGoodsDelivery(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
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

    /**
     * Unlike revoke and finish, the audit call takes no method string.
     */
    public void auditDelivery(String userId, String projectId, String logId) {
        model.auditGoodsDelivery(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 3 is used only by auditDelivery.
                        view.onError(e, 3);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void revokeDelivery(String userId, String projectId, String logId) {
        // The method string is fixed to "delete" here, while finishGoodsLook below fixes "put".
        model.revokeGoodsDelivery("delete", userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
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

    public void finishGoodsLook(String userGuid, String projectId, String logId) {
        // Makes the same repository call as GoodsLogPresenter2.endGoodsLog, but with the method
        // fixed to "put". Its failures use code 4, which no other method in this class uses.
        model.finishGoodsLook("put", userGuid, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 4);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void deleteDelivery(String userId, String projectId, String logId) {
        // deleteGoodsDelivery takes no method string, unlike revokeGoodsDelivery, which is sent
        // "delete". The two are separate repository calls with separate error codes, 5 and 2.
        model.deleteGoodsDelivery(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 5 is used only by deleteDelivery.
                        view.onError(e, 5);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
