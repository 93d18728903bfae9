/*
 * Loads the sign-in details for one user, project and date and passes the DaySignDetailsBean to an
 * injected DaySignDetailsCallback. loadDaySignDetails reads the inherited model, context and view
 * fields, and each call starts one request. A LoadingObserver routes the outcome to
 * view.onSuccess, to the one-argument view.onError, or to a cancel toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * 类描述：每日签到-详情
 */
public class DaySignDetailsPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.DaySignDetailsCallback> {

    @Inject
    DaySignDetailsPresenter(BuildCloudRepository apiService
            , ApiCallbacks.DaySignDetailsCallback view) {
        super(apiService, view);
    }

    /**
     * The date string goes to the repository unchanged. context must be an AbstractBaseActivity,
     * or the cast throws ClassCastException before subscribe. Binding until DESTROY stops every
     * callback once the activity is destroyed.
     */
    public void loadDaySignDetails(String userId, String projectId, String date) {
        model.getDaySignDetails(userId, projectId, date)
                .compose(RxSchedulers.<DaySignDetailsBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<DaySignDetailsBean>() {
                    @Override
                    public void onSuccess(DaySignDetailsBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Unlike BranchListPresenter, no tag is sent, because this callback's
                        // onError takes only the throwable.
                        view.onError(t);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }
}
