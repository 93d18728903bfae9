/*
 * Drives one mechanical record: it loads the record's details and sends five write actions
 * (finish, repeal, approve or reject, delete, change operator) through the repository to a single
 * MechanicalDetailsCallback view. Each method follows the same chain: repository observable,
 * shared scheduler transformer, binding to the activity until DESTROY, and a LoadingObserver whose
 * callback forwards the reply. Every failure lands in the same view.onError, so each method passes
 * its own code, from 1 for details to 6 for operator change. The CommonBean replies are spread
 * over different view methods so the view can tell which action answered.
 */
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

public class MechanicalOperationPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MechanicalDetailsCallback> {

    @Inject
    public MechanicalOperationPresenter(BuildCloudRepository dataRepository, ApiCallbacks.MechanicalDetailsCallback view) {
        super(dataRepository, view);
    }


    /**
     * Loads details by checkGuid, otherGuid and type, passed unchanged; the view gets the
     * MechanicalDetailsBean in onSuccess, or code 1 in onError.
     */
    @SuppressWarnings("unchecked")
    public void loadMechanicalDetails(String checkGuid, String otherGuid, String type) {
        model.getMechanicalDetails(checkGuid, otherGuid, type)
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
                        // As in every method here, cancellation only shows a toast and leaves the
                        // view uncalled.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Finishes the record named by mechanGuid; the CommonBean reply goes to the one-argument
     * onSuccess and a failure reports code 2. Unlike the details load, this observer gets true as
     * its first argument.
     */
    @SuppressWarnings("unchecked")
    public void finishContract(String userId, String projectId, String mechanGuid) {

        model.finishMechanical(userId, projectId, mechanGuid)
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
     * finishContract's; failure reports code 3.
     */
    @SuppressWarnings("unchecked")
    public void repealContract(String userId, String projectId, String mechanGuid) {

        model.repealMechanical(userId, projectId, mechanGuid)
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
    public void handleApproval(final String projectId, String userId, final String state, String id,
                               String reason, String bigImg, String mediumImg, String smallImg) {

        // The message is chosen before any request is built, so an invalid state never reaches the
        // repository.
        String message;
        // Only exact matches count: "YES" picks the approve text, "NO" the reject text, while
        // "yes", "" or null fall to the else branch.
        if ("YES".equals(state)) {
            message = "同意操作中...";
        } else if ("NO".equals(state)) {
            message = "拒绝操作中...";
        } else {
            // For a bad state the method toasts and returns; no request runs and neither onSuccess
            // nor onError reaches the view.
            ToastUtils.showShort("参数错误");
            return;
        }
        // All eight values go to checkMechanical unchanged; reason and the three image strings are
        // not checked here.
        model.checkMechanical(projectId, userId, state, id, reason, bigImg, mediumImg, smallImg)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, message, new ResultCallback<CommonBean>() {

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        // state is handed back so the view knows whether the approval or the
                        // rejection succeeded. It is final so the anonymous callback can read it.
                        view.onSuccess(commonBean, state);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Failure reports code 4 and, unlike success, does not pass state back.
                        view.onError(t, 4);

                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Deletes the record named by mechanGuid; success goes to view.onUpdated and failure reports
     * code 5.
     */
    @SuppressWarnings("unchecked")
    public void deleteContract(String userId, String projectId, String mechanGuid ) {

        model.deleteMechanical(userId, projectId, mechanGuid)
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
     * Sets the operator to operatorUserName and operatorUserId; success goes to view.onDeleted and
     * failure reports code 6.
     */
    @SuppressWarnings("unchecked")
    public void changeOperators(String userId, String projectId, String mechanGuid, String operatorUserName, String operatorUserId) {
        model.changeMechanicalOperator(userId, projectId, mechanGuid, operatorUserName, operatorUserId)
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
