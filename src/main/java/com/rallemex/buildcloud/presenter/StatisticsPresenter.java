/*
 * Issues one monthly statistics request per call and forwards the outcome; the request passes
 * through the RxSchedulers transformer, a lifecycle binding that ends it at the host activity's
 * DESTROY, and a LoadingObserver built with false as its first argument.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.StatisticsMonthBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Loads monthly statistics for one project and passes the result or error to the
 * StatisticsMonthCallback view.
 */
public class StatisticsPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.StatisticsMonthCallback> {

    @Inject
    StatisticsPresenter(BuildCloudRepository repository, ApiCallbacks.StatisticsMonthCallback callback) {
        super(repository, callback);
    }

    /**
     * 获取月度统计数据
     */
    public void loadStatisticsMonth(String userId, String projectId, String sectionId, String date) {
        // The four strings, date included, reach the repository unchanged and in this order;
        // context must be an AbstractBaseActivity for the cast to succeed.
        model.getMonthStatistics(userId, projectId, sectionId, date)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(false,context, new ResultCallback<StatisticsMonthBean>() {
                    @Override
                    public void onSuccess(StatisticsMonthBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures carry no tag, since this view receives only one kind of
                        // request.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation shows a toast only; the view hears nothing.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }



}
