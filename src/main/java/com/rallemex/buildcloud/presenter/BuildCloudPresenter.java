/*
 * Loads the main build-cloud data for a user and project. Alongside it, the presenter asks model
 * whether a ChuNa entry exists for the same project. Both requests share the scheduler transformer
 * and the activity-lifetime binding, and both deliver to view.onSuccess, which receives either a
 * BuildCloudBean or an IsHaveChuNaBean. Only the main load reports errors to the view.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.ChuNaCallback;
import com.rallemex.buildcloud.data.bean.finance.IsHaveChuNaBean;
import com.rallemex.buildcloud.data.bean.shops.BuildCloudBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class BuildCloudPresenter extends BasePresenter<BuildCloudRepository, ChuNaCallback> {
    @Inject
    BuildCloudPresenter(BuildCloudRepository buildCloudRep, ChuNaCallback callback) {
        super(buildCloudRep, callback);
    }

    /**
     * Starts the check first and then the main request without waiting for the check to finish.
     * Nothing here fixes the order of the two results, so the view has to accept them in either
     * order.
     */
    public void loadBuildCloud(String userId, String projectId) {
        checkIsHaveChuNa(projectId);


        model.getBuildCloud(userId, projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver(false, context, new ResultCallback<BuildCloudBean>() {
                    @Override
                    public void onSuccess(BuildCloudBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // The error carries no code here, unlike the other presenters, because
                        // this view's onError takes only the Throwable.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * 检查是否有出纳
     */
    private void checkIsHaveChuNa(String enterpriceUnityid) {
        // Receives the projectId from loadBuildCloud as enterpriceUnityid.
        model.checkHaveChuNa(enterpriceUnityid)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver(false, context, new ResultCallback<IsHaveChuNaBean>() {
                    @Override
                    public void onSuccess(IsHaveChuNaBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }


}
