/*
 * Asks the repository for the app update record and passes the outcome to the AppUpdateCallback
 * view. checkUpdate runs one request through the shared scheduler transformer and ties it to the
 * hosting activity's DESTROY event. It consumes the request with a LoadingObserver whose first
 * argument is the caller's showTip flag.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.UpdateAppBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.AppUpdateCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class UpdateAppPresenter extends BasePresenter<BuildCloudRepository, AppUpdateCallback> {

    /**
     * Package-private; UpdateAppPresenterFactory builds it from its providers.
     */
    @Inject
    UpdateAppPresenter(BuildCloudRepository model,
                                 AppUpdateCallback view) {
        super(model, view);
    }


    /**
     * showTip is passed straight to LoadingObserver as its first argument; the other presenters
     * here pass false in that position or use the constructor without it.
     */
    public void checkUpdate(boolean showTip) {
        // The two query values are fixed literals, so callers cannot choose them. context must be
        // an AbstractBaseActivity, and the stream is disposed on DESTROY.
        model.checkAppUpdate("android", "BOTTLE")
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(showTip, context, new ResultCallback<UpdateAppBean>() {
                    @Override
                    public void onSuccess(UpdateAppBean updateAppBean) {
                        view.onSuccess(updateAppBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled check shows only a short fixed toast; the view is not
                        // notified.
                        ToastUtils.showShort("请求已取消");
                    }


                }));
    }
}
