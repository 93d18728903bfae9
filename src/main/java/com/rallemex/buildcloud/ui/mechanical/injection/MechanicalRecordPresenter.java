/*
 * Loads a page of operation records for one mechanical item, filtered by operation type and a time
 * range, and passes them to a MechanicaRecordCallback view. The request goes through the
 * repository, the shared scheduler transformer and an activity lifecycle binding, then to a
 * LoadingObserver callback that reports failures with code 1.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.MechanicaRecordBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MechanicalRecordPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MechanicaRecordCallback> {

    @Inject
    public MechanicalRecordPresenter(BuildCloudRepository dataRepository, ApiCallbacks.MechanicaRecordCallback view) {
        super(dataRepository, view);
    }


    /**
     * All seven strings, including startTime, endTime and page, go to getMechanicaRecord
     * unchanged; no format or range check is made here.
     */
    @SuppressWarnings("unchecked")
    public void loadMechanicalRecords(String userId, String projectId, String mechanGuid, String operType, String startTime,
                                      String endTime, String page) {

        model.getMechanicaRecord(userId, projectId, mechanGuid, operType, startTime, endTime, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<MechanicaRecordBean>(false, context, new ResultCallback<MechanicaRecordBean>() {

                    @Override
                    public void onSuccess(MechanicaRecordBean mechanicaRecordBean) {
                        view.onSuccess(mechanicaRecordBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation only shows a toast; neither onSuccess nor onError is
                        // called.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
