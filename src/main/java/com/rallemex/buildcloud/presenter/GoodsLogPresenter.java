/*
 * Loads one page of goods-log entries for a project and state, then forwards the GetGoodsLogBean
 * or the error to the GoodsLogCallback view. It uses the same scheduler and DESTROY-lifecycle
 * chain as the other presenters. The view receives errors without a code, because this presenter
 * makes only one kind of request.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class GoodsLogPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsLogCallback> {
    /**
     * Dagger calls this constructor through GoodsLogPresenterFactory and then injects the Gson
     * member. The repository and the callback become the inherited model and view.
     */
    @Inject
    GoodsLogPresenter(BuildCloudRepository model, ApiCallbacks.GoodsLogCallback view) {
        super(model, view);
    }

    /**
     * Passes false as the first LoadingObserver argument, which selects a different constructor
     * from the two-argument form used for detail requests. The state and page strings go to the
     * repository unchanged.
     */
    public void loadGoodsLog(String userId, String projectId, String state, String page) {
        model.getGoodsLog(userId, projectId, state, page).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<GetGoodsLogBean>() {
                    @Override
                    public void onSuccess(GetGoodsLogBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t);
                    }

                    // Cancellation is silent here: there is no toast and no view callback.
                    @Override
                    public void onCancel() {
                    }
                }));
    }

}
