/*
 * Sends one add request with user and project ids, a phone number, a chosen section and a name
 * through inviteUserByTel. It forwards the CommonBean or the error to the injected callback. While
 * the request runs, the LoadingObserver gets the text "添加中..." ("Adding..."). A cancellation shows
 * a short toast and never reaches the view.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonRequestCallback;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Adds an entry through inviteUserByTel and reports to CommonRequestCallback. Its constructor is public,
 * unlike the other presenters here.
 */
public class SubmitPresenter extends BasePresenter<BuildCloudRepository, CommonRequestCallback> {

    @Inject
    public SubmitPresenter(BuildCloudRepository model, CommonRequestCallback view) {
        super(model, view);
    }

    public void submit(String userId, String projectId, String tel, String sectionChoose, String name) {
        // The five strings pass unchanged and in the order the method takes them, so tel and name
        // swapped at a call site go unnoticed here. The request is bound to the activity's DESTROY
        // event, so a result that arrives after the activity is destroyed is dropped.
        model.inviteUserByTel(userId, projectId, tel, sectionChoose, name)
                .compose(RxSchedulers.<CommonBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, "添加中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
