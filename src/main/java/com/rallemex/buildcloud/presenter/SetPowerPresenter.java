/*
 * Runs two repository requests keyed by user, project and guid. loadPower fetches a SetPowerBean,
 * while savePower also sends a section id and an auth id string and gets a CommonBean back. Both
 * report to the same SetPowerCallback, so onSuccess sees either bean type and onError tells them
 * apart by tag. Unlike the other presenters here, both chains apply the DESTROY binding before
 * RxSchedulers.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.SetPowerBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 类描述：设置权限
 */
public class SetPowerPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.SetPowerCallback> {

    @Inject
    SetPowerPresenter(BuildCloudRepository apiService
            , ApiCallbacks.SetPowerCallback view) {
        super(apiService, view);
    }

    /**
     * The cast to AbstractBaseActivity happens before subscribe. A context of any other type
     * throws ClassCastException, so no LoadingObserver exists and the view hears nothing.
     */
    public void loadPower(String userId, String projectId, String guid) {
        model.setPower(userId, projectId, guid)
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<SetPowerBean>applySchedulers())
                .subscribe(new LoadingObserver<>(context, new ResultCallback<SetPowerBean>() {
                    @Override
                    public void onSuccess(SetPowerBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled load only shows a short toast saying the request was
                        // cancelled.
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }

    /**
     * Saves power for the range and date. Failures are tagged 2, against 1 for loadPower, because
     * both report through the same view.onError.
     */
    public void savePower(String userId, String projectId, String guid, String sectionId, String authIds) {
        // Each call builds its own LoadingObserver, so a load and a save can be in flight
        // together. Their results reach the view in the order the server answers.
        model.updateContactAuth(userId, projectId, guid, sectionId, authIds)
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<CommonBean>applySchedulers())
                .subscribe(new LoadingObserver<>(context, "保存中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 2);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation of a save is handled like a cancelled load: a toast only,
                        // with no call to the view.
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }
}
