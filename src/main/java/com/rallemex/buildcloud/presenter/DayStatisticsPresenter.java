/*
 * Fetches day statistics details from the repository and passes the outcome to the
 * DayStatisticsDetailsCallback view. loadDayStatistics builds one request stream and applies the
 * shared scheduler transformer. It then ties the stream to the hosting activity's lifecycle and
 * subscribes a LoadingObserver. The observer's callback sends success and failure to the view,
 * while cancellation only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.DayStatisticsDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayStatisticsDetailsCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class DayStatisticsPresenter extends BasePresenter<BuildCloudRepository, DayStatisticsDetailsCallback> {

    /**
     * Package-private constructor; DayStatisticsPresenterFactory calls it with the repository and
     * view taken from its providers.
     */
    @Inject
    DayStatisticsPresenter(BuildCloudRepository model,
                                          DayStatisticsDetailsCallback view) {
        super(model, view);
    }

    public void loadDayStatistics(String userId, String projectId, String sectionId, String date, String type, int payStatus) {
        // payStatus is sent as its decimal string, so 2 becomes "2"; the other arguments pass
        // through unchanged. The cast requires context to be an AbstractBaseActivity, or a
        // ClassCastException is thrown here. Binding to DESTROY disposes the stream when that
        // activity is destroyed, so no result reaches a destroyed view.
        model.getDayStatisticsDetails(userId, projectId, sectionId, date, type, payStatus + "")
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false, context, new ResultCallback<DayStatisticsDetailsBean>() {
                    @Override
                    public void onSuccess(DayStatisticsDetailsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The failure goes to the view unchanged, with no retry or local handling.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // The view is not told about a cancel; the user only sees a short fixed
                        // toast text.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
