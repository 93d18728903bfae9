/*
 * Fetches a monthly money figure for one approval. loadMonthMoney passes approve_id, date and
 * month unchanged to FinanceRepository.getApprovalMonthMoney, applies the shared schedulers and
 * binds the stream to the host activity's DESTROY event. A LoadingObserver then relays the bean or
 * error to MonthMoneyView, and a cancel only shows a toast.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalMonthMoneyBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 月金额
 */
public class MonthMoneyPresenter extends BasePresenter<FinanceRepository, FinanceContract.MonthMoneyView> {
    /**
     * Built by MonthMoneyPresenter_Factory; Gson is injected after this returns.
     */
    @Inject
    MonthMoneyPresenter(FinanceRepository model, FinanceContract.MonthMoneyView view) {
        super(model, view);
    }

    /**
     * All three values are strings, forwarded as given; nothing checks or formats them here.
     */
    public void loadMonthMoney(String approve_id, String date, String month) {
        // context must be an AbstractBaseActivity for this cast; otherwise a ClassCastException
        // stops the call before subscribing.
        model.getApprovalMonthMoney(approve_id, date, month)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<FinanceApprovalMonthMoneyBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalMonthMoneyBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // MonthMoneyView has no type code, since this presenter makes only one
                        // kind of request.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // A cancel reaches the user only as a toast; the view hears nothing.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
