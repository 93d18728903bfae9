/*
 * Loads four kinds of approval data from FinanceRepository and hands each result to one shared
 * ApprovalDetailView. Every method builds the same chain: the repository call,
 * RxSchedulers.applySchedulers(), a binding that ends the stream when the activity reaches
 * DESTROY, and a LoadingObserver wrapping a ResultCallback. A success passes its bean to
 * view.onSuccess and a failure passes its Throwable to view.onError. The context is cast to
 * AbstractBaseActivity inside each chain, so a context of any other type throws ClassCastException
 * before subscribe is reached.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdIdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdShCodeBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceEnsureCodeBean;
import com.rallemex.buildcloud.data.bean.finance.GetShopsListBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.ApprovalDetailView;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import javax.inject.Inject;

/**
 * Extends BasePresenter, which supplies the model, view and context fields used by every method
 * below.
 */
public class ApprovalCodePresenter extends BasePresenter<FinanceRepository, ApprovalDetailView> {

    /**
     * Built by dependency injection with the repository and view, both passed straight to
     * BasePresenter.
     */
    @Inject
    ApprovalCodePresenter(FinanceRepository service, ApprovalDetailView view){
        super(service,view);
    }

    /**
     * Requests the shop list for shId with the token; the GetShopsListBean reaches view.onSuccess
     * and any error reaches view.onError.
     */
    public void getShopsList(String token, String shId){
        ((FinanceRepository)model).getShopsList(token, shId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<GetShopsListBean>() {
                    @Override
                    public void onSuccess(GetShopsListBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    // Left empty, so cancelling this request shows no toast, while the other three
                    // methods show one.
                    @Override
                    public void onCancel() {

                    }
                }));
    }

    /**
     * Same chain as getShopsList, but fetches the FinanceApprovalSkdShCodeBean for shId.
     */
    public void getSkdShCode(String token, String shId){
        ((FinanceRepository)model).getApprovalSkdShCode(token, shId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalSkdShCodeBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalSkdShCodeBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Shows a short "request cancelled" toast; the view itself is not told of
                        // the cancel.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Fetches the FinanceApprovalHkdIdBean for shId through the same chain.
     */
    public void getHkdId(String token, String shId){
        ((FinanceRepository)model).getApprovalHkdId(token, shId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalHkdIdBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalHkdIdBean bean) {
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

    /**
     * Passes all four arguments to getEnsureCode unchanged and forwards the FinanceEnsureCodeBean;
     * no argument is checked here, so any validation happens outside this method.
     */
    public void getEnsureCode(String token, String cycleType, String keyword, String code){
        ((FinanceRepository)model).getEnsureCode(token, cycleType, keyword, code)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceEnsureCodeBean>() {
                    @Override
                    public void onSuccess(FinanceEnsureCodeBean bean) {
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
