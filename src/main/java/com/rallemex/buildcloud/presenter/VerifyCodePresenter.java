/*
 * Requests a verification code for a phone number, then submits a code together with user, project
 * and type values. Both requests report to one VerifyCodeCallback. The class keeps no state
 * between the two calls and does not check their order. Failures are tagged for the view: 1 from
 * sendVerifyCode and 2 from submit. onSuccess receives a VerifyCodeBean or a CommonBean, depending
 * on which request finished. Both requests are bound to the activity's DESTROY event, and a
 * cancellation only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.VerifyCodeBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.VerifyCodeCallback;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class VerifyCodePresenter extends BasePresenter<BuildCloudRepository, VerifyCodeCallback> {

    @Inject
    VerifyCodePresenter(BuildCloudRepository model, VerifyCodeCallback view) {
        super(model, view);
    }

    /**
     * 请求验证码
     */
    public void sendVerifyCode(String tel) {
        // tel goes to requestVerifyCode unchanged. This method does no format or null check.
        model.requestVerifyCode(tel)
                .compose(RxSchedulers.<VerifyCodeBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<VerifyCodeBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<VerifyCodeBean>(context, new ResultCallback<VerifyCodeBean>() {
                    @Override
                    public void onSuccess(VerifyCodeBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 1 marks a failed code request, so the view can tell it apart from a
                        // failed submission.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void submit(String userId, String projectId, String phone, String verify, String type) {
        // All five strings go to verifyCode unchanged. The success payload here is a CommonBean,
        // not the VerifyCodeBean that sendVerifyCode delivers.
        model.verifyCode(userId, projectId, phone, verify, type)
                .compose(RxSchedulers.<CommonBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 2 marks a failed submission.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
