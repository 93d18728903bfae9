/*
 * Joins a user by invite code through the repository's inviteUserByCode call and passes the
 * outcome to the injected callback. The constructor supplies the repository and the callback, and
 * members injection then adds Gson. The method uses the inherited context, so that context must be
 * set before it runs. A LoadingObserver delivers the result to a ResultCallback, which sends
 * success to view.onSuccess, failure to view.onError and cancellation to a short toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonNoDataCallback;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Sends joinByInviteCode requests and reports to a CommonNoDataCallback. The context must be an
 * AbstractBaseActivity, or the cast throws ClassCastException.
 */
public class ActionPresenter extends BasePresenter<BuildCloudRepository, CommonNoDataCallback> {

    @Inject
    ActionPresenter(BuildCloudRepository model, CommonNoDataCallback view) {
        super(model, view);
    }

    public void joinByInviteCode(String user, String id) {
        // The stream is bound to the activity's DESTROY event through RxLifecycle, so once the
        // activity is destroyed none of the three callbacks reaches the view. Each call starts its
        // own request, and nothing here cancels an earlier one.
        model.inviteUserByCode(user, id)
                .compose(RxSchedulers.<CommonBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, new ResultCallback<CommonBean>() {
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
                        // The toast reads "request cancelled"; a cancellation goes only here and
                        // never to the view.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
