/*
 * Runs five goods-delivery requests against the repository and passes each result to the
 * GoodsDetailsCallback view. Every method builds the same chain: the repository Observable, then
 * RxSchedulers.applySchedulers(), then an RxLifecycle binding that ends at the activity's DESTROY
 * event, then a LoadingObserver wrapping a ResultCallback. Successes and failures go back to the
 * view. Numeric tags tell the view which request finished: success tags 1 to 3 for the CommonBean
 * results, error codes 1 to 4. The inherited context must be an AbstractBaseActivity, or the cast
 * in each method throws ClassCastException before anything is subscribed.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class GoodsDetailsPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsDetailsCallback> {
    /**
     * Dagger calls this constructor through GoodsDetailsPresenterFactory and then injects the Gson
     * member. The repository becomes the inherited model and the callback becomes the inherited
     * view.
     */
    @Inject
    GoodsDetailsPresenter(BuildCloudRepository model, ApiCallbacks.GoodsDetailsCallback view) {
        super(model, view);
    }

    /**
     * Fetches one page of goods details and hands the GetGoodsDetailsBean to the view. A failure
     * is reported with code 1, the same code updateGoodsDetails uses.
     */
    public void loadGoodsDetails(String userId, String shopId, String giId, String page) {
        // Binding until ActivityEvent.DESTROY ends the subscription when the activity is
        // destroyed, so no callback reaches a view that is gone. The cast assumes the presenter's
        // context is the hosting activity.
        model.getGoodsDetails(userId, shopId, giId, page).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<GetGoodsDetailsBean>() {
                    @Override
                    public void onSuccess(GetGoodsDetailsBean data) {
                        // The call resolves to the view overload that takes GetGoodsDetailsBean,
                        // by the static type of data.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled request only shows a short toast with a fixed message. The
                        // view gets no callback, so any loading state the view owns is not reset
                        // from here.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends userId, projectId and logId to getPutGoodsDetails and passes the PutGoodsDetailsBean
     * to its own view overload. A failure uses error code 1, so on errors the view cannot tell
     * this request from loadGoodsDetails by code alone.
     */
    public void updateGoodsDetails(String userId, String projectId, String logId) {
        model.getPutGoodsDetails(userId, projectId, logId).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<PutGoodsDetailsBean>() {
                    @Override
                    public void onSuccess(PutGoodsDetailsBean data) {
                        view.onSuccess(data);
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
     * Revokes a delivery. On success it reports tag 1, and on failure it reports error code 2.
     */
    public void revokeDelivery(String userId, String projectId, String logId) {
        // The first argument selects the goods operation to perform
        model.revokeGoodsDelivery("delete", userId, projectId, logId).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean userId) {
                        // The parameter named userId holds the CommonBean response, not an id. Tag
                        // 1 separates this success from commitCheck (2) and auditDelivery (3),
                        // which deliver the same bean type.
                        view.onSuccess(userId, 1);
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

    /**
     * Submits a delivery for checking. On success it reports tag 2, and on failure it reports
     * error code 3.
     */
    public void commitCheck(String userId, String projectId, String logId) {
        model.commitCheckGoodsDelivery(userId, projectId, logId).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data, 2);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 3);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Audits a delivery. On success it reports tag 3, and on failure it reports error code 4, the
     * highest code this presenter uses.
     */
    public void auditDelivery(String userId, String projectId, String logId) {
        model.auditGoodsDelivery(userId, projectId, logId).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data, 3);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 4);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

}
