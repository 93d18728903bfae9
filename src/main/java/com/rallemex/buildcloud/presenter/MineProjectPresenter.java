/*
 * Loads the data behind a user's projects: the list of projects for a user and that user's power
 * within one project. Each request runs the repository Observable through the RxSchedulers
 * transformer and a DESTROY lifecycle binding on the host activity, then a LoadingObserver whose
 * callback forwards to one MineProjectListCallback view. The two methods differ in how
 * LoadingObserver is built and in the error tag they pass.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.rallemex.buildcloud.data.bean.shops.UserPowerBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MineProjectPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MineProjectListCallback> {

    @Inject
    MineProjectPresenter(BuildCloudRepository repository, ApiCallbacks.MineProjectListCallback callback) {
        super(repository, callback);
    }

    /**
     * 获取用户项目列表
     */
    public void loadProjectList(String userId) {
        // Unlike loadUserPower, this passes false as LoadingObserver's first argument; context
        // must be an AbstractBaseActivity or the cast throws ClassCastException.
        model.getMineProjectList(userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false, context, new ResultCallback<MineProjectListBean>() {
                    @Override
                    public void onSuccess(MineProjectListBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 0 identifies a project-list failure; loadUserPower reports with tag
                        // 1.
                        view.onError(e, 0);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * 获取用户权力信息
     */
    public void loadUserPower(String userId, String projectId) {
        // userId and projectId go to the repository unchanged. No subscription is stored, so
        // repeated calls run side by side.
        model.getUserPower(userId, projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<UserPowerBean>() {
                    @Override
                    public void onSuccess(UserPowerBean data) {
                        // A UserPowerBean selects a different onSuccess overload from the list
                        // result, so both outcomes can share one view.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation only toasts; neither view callback is called.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
