/*
 * Pins a project for a user through setProjectPlacedTop and forwards the CommonBean result or the
 * error to the callback, showing 操作中... (operation in progress) while the request runs.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonResponseCallback;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Runs a single operation on a project and reports the result to CommonResponseCallback.
 */
public class OperationPresenter extends BasePresenter<BuildCloudRepository, CommonResponseCallback> {

    @Inject
    OperationPresenter(BuildCloudRepository repository, CommonResponseCallback view) {
        super(repository, view);
    }

    public void pinProject(String userId, String projectId) {
        model.setProjectPlacedTop(userId, projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "操作中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(throwable);
                    }

                    @Override
                    public void onCancel() {
                        // A cancel shows only the toast, and the view receives no callback.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
