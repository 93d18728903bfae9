/*
 * Loads one leave record and sends cancel, approve and reject requests for it. Each result goes to
 * the LeaveApprovalDetailsCallback view. Every request runs through RxSchedulers, is bound to the
 * hosting activity's DESTROY event and is subscribed through a LoadingObserver. Success is routed
 * by view method, not by code. The details load and the cancel both reach onSuccess, approval
 * reaches onSubmitted, and the reject call in deleteLeaveApproval reaches onUpdated. A cancelled
 * request only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.LeaveApprovalDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

// The int handed to view.onError tells the view which request failed.
public class LeaveApprovalPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.LeaveApprovalDetailsCallback>
{

    /**
     * Dagger builds this through LeaveApprovalPresenterFactory, and BasePresenter keeps model and
     * view.
     */
    @Inject
    LeaveApprovalPresenter(BuildCloudRepository model, ApiCallbacks.LeaveApprovalDetailsCallback view)
    {
        super(model, view);
    }

    /**
     * Loads the record keyed by leaveId and userId, showing no progress label. The
     * LeaveApprovalDetailsBean result reaches the one-argument onSuccess.
     */
    public void loadLeaveApprovalDetails(String leaveId, String userId)
    {
        // context must be an AbstractBaseActivity, or the cast throws ClassCastException. The
        // DESTROY binding ends the stream together with the activity.
        model.getLeaveApprovalDetails(leaveId, userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<LeaveApprovalDetailsBean>()
                {
                    @Override
                    public void onSuccess(LeaveApprovalDetailsBean data)
                    {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable error)
                    {
                        // Code 1 marks a failed details load. Cancel, approve and reject use 2, 3
                        // and 4.
                        view.onError(error, 1);
                    }

                    @Override
                    public void onCancel()
                    {
                        // The view gets no callback here, so any state it changed before the call
                        // is left as it was.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Withdraws the leave through cancelLeave. Success reaches the same onSuccess name as the
     * details load, but carries a CommonBean instead of a LeaveApprovalDetailsBean.
     */
    public void cancelLeaveApproval(String leaveId, String userId)
    {
        model.cancelLeave(leaveId, userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "撤销中...", new ResultCallback<CommonBean>()
                {
                    @Override
                    public void onSuccess(CommonBean data)
                    {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable error)
                    {
                        view.onError(error, 2);
                    }

                    @Override
                    public void onCancel()
                    {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Success goes to view.onSubmitted; failure code 3. No progress text is passed to
     * LoadingObserver here, unlike cancel and delete.
     */
    public void approveLeaveApproval(String leaveId, String userId)
    {
        // agreeApproval receives leaveId first, then userId, the same order this presenter's load
        // and cancel use.
        model.agreeApproval(leaveId, userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<CommonBean>()
                {
                    @Override
                    public void onSuccess(CommonBean data)
                    {
                        view.onSubmitted(data);
                    }

                    @Override
                    public void onFailure(Throwable error)
                    {
                        view.onError(error, 3);
                    }

                    @Override
                    public void onCancel()
                    {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Success goes to view.onUpdated, not onSuccess; failure code 4.
     */
    public void deleteLeaveApproval(String userId, String leaveId)
    {
        // This method takes userId before leaveId, the reverse of the other three, and passes them
        // to rejectApproval in that order. A caller who copies the argument order from the other
        // methods would send the ids in swapped positions.
        model.rejectApproval(userId, leaveId, "")
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "删除中...", new ResultCallback<CommonBean>()
                {
                    @Override
                    public void onSuccess(CommonBean data)
                    {
                        view.onUpdated(data);
                    }

                    @Override
                    public void onFailure(Throwable error)
                    {
                        view.onError(error, 4);
                    }

                    // The cancel path is the same as in the other three methods: only a toast.
                    @Override
                    public void onCancel()
                    {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
