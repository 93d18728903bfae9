/*
 * Loads one page of goods records for a user and project through the repository and passes the
 * resulting GetGoodsBean, or the error, to the injected GoodsCallback view. The request goes
 * through the shared scheduler transformer and is then bound to the hosting activity's destroy
 * event. A LoadingObserver subscribes to it and turns the outcome into ResultCallback calls that
 * forward to the view.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class GoodsDetailsPresenter2 extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsCallback> {

    @Inject
    GoodsDetailsPresenter2(BuildCloudRepository model, ApiCallbacks.GoodsCallback view) {
        super(model, view);
    }

    /**
     * All four arguments reach the repository unchanged as strings. The inherited context must be
     * an AbstractBaseActivity, because any other type makes the cast throw ClassCastException
     * before anything is subscribed.
     */
    public void getGoods(String userId, String projectId, String state, String page) {
        model.getGoods(userId, projectId, state, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<GetGoodsBean>() {
                    @Override
                    public void onSuccess(GetGoodsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors reach the view without a numeric code. This presenter has only
                        // one request, so there is nothing to tell apart.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }
}
