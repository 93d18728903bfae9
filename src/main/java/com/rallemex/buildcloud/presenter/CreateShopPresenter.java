/*
 * Sends a rejection for one delivery log entry and reports the CommonBean result to a
 * CommonActionCallback view. rejectReceipt takes an Observable from the repository, composes
 * RxSchedulers.applySchedulers and a binding to the activity's DESTROY event, and subscribes a
 * LoadingObserver built without a loading text. Success and failure are forwarded to the view,
 * while a cancel only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import javax.inject.Inject;

public class CreateShopPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.CommonActionCallback>
{
    @Inject
    CreateShopPresenter(BuildCloudRepository mRepository, ApiCallbacks.CommonActionCallback view)
    {
        super(mRepository, view);
    }

    /**
     * The method is named for a receipt but calls rejectGoodsDelivery, with logId naming the entry
     * and the arguments kept in their given order.
     */
    public void rejectReceipt(String userId, String projectId, String logId, String reason, String type)
    {

        // All five strings, including type and reason, go to the repository unchanged.
        // No parsing or range check happens here.
        Observable<CommonBean> observable = model.rejectGoodsDelivery(userId, projectId, logId, reason, type);

        // Throws ClassCastException unless context is an AbstractBaseActivity; the DESTROY binding
        // stops delivery once that activity is gone.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, new ResultCallback<CommonBean>()
                {
                    @Override
                    public void onSuccess(CommonBean resultsBean)
                    {
                        view.onSuccess(resultsBean);
                    }

                    @Override
                    public void onFailure(Throwable e)
                    {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel()
                    {
                        ToastUtils.showShort("请求已取消");
                    }
                }));

    }

}
