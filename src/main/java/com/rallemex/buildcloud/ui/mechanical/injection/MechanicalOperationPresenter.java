package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Presenter for one machinery record's screen. Every request follows the same chain: repository
 * call, shared schedulers, binding to the host activity's destroy event, then a LoadingObserver
 * that forwards the result to the view. Each method passes its own error code (1 through 6) to
 * view.onError, so the view can tell which request failed.
 */
public class MechanicalOperationPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MechanicalDetailsCallback> {

    @Inject
    public MechanicalOperationPresenter(BuildCloudRepository dataRepository, ApiCallbacks.MechanicalDetailsCallback view) {
        super(dataRepository, view);
    }


    @SuppressWarnings("unchecked")
    public void loadMechanicalDetails(String token, String id, String reqType) {
        // Fills the view through onSuccess(MechanicalDetailsBean); failure reports code 1.
        model.getMechanicalDetails(token, id, reqType)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<MechanicalDetailsBean>(false, context, new ResultCallback<MechanicalDetailsBean>() {

                    @Override
                    public void onSuccess(MechanicalDetailsBean mechanicalDetailsBean) {
                        view.onSuccess(mechanicalDetailsBean);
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
     * Success goes to the single-argument onSuccess(CommonBean); failure reports code 2.
     */
    @SuppressWarnings("unchecked")
    public void loadCommonInfo(String token, String id, String status) {

        model.finishMechanical(token, id, status)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(true, context, new ResultCallback<CommonBean>() {

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        view.onSuccess(commonBean);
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
     * Success is routed to onSubmitted rather than onSuccess, which keeps this reply apart from
     * loadCommonInfo's; failure reports code 3.
     */
    @SuppressWarnings("unchecked")
    public void loadCommonStatus(String token, String id, String type) {

        model.repealMechanical(token, id, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(true, context, new ResultCallback<CommonBean>() {

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        view.onSubmitted(commonBean);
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
     * @param status  操作状态  YES/NO
     */
    @SuppressWarnings("unchecked")
    public void handleApproval(final String token, String id, final String status, String destoryInfo,
                               String usedInfo, String optId, String type, String types) {

        // Only "YES" and "NO" are accepted, compared case-sensitively. Null or any other value
        // shows an error toast and returns without sending a request. The chosen text becomes the
        // loading message, so approve and reject show different text.
        String message;
        if ("YES".equals(status)) {
            message = "同意操作中...";
        } else if ("NO".equals(status)) {
            message = "拒绝操作中...";
        } else {
            ToastUtils.showShort("参数错误");
            return;
        }
        model.checkMechanical(token, id, status, destoryInfo, usedInfo, optId, type, types)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, message, new ResultCallback<CommonBean>() {

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        // status is handed back so the view knows whether the approval or the
                        // rejection succeeded. It is final so the anonymous callback can read it.
                        view.onSuccess(commonBean, status);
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

    /**
     * Success goes to onUpdated; failure reports code 5.
     */
    @SuppressWarnings("unchecked")
    public void loadCommonRecord(String token, String id, String signInfo ) {

        model.deleteMechanical(token, id, signInfo)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(true, context, new ResultCallback<CommonBean>() {

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        view.onUpdated(commonBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 5);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Success is reported through onDeleted; failure reports code 6.
     */
    @SuppressWarnings("unchecked")
    public void updateMechanicalStatus(String token, String id, String status, String time, String destroyInfo) {
        model.changeMechanicalOperator(token, id, status, time, destroyInfo)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(true, context, new ResultCallback<CommonBean>() {

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        view.onDeleted(commonBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 6);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
