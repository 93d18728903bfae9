/*
 * Loads one page of approvals for a user and project, filtered by type and state, through
 * getApprovalListByStatus. It forwards the AllApprovalListBean or the error to the injected
 * ApprovalListCallback. All five arguments, the page included, are strings and go to the
 * repository unchanged. Each call subscribes on its own, so loading several pages in a row runs
 * several requests.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.ApprovalListCallback;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class ApprovalListPresenter2 extends BasePresenter<BuildCloudRepository, ApprovalListCallback> {

    @Inject
    ApprovalListPresenter2(BuildCloudRepository model, ApprovalListCallback view) {
        super(model, view);
    }

    public void loadApprovals(String userId, String projectId, String type, String state, String page) {
        // Bound to the activity's DESTROY event, so a page that arrives after the activity is
        // destroyed is dropped. The LoadingObserver here gets an extra leading false that the
        // other presenters in this package do not pass.
        model.getApprovalListByStatus(userId, projectId, type, state, page)
                .compose(RxSchedulers.<AllApprovalListBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<AllApprovalListBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<AllApprovalListBean>(false, context, new ResultCallback<AllApprovalListBean>() {
                    @Override
                    public void onSuccess(AllApprovalListBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    // A cancellation is ignored, with no toast and no view call, so the view gets
                    // no notice when the request is cancelled.
                    @Override
                    public void onCancel() {
                    }
                }));
    }
}
