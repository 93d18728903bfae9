/*
 * Fetches, cancels, approves and deletes finance approval records for a screen, choosing a
 * repository endpoint from a Chinese label passed as type and handing the result to the injected
 * view. Every request follows one chain: the repository returns an observable, the shared
 * scheduler transformer is applied, the stream is bound to the host activity's DESTROY event, and
 * a LoadingObserver wraps a ResultCallback that routes success, failure and cancel. loadDetail,
 * cancel and approve under apply "1" recognise the same 19 labels, and an unlisted label sends
 * nothing. The view tells the operations apart by callback: detail and cancel results go to
 * onSuccess, approvals to onSecondarySuccess, deletes to onTertiarySuccess, and failures to
 * onError with codes 1, 2, 3 and 6.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdDayBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdLxBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkCompanyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkPersonBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.FinanceApprovalView;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Holds no state of its own; model, view and context are inherited from BasePresenter and read at
 * call time, so they must all be set before any method here runs.
 */
public class FinanceApprovalPresenter extends BasePresenter<FinanceRepository, FinanceApprovalView> {

    /**
     * Built by the injector with the repository and the view; passing them to super is what makes
     * model and view usable in every method below.
     */
    @Inject
    FinanceApprovalPresenter(FinanceRepository model, FinanceApprovalView baseView) {
        super(model, baseView);
    }

    /**
     * Loads one record's details, choosing the repository getter by type; the branches differ only
     * in the getter and the bean type it yields. Arguments reach the repository as entId, flowId,
     * taskId, while cancel takes flowId, entId, taskId, so callers must follow each signature. A
     * null type throws NullPointerException at the switch, and an unlisted type returns with no
     * request and no view callback.
     */
    public void loadDetail(String entId, String flowId, String taskId, String type) {
        switch (type) {
            // Example: type "材料报销" calls getApprovalBxdCl(entId, flowId, taskId) and on success
            // hands a FinanceApprovalBxdCLBean to view.onSuccess.
            case "材料报销":
                // The cast requires context to be an AbstractBaseActivity at runtime, or a
                // ClassCastException is thrown before anything is subscribed.
                // bindUntilEvent(DESTROY) from RxLifecycle ends the stream when that activity is
                // destroyed, so a late response does not reach a destroyed screen. This
                // LoadingObserver gets no loading text, while cancel, approve and delete each pass
                // one.
                model.getApprovalBxdCl(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalBxdCLBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalBxdCLBean response) {
                        // Delivers the typed bean; onSuccess also receives the CommonBean from
                        // cancel, so the view has to tell the two apart by the argument it gets.
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1 marks a failed detail load, apart from 2 for cancel, 3 for
                        // approve and 6 for delete.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled request only shows a toast; the view gets neither onSuccess
                        // nor onError, so it must not wait on a callback to leave a loading state.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // Same chain as the branch above, with getApprovalBxdDay yielding a
            // FinanceApprovalBxdDayBean.
            case "日常报销":
                model.getApprovalBxdDay(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalBxdDayBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalBxdDayBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // Same chain again, with getApprovalBxdLx yielding a FinanceApprovalBxdLxBean; cancel
            // and approve fold these three reimbursement labels into one branch each.
            case "零星材料报销":
                model.getApprovalBxdLx(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalBxdLxBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalBxdLxBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // The two loan labels have separate getters and bean types here, while cancel and
            // approve group them into a single branch.
            case "个人借款":
                model.getApprovalJkPerson(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalJkPersonBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalJkPersonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            case "单位借款":
                model.getApprovalJkCompany(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalJkCompanyBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalJkCompanyBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // "项目还款" is the only label that sits in a branch of its own in all three switches.
            case "项目还款":
                model.getApprovalHkdProject(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalHkdProjectBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalHkdProjectBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // These five labels fall through to one getter and share FinanceApprovalSkdBean. The
            // same five are grouped in cancel and approve, so a label added here must also be
            // added there, or those operations will return without sending anything for it.
            case "经营收入":
            case "项目借款":
            case "收回借款":
            case "进度款":
            case "贷款":
                model.getApprovalSkd(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<FinanceApprovalSkdBean>() {
                    @Override
                    public void onSuccess(FinanceApprovalSkdBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // These two labels share getEnsureBackOrReturn and are grouped the same way in cancel
            // and approve.
            case "收回保证金":
            case "归还保证金":
                model.getEnsureBackOrReturn(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<EnsureBackOrReturnDetailsBean>() {
                    @Override
                    public void onSuccess(EnsureBackOrReturnDetailsBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));

                break;

            // These six labels share getEnsurePullOrPush; the same six form one group in cancel
            // and again in approve under "1".
            case "收入履约保证金":
            case "收入质保金":
            case "收入劳保金":
            case "支出履约保证金":
            case "支出质保金":
            case "支出劳保金":
                model.getEnsurePullOrPush(entId, flowId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, new ResultCallback<EnsurePullOrPushDetailsBean>() {
                    @Override
                    public void onSuccess(EnsurePullOrPushDetailsBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;
        }
    }

    /**
     * Cancels one task by type, showing a loading text and reporting failure with code 2; every
     * branch yields a CommonBean sent to view.onSuccess. Parameters are passed to the repository
     * in the order they arrive: flowId, entId, taskId. A null type throws NullPointerException,
     * and an unlisted type sends nothing and calls back nothing.
     */
    public void cancel(String flowId, String entId, String taskId, String type) {
        switch (type) {
            // Example: type "项目还款" with flowId "f1", entId "e1" and taskId "t1" calls
            // submitEnsureOrder("f1", "e1", "t1").
            case "项目还款":
                // Same context cast and lifecycle binding as in loadDetail; the extra string
                // argument gives the LoadingObserver the text it shows while the request runs.
                model.submitEnsureOrder(flowId, entId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        // Cancel success shares view.onSuccess with the detail loads, but here the
                        // argument is always a CommonBean.
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 2 lets onError tell a failed cancel from a failed load, which uses
                        // 1.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // The same five labels as loadDetail's FinanceApprovalSkdBean branch, here sent to
            // rejectEnsureOrder.
            case "经营收入":
            case "项目借款":
            case "收回借款":
            case "进度款":
            case "贷款":
                model.rejectEnsureOrder(flowId, entId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // The same two labels as the getEnsureBackOrReturn branch, here sent to
            // reviewEnsureOrder.
            case "收回保证金":
            case "归还保证金":
                model.reviewEnsureOrder(flowId, entId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));

                break;

            // The six labels of the getEnsurePullOrPush branch, here sent to closeEnsureOrder.
            case "收入履约保证金":
            case "收入质保金":
            case "收入劳保金":
            case "支出履约保证金":
            case "支出质保金":
            case "支出劳保金":
                model.closeEnsureOrder(flowId, entId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // The three labels that loadDetail handles one by one share a single endpoint here.
            case "材料报销":
            case "日常报销":
            case "零星材料报销":
                model.confirmEnsureOrder(flowId, entId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;

            // Both loan labels share cancelEnsureOrder, unlike loadDetail, where each has its own
            // getter.
            case "个人借款":
            case "单位借款":
                model.cancelEnsureOrder(flowId, entId, taskId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;
        }
    }

    /**
     * Sends the approval for one task, picking the call first by apply and then, under "1", by
     * type. Only apply values "1" and "3" send anything. Any other apply value, or a type not
     * listed under "1", returns with no request and no callback to the view. A null apply, or
     * under "1" a null type, throws NullPointerException from the String switch. Success goes to
     * view.onSecondarySuccess, not view.onSuccess.
     */
    public void approve(String flowId, String taskId, String name, String entId, String type, String apply) {
        // "1" picks the endpoint by type, "3" uses one shared endpoint
        switch (apply) {
            // Every call under "1" passes flowId, taskId, name, entId in that order; name is a
            // parameter neither loadDetail nor cancel takes, and taskId comes second here rather
            // than third.
            case "1":
                switch (type) {
                    case "材料报销":
                    case "日常报销":
                    case "零星材料报销":
                        // The loading text differs from cancel's, and the success and failure
                        // routing marks this as an approval: onSecondarySuccess and error code 3.
                        model.submitFinanceRecord(flowId, taskId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean response) {
                                // Approval success uses its own view callback, so it cannot be
                                // confused with the CommonBean that cancel sends to onSuccess.
                                view.onSecondarySuccess(response);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                // Code 3 is shared by every approval branch, including the one
                                // under "3", so onError cannot tell which endpoint failed.
                                view.onError(e, 3);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                        break;

                    // Both loan labels share queryFinanceStatus, mirroring their grouping in
                    // cancel.
                    case "个人借款":
                    case "单位借款":
                        model.queryFinanceStatus(flowId, taskId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean response) {
                                view.onSecondarySuccess(response);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                view.onError(e, 3);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                        break;

                    // The same five-label group seen in loadDetail and cancel, here sent to
                    // queryFinanceSummary.
                    case "经营收入":
                    case "项目借款":
                    case "收回借款":
                    case "进度款":
                    case "贷款":
                        model.queryFinanceSummary(flowId, taskId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean response) {
                                view.onSecondarySuccess(response);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                view.onError(e, 3);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                        break;

                    // "项目还款" keeps its own branch here too, sent to queryFinanceTotal.
                    case "项目还款":
                        model.queryFinanceTotal(flowId, taskId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean response) {
                                view.onSecondarySuccess(response);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                view.onError(e, 3);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                        break;

                    // The same six labels as the getEnsurePullOrPush and closeEnsureOrder
                    // branches, here sent to queryFinanceCount.
                    case "收入履约保证金":
                    case "收入质保金":
                    case "收入劳保金":
                    case "支出履约保证金":
                    case "支出质保金":
                    case "支出劳保金":
                        model.queryFinanceCount(flowId, taskId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean response) {
                                view.onSecondarySuccess(response);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                view.onError(e, 3);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));
                        break;

                    // The two labels grouped with getEnsureBackOrReturn elsewhere, here sent to
                    // queryFinanceAssureState.
                    case "收回保证金":
                    case "归还保证金":
                        model.queryFinanceAssureState(flowId, taskId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean response) {
                                view.onSecondarySuccess(response);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                view.onError(e, 3);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("请求已取消");
                            }
                        }));

                        break;
                }
                // This break leaves the outer switch. Without it, control would fall through into
                // case "3" and send a second request through auditEnsureOrder after the typed one,
                // or as the only request when the inner switch matched no label.
                break;

            // type and taskId are not read here: auditEnsureOrder gets only flowId, name and
            // entId. The same request therefore goes out for any label, even one that "1" would
            // ignore, and a null type does not throw on this path.
            case "3":
                model.auditEnsureOrder(flowId, name, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "同意中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        // Same success routing as under "1", so from the callbacks alone the view
                        // cannot tell which apply value was used.
                        view.onSecondarySuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 3);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
                break;
        }
    }

    /**
     * Sends a delete for enttaskId through getFinanceRemark. Success goes to view.onTertiarySuccess
     * and failure to view.onError with code 6. It takes no type, so the same call serves every
     * label.
     */
    public void delete(String enttaskId, String entId) {
        // With no switch there is no early return: every call sends a request, and the ids are
        // passed on unchecked. The context cast and DESTROY binding work as in the other methods.
        model.getFinanceRemark(enttaskId, entId).compose(RxSchedulers.applySchedulers()).compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LoadingObserver<>(context, "删除中...", new ResultCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean commonBean) {
                // Delete is the only operation that reports to onTertiarySuccess, so the view can
                // handle it apart from loads, cancels and approvals.
                view.onTertiarySuccess(commonBean);

            }

            @Override
            public void onFailure(Throwable e) {
                view.onError(e, 6);
            }

            @Override
            public void onCancel() {
                // As in every other callback here, a cancelled delete only shows a toast; the view
                // receives neither onTertiarySuccess nor onError.
                ToastUtils.showShort("请求已取消");
            }
        }));
    }
}
