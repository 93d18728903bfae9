/*
 * Fetches a branch list for a user and project and hands the result to an injected
 * BranchListCallback view. loadBranchList reads the inherited model, context and view fields, and
 * each call starts one new request. A LoadingObserver receives the outcome and routes it through
 * the ResultCallback: success goes to view.onSuccess, failure to view.onError with tag 1, and
 * cancellation to a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 类描述：获取分支列表
 */
public class BranchListPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.BranchListCallback> {

    @Inject
    BranchListPresenter(BuildCloudRepository apiService
            , ApiCallbacks.BranchListCallback view) {
        super(apiService, view);
    }

    /**
     * Binding until the activity's DESTROY event ends the stream when the page is destroyed, so no
     * callback reaches the view after that. The cast requires context to be an
     * AbstractBaseActivity; any other type throws ClassCastException before subscribe, so no
     * observer is created.
     */
    public void loadBranchList(String userId, String projectId) {
        model.getBranchListByCode(userId, projectId)
                .compose(RxSchedulers.<BranchListBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<BranchListBean>() {
                    @Override
                    public void onSuccess(BranchListBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // 1 is the only tag this presenter ever sends with a failure.
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        // Shows a short toast saying the request was cancelled; the view itself is
                        // not told.
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }
}
