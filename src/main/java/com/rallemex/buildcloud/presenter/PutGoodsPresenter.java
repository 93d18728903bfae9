/*
 * Fetches put-goods data for a project by type and page and hands the PutGoodsBean to a
 * PutGoodsCallback view. putGoods composes RxSchedulers.applySchedulers and a binding to the
 * activity's DESTROY event onto the repository Observable, then subscribes a LoadingObserver built
 * with false as its first argument, a constructor form none of the other presenters here use.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import javax.inject.Inject;

public class PutGoodsPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.PutGoodsCallback>
{
    @Inject
    PutGoodsPresenter(BuildCloudRepository mRepository, ApiCallbacks.PutGoodsCallback view)
    {
        super(mRepository, view);
    }

    /**
     * page arrives as a String and is passed unchanged, so no page arithmetic or bounds check
     * happens here.
     */
    public void putGoods(String userId, String projectId, String type, String page)
    {

        Observable<PutGoodsBean> observable = model.getPutGoods(userId, projectId, type, page);

        // Throws ClassCastException unless context is an AbstractBaseActivity.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<PutGoodsBean>(false, context, new ResultCallback<PutGoodsBean>()
                {
                    @Override
                    public void onSuccess(PutGoodsBean resultsBean)
                    {
                        view.onSuccess(resultsBean);
                    }

                    @Override
                    public void onFailure(Throwable e)
                    {
                        view.onError(e);
                    }

                    // Cancel is ignored: no toast and no view call, so a cancelled load leaves the
                    // view as it was.
                    @Override
                    public void onCancel()
                    {

                    }
                }));

    }

}
