/*
 * Sends a start-up request with a user id and a device number, and passes the StartUpBean to an
 * injected StartUpCallback. startUp reads the inherited model, context and view fields and makes
 * one request per call. A LoadingObserver routes success to view.onSuccess and failure to the
 * one-argument view.onError.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.StartUpBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 类描述：启动页面
 */
public class StartUpPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.StartUpCallback> {

    @Inject
    StartUpPresenter(BuildCloudRepository apiService
            , ApiCallbacks.StartUpCallback view) {
        super(apiService, view);
    }

    /**
     * context must be an AbstractBaseActivity, or the cast throws ClassCastException before
     * subscribe. The DESTROY binding drops the result if the activity is destroyed first.
     */
    public void startUp(String userId, String deviceNum) {
        model.startUp(userId, deviceNum)
                .compose(RxSchedulers.<StartUpBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false, context, new ResultCallback<StartUpBean>() {
            @Override
            public void onSuccess(StartUpBean startUpBean) {
                view.onSuccess(startUpBean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }

            // Left empty, so a cancelled start-up request reaches neither the view nor a toast.
            @Override
            public void onCancel() {

            }
        }));
    }
}
