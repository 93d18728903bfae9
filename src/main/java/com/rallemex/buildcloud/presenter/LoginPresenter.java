/*
 * Drives the login screen. requestVerifyCode asks the repository for a code for a phone number,
 * and login sends the credentials to loginOrRegister. Both requests run through RxSchedulers, are
 * bound to the activity until DESTROY, and are watched by a LoadingObserver whose success result
 * goes straight to the LoginCallback. Failures reach view.onError with a numeric tag, and a cancel
 * only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.LoginCallback;
import com.rallemex.buildcloud.data.bean.shops.LoginOrRegisterBean;
import com.rallemex.buildcloud.data.bean.shops.VerifyCodeBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<BuildCloudRepository, LoginCallback> {

    @Inject
    LoginPresenter(BuildCloudRepository repository, LoginCallback view) {
        super(repository, view);
    }

    /**
     * 请求验证码
     */
    public void requestVerifyCode(String tel) {
        // Uses the LoadingObserver constructor without a message, unlike login, which shows 登录中...
        // (logging in) while waiting. context must be an AbstractBaseActivity, or the cast throws.
        model.requestVerifyCode(tel)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<VerifyCodeBean>() {
                    @Override
                    public void onSuccess(VerifyCodeBean verifyCodeBean) {

                        view.onSuccess(verifyCodeBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Tag 1 marks a verification-code failure and login failures use 2, so a
                        // single onError handler can tell the two apart.
                        view.onError(1, throwable);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation is reported only by the toast, and the view gets neither
                        // onSuccess nor onError.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


    /**
     * 登录、注册
     */
    public void login(String phone, String verify, String loginType, String deviceNum) {

        // phone, verify, loginType and deviceNum go to the repository in this order.
        model.loginOrRegister(phone, verify, loginType, deviceNum)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "登录中...", new ResultCallback<LoginOrRegisterBean>() {
                    @Override
                    public void onSuccess(LoginOrRegisterBean loginOrRegisterBean) {
                        view.onSuccess(loginOrRegisterBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(2, throwable);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


}
