/*
 * Loads the approval list for a screen. loadApprovalList passes its six string arguments unchanged
 * to FinanceRepository.getAllApprovalList, applies the shared scheduler transformer and ties the
 * stream to the host activity's lifecycle. It then subscribes a LoadingObserver whose callback
 * relays the bean or the error to ApprovalListView.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 审批列表
 */
public class ApprovalListPresenter extends BasePresenter<FinanceRepository, FinanceContract.ApprovalListView> {
    /**
     * Built through ApprovalListPresenter_Factory. Gson is injected into members only after this
     * constructor returns.
     */
    @Inject
    ApprovalListPresenter(FinanceRepository model, FinanceContract.ApprovalListView view) {
        super(model, view);
    }

    /**
     * Every parameter, paging included, stays a string and is forwarded exactly as given; nothing
     * is checked or defaulted here.
     */
    public void loadApprovalList(String status, String finsta, String pageIndex, String pageSize, String keywords, String username) {
        // The cast needs context to be an AbstractBaseActivity; otherwise a ClassCastException is
        // thrown before anything subscribes. bindUntilEvent(DESTROY) ends the subscription when
        // that activity is destroyed.
        model.getAllApprovalList(status, finsta, pageIndex, pageSize, keywords, username)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<AllApprovalListBean>() {
                    @Override
                    public void onSuccess(AllApprovalListBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // On cancel the user sees only a toast; the view receives neither
                        // onSuccess nor onError.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
