/*
 * Loads the user's center information for a project and logs the user out, reporting each outcome
 * to the MineCenterInfoCallback view. Both requests share the scheduler and DESTROY-lifecycle
 * chain. The info and logout successes reach separate view overloads by bean type. Errors from
 * both requests go to view.onError(t) with no code, so the view cannot tell which request failed
 * from the call itself.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MineCenterInfoBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MineCenterPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MineCenterInfoCallback>{
    /**
     * Dagger calls this constructor through MineCenterPresenterFactory and then injects the Gson
     * member. The repository and the callback become the inherited model and view.
     */
    @Inject
    MineCenterPresenter(BuildCloudRepository model, ApiCallbacks.MineCenterInfoCallback view) {
        super(model, view);
    }

    /**
     * Passes false as the first LoadingObserver argument, the same form used for list loads
     * elsewhere, and sends the MineCenterInfoBean to the view.
     */
    public void getMineCenterInfo(String userId, String projectId) {
        model.getMineCenterInfo(userId, projectId).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<MineCenterInfoBean>() {
                    @Override
                    public void onSuccess(MineCenterInfoBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t);
                    }

                    @Override
                    public void onCancel() {
                        // Although the load uses the false-flag observer, a cancelled request here
                        // still shows a short toast.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends only userId to the repository. The observer constructor takes a fixed progress string
     * shown during logout. On success the CommonBean goes to the view, which handles the logout
     * result.
     */
    public void logout(String userId) {
        model.logout(userId).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "退出中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled logout shows a short toast with a fixed message and does not
                        // notify the view.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


}
