/*
 * Submits a user's name and card number for real-name verification and reports the RealNameBean
 * result to a RealNameCallback view. verifyRealName composes RxSchedulers.applySchedulers and a
 * binding to the activity's DESTROY event onto the repository Observable and subscribes a
 * LoadingObserver that shows a verifying message while the request runs.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.RealNameBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import javax.inject.Inject;

public class RealNameVerifyPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.RealNameCallback>
{
    @Inject
    RealNameVerifyPresenter(BuildCloudRepository mRepository, ApiCallbacks.RealNameCallback view)
    {
        super(mRepository, view);
    }

    public void verifyRealName(String userId, String userName, String cardNum)
    {

        // Both values are passed on unchanged. No check on the format of cardNum happens here.
        Observable<RealNameBean> observable = model.submitRealName(userId, userName, cardNum);

        // Throws ClassCastException unless context is an AbstractBaseActivity.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<RealNameBean>(context,"认证中...", new ResultCallback<RealNameBean>()
                {
                    @Override
                    public void onSuccess(RealNameBean resultsBean)
                    {
                        // The bean is forwarded as received; reading the verification outcome from
                        // it is left to the view.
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
                        // A cancel only shows a toast; the view gets no call.
                        ToastUtils.showShort("请求已取消");
                    }
                }));

    }

}
