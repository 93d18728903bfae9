/*
 * Fetches one of six finance analysis reports for a time range and hands the result to the
 * RequestCallback view. loadFinanceAnalysis picks a repository method by the path string and runs
 * the returned stream through the shared scheduler transformer. It binds the stream to the hosting
 * activity so it is disposed on DESTROY, then subscribes a LoadingObserver whose callback routes
 * success to view.onSuccess, failure to view.onError and cancellation to a short toast. The model,
 * view and context fields come from BasePresenter; Gson is added after construction by
 * FinanceAnalysisMembersInjector.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisApplyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisAssureBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisBorrowBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisClBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReceiptBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReturnBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.RequestCallback;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * The view receives all six bean types through the same onSuccess method, so telling the reports
 * apart is left to the view.
 */
public class FinanceAnalysisPresenter extends BasePresenter<FinanceRepository, RequestCallback> {
    /**
     * Package-private, so outside this package the presenter is obtained through
     * FinanceAnalysisPresenterFactory rather than built directly.
     */
    @Inject
    FinanceAnalysisPresenter(FinanceRepository repository, RequestCallback view) {
        super(repository, view);
    }

    /**
     * path both selects the repository call and is passed to it unchanged; startTime and endTime
     * are forwarded with no checks. A null path throws NullPointerException from the String
     * switch. Any value outside the six cases reaches default, so nothing is requested and the
     * view gets no callback. Example: "borrow" calls getAnalysisBorrow and delivers a
     * FinanceAnalysisBorrowBean.
     */
    public void loadFinanceAnalysis(String startTime, String endTime, String path) {
        switch (path) {
            case "borrow":
                // The cast requires context to be an AbstractBaseActivity, or a ClassCastException
                // is thrown before subscribe is reached. Schedulers are applied first, then the
                // lifecycle binding that ends the subscription when the activity is destroyed.
                model.getAnalysisBorrow(startTime, endTime, path).compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceAnalysisBorrowBean>() {
                            @Override
                            public void onSuccess(FinanceAnalysisBorrowBean financeAnalysisBorrowBean) {
                                // Success and failure go to the view, but cancellation stays local
                                // as a toast, so the view is not told when a request is cancelled.
                                view.onSuccess(financeAnalysisBorrowBean);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                view.onError(throwable);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                break;
            // Same pipeline as borrow; only the repository method and bean type change, here
            // getAnalysisReturn and FinanceAnalysisReturnBean.
            case "return":
                model.getAnalysisReturn(startTime, endTime, path).compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceAnalysisReturnBean>() {
                            @Override
                            public void onSuccess(FinanceAnalysisReturnBean analysisReturnBean) {
                                view.onSuccess(analysisReturnBean);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                view.onError(throwable);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                break;
            // Same pipeline, using getAnalysisApply and FinanceAnalysisApplyBean.
            case "apply":
                model.getAnalysisApply(startTime, endTime, path).compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceAnalysisApplyBean>() {
                            @Override
                            public void onSuccess(FinanceAnalysisApplyBean analysisApplyBean) {
                                view.onSuccess(analysisApplyBean);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                view.onError(throwable);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                break;
            // Same pipeline, using getAnalysisReceipt and FinanceAnalysisReceiptBean.
            case "receipt":
                model.getAnalysisReceipt(startTime, endTime, path).compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceAnalysisReceiptBean>() {
                            @Override
                            public void onSuccess(FinanceAnalysisReceiptBean analysisReceiptBean) {
                                view.onSuccess(analysisReceiptBean);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                view.onError(throwable);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                break;
            // Same pipeline, using getAnalysisAssure and FinanceAnalysisAssureBean.
            case "assure":
                model.getAnalysisAssure(startTime, endTime, path).compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceAnalysisAssureBean>() {
                            @Override
                            public void onSuccess(FinanceAnalysisAssureBean analysisAssureBean) {
                                view.onSuccess(analysisAssureBean);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                view.onError(throwable);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                break;
            // The case label is "materials", but the call is getAnalysisCl with
            // FinanceAnalysisClBean. The path passed on is still the string "materials".
            case "materials":
                model.getAnalysisCl(startTime, endTime, path).compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceAnalysisClBean>() {
                            @Override
                            public void onSuccess(FinanceAnalysisClBean object) {
                                view.onSuccess(object);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                view.onError(throwable);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                break;
            // Unrecognised paths are ignored: no request, no loading observer and no view
            // callback.
            default:
                break;
        }
    }
}
