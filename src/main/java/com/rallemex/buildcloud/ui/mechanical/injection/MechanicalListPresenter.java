/*
 * Fetches one page of the mechanical list from the repository and hands it to the injected
 * MechanicalListCallback view. The request runs through the shared scheduler transformer and is
 * bound to the host activity's lifecycle. A LoadingObserver callback then sends success to
 * onSuccess, failure to onError with code 1, and cancellation to a toast.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.MechanicalListBaen;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MechanicalListPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MechanicalListCallback> {

    @Inject
    public MechanicalListPresenter(BuildCloudRepository dataRepository, ApiCallbacks.MechanicalListCallback view) {
        super(dataRepository, view);
    }


    /**
     * All six strings go to getMechanicalList unchanged; nothing here checks paging or filter
     * values.
     */
    @SuppressWarnings("unchecked")
    public void loadMechanicalList(String projectId, String userId, String key, String type, String statue,
                                   String page) {

        model.getMechanicalList(projectId, userId, key, type, statue, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<MechanicalListBaen>(false, context, new ResultCallback<MechanicalListBaen>() {
                    @Override
                    public void onSuccess(MechanicalListBaen baen) {
                        view.onSuccess(baen);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation only shows a toast; the view gets neither onSuccess nor
                        // onError.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
