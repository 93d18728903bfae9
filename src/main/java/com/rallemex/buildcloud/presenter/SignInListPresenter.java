/*
 * Loads the sign-in list for a user, project and date and passes the SignInListBean to an injected
 * SignInListCallback. loadSignInList reads the inherited model, context and view fields, and
 * starts one request per call. A LoadingObserver sends success to view.onSuccess, failure to the
 * one-argument view.onError, and cancellation to a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.SignInListBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 类描述：签到列表
 */
public class SignInListPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.SignInListCallback> {

    @Inject
    SignInListPresenter(BuildCloudRepository apiService
            , ApiCallbacks.SignInListCallback view) {
        super(apiService, view);
    }

    /**
     * The date string reaches the repository unchanged. context must be an AbstractBaseActivity,
     * or the cast throws ClassCastException before subscribe. After DESTROY the binding ends the
     * stream, so a closed page gets no result.
     */
    public void loadSignInList(String userId, String projectId,String date) {
        model.getSignInList(userId, projectId,date)
                .compose(RxSchedulers.<SignInListBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<SignInListBean>() {
                    @Override
                    public void onSuccess(SignInListBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // No failure tag is sent; SignInListCallback.onError takes only the
                        // throwable.
                        view.onError(t);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }
}
