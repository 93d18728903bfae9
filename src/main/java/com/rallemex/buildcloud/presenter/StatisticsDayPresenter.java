/*
 * Builds the day statistics request from four identifiers and runs it through the shared scheduler
 * transformer. The request is bound to the hosting activity's lifecycle and subscribed with a
 * LoadingObserver. Success and failure are relayed to the view unchanged, and cancellation stays
 * local with a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.StatisticsDayBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.StatisticsDayCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Loads day statistics for a shop and reports the result to the StatisticsDayCallback view.
 */
public class StatisticsDayPresenter extends BasePresenter<BuildCloudRepository, StatisticsDayCallback> {

    /**
     * Package-private; StatisticsDayPresenterFactory creates it from its providers.
     */
    @Inject
    StatisticsDayPresenter(BuildCloudRepository model,
                                          StatisticsDayCallback view) {
        super(model, view);
    }

    public void loadStatisticsDay(String userId, String projectId, String sectionId, String date) {
        // userId, projectId, sectionId and date go to the repository unchanged. The cast needs
        // context to be an AbstractBaseActivity. Binding to DESTROY drops any response that
        // arrives after that activity is destroyed.
        model.getDayStatistics(userId, projectId, sectionId, date)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false, context, new ResultCallback<StatisticsDayBean>() {
                    @Override
                    public void onSuccess(StatisticsDayBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Only a short fixed toast is shown on cancel; the view is not called.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
