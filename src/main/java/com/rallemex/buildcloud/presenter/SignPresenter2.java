/*
 * Presenter with two sign-statistics requests: monthly per-user statistics and one day's sign
 * details. Both report to the same SignStatisticsCallback view through onSuccess and onError. Each
 * request uses the shared scheduler transformer, is tied to the hosting activity's DESTROY event
 * and is consumed by a LoadingObserver.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.StatisticsUserSignBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.SignStatisticsCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class SignPresenter2 extends BasePresenter<BuildCloudRepository, SignStatisticsCallback> {

    /**
     * Package-private; built through dependency injection with the repository and view.
     */
    @Inject
    SignPresenter2(BuildCloudRepository model, SignStatisticsCallback view) {
        super(model, view);
    }

    /**
     * The arguments are forwarded in the order month, then year; swapping them at a call site
     * compiles but sends the wrong values.
     */
    public void loadUserSignStatistics(String userId, String projectId, String month,String year) {
        // context must be an AbstractBaseActivity for the lifecycle cast. The stream is disposed
        // on DESTROY, so no callback runs after the activity is gone.
        model.getUserSignStatistics(userId, projectId, month,year)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<StatisticsUserSignBean>() {
                    @Override
                    public void onSuccess(StatisticsUserSignBean data) {
                        // Passes a StatisticsUserSignBean to the view; loadDaySignDetails passes a
                        // DaySignDetailsBean, so both results share the view's onSuccess entry
                        // point by type.
                        view.onSuccess(data);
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

    public void loadDaySignDetails(String userId, String projectId, String date) {
        // Same pipeline as loadUserSignStatistics, but it requests one date's sign details for the
        // user and project.
        model.getDaySignDetails(userId, projectId, date)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false, context, new ResultCallback<DaySignDetailsBean>() {
                    @Override
                    public void onSuccess(DaySignDetailsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Neither request tells the view about a cancel; each only shows a short
                        // toast.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
