/*
 * Requests checker data for a project and passes the SelectCheckerBean to a SelectCheckerCallback
 * view. selectChecker composes RxSchedulers.applySchedulers and a binding to the activity's
 * DESTROY event onto the repository Observable and subscribes a LoadingObserver with no loading
 * text; success goes to view.onSuccess, failure to view.onError and a cancel only to a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.SelectCheckerBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import javax.inject.Inject;

public class SelectCheckerPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.SelectCheckerCallback>
{

    @Inject
    SelectCheckerPresenter(BuildCloudRepository mRepository, ApiCallbacks.SelectCheckerCallback view)
    {
        super(mRepository, view);
    }

    public void selectChecker(String userId, String projectId)
    {
        // userId and projectId are passed unchanged. Nothing here checks for empty or null
        // values.
        Observable<SelectCheckerBean> observable = model.getSelectChecker(userId, projectId);

        // The cast throws ClassCastException unless context is an AbstractBaseActivity, and the
        // DESTROY binding stops delivery once that activity is gone.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<SelectCheckerBean>(context, new ResultCallback<SelectCheckerBean>()
                {
                    @Override
                    public void onSuccess(SelectCheckerBean resultsBean)
                    {
                        // The bean is forwarded unchanged; this presenter keeps no copy of it.
                        view.onSuccess(resultsBean);
                    }

                    @Override
                    public void onFailure(Throwable e)
                    {
                        // The throwable goes to the view unwrapped, so the view picks what to
                        // show.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel()
                    {
                        // The view receives no call after a cancel.
                        ToastUtils.showShort("请求已取消");
                    }
                }));

    }

}
