/*
 * Sends three add requests for a project, one each for a goods category, a goods unit and a fee
 * item, and reports every result to the CommonSimpleCallback view. Each public method asks model
 * for an Observable<CommonBean>, composes RxSchedulers.applySchedulers and a binding to the
 * activity's DESTROY event, then subscribes a LoadingObserver that shows a loading message.
 * Success reaches view.onSuccess, failure reaches view.onError, and a cancel only shows a toast,
 * so the view never learns of it. The three methods differ only in the repository call, so a
 * change to the callbacks must be repeated in each.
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

public class CommonPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.CommonSimpleCallback>
{
    /**
     * The repository and the view callback go to BasePresenter; the methods below reach them, and
     * context, through inherited fields.
     */
    @Inject
    CommonPresenter(BuildCloudRepository mRepository, ApiCallbacks.CommonSimpleCallback view)
    {
        super(mRepository, view);
    }

    /**
     * Passes both fields to model.addGoodsCategory (api.addGoodsCategory) in this order. Nothing is checked here, so empty or null
     * values reach the repository as given.
     */
    public void addGoodsCategory(String userId, String proId, String typeName)
    {

        // The three arguments reach the repository in the order userId, proId, typeName.
        Observable<CommonBean> observable = model.addGoodsCategory(userId, proId, typeName);

        // The cast throws ClassCastException unless context is an AbstractBaseActivity; binding to
        // DESTROY ends the stream when that activity is destroyed, so a late reply is not
        // delivered to a dead view.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context,"添加中...", new ResultCallback<CommonBean>()
                {
                    @Override
                    public void onSuccess(CommonBean resultsBean)
                    {
                        // The CommonBean is forwarded as received; this presenter neither checks
                        // nor keeps it.
                        view.onSuccess(resultsBean);
                    }

                    @Override
                    public void onFailure(Throwable e)
                    {
                        // The throwable goes to the view unwrapped, so the view decides how to
                        // show it.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel()
                    {
                        // Only a toast is shown here; neither onSuccess nor onError is called
                        // after a cancel.
                        ToastUtils.showShort("请求已取消");
                    }
                }));

    }

    /**
     * Same flow as addGoodsCategory but through model.addGoodsUnit (api.addGoodsUnit), with the same loading text.
     */
    public void addGoodsUnit(String userId, String proId, String unitName)
    {

        // unitName takes the slot that typeName takes in addGoodsCategory; the two ids are passed
        // the same way.
        Observable<CommonBean> observable = model.addGoodsUnit(userId, proId, unitName);

        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context,"添加中...", new ResultCallback<CommonBean>()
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

    /**
     * Same flow again, through model.setPriceObjectName (api.setPriceObjectName).
     */
    public void addFeeItem(String userId, String projectId, String objectName)
    {

        // Although the method is named for a fee item, the request is setPriceObjectName, with
        // objectName as its third argument.
        Observable<CommonBean> observable = model.setPriceObjectName(userId, projectId, objectName);

        observable.compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context,"添加中...", new ResultCallback<CommonBean>()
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
