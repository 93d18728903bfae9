/*
 * Loads month statistics details for a user and project and reports the result to the
 * MonthStatisticsDetailsCallback view. The single request goes through the shared scheduler
 * transformer. It is bound to the hosting activity's DESTROY event and consumed by a
 * LoadingObserver. Its callback routes success and failure to the view and handles cancellation
 * with a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.MonthStatisticsDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.MonthStatisticsDetailsCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MonthStatisticsPresenter extends BasePresenter<BuildCloudRepository, MonthStatisticsDetailsCallback> {

    /**
     * Package-private; MonthStatisticsPresenterFactory constructs it from its providers.
     */
    @Inject
    MonthStatisticsPresenter(BuildCloudRepository model,
                                          MonthStatisticsDetailsCallback view) {
        super(model, view);
    }

    public void loadMonthStatistics(String userId, String projectId, String date) {
        // The three strings go to the repository unchanged. context must be an
        // AbstractBaseActivity for the cast to succeed. Disposing on DESTROY stops late responses
        // from calling into a destroyed view.
        model.getMonthStatisticsDetails(userId, projectId, date)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false, context, new ResultCallback<MonthStatisticsDetailsBean>() {
                    @Override
                    public void onSuccess(MonthStatisticsDetailsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation shows only a short fixed toast; the view gets no callback.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
