/*
 * Fetches one page of day-log entries from BuildCloudRepository, filtered by user, project, search
 * key, type and month. It hands the DayLogListBean, or the failure, to DayLogListCallback.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogListCallback;
import com.rallemex.buildcloud.data.bean.finance.DayLogListBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class DayLogListPresenter extends BasePresenter<BuildCloudRepository, DayLogListCallback> {

    @Inject
    public DayLogListPresenter(BuildCloudRepository api, DayLogListCallback view) {
        super(api, view);
    }

    public void loadDayLogList(String userId, String projectId, String key, String type, String month, String page) {
        // All six arguments, page included, are Strings passed positionally to getDayLogList, so a
        // swapped pair still compiles. No number parsing or range check happens here; a page such
        // as "2" goes through as text.
        model.getDayLogList(userId, projectId, key, type, month, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<DayLogListBean>() {
                    @Override
                    public void onSuccess(DayLogListBean dayLogListBean) {
                        view.onSuccess(dayLogListBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1 is the only error code this presenter sends; cancellation only
                        // shows a toast.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
