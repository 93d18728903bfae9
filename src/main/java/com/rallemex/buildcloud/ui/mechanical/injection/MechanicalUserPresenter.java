/*
 * Serves two lookups to one MechanicalUserListCallback view. loadMechanicalUsers fetches a paged
 * user list filtered by content, and loadNowOperInfo fetches a GetNowOperInfoBean for one
 * pactGuid. Both go through the repository, the shared scheduler transformer and a binding to the
 * host activity until DESTROY. Replies arrive at overloads of onSuccess, one per bean type, and
 * failures at onError with codes 1 and 2.
 */
package com.rallemex.buildcloud.ui.mechanical.injection;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.GetNowOperInfoBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalUserListBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MechanicalUserPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MechanicalUserListCallback> {

    @Inject
    public MechanicalUserPresenter(BuildCloudRepository dataRepository, ApiCallbacks.MechanicalUserListCallback view) {
        super(dataRepository, view);
    }

    @SuppressWarnings("unchecked")
    public void loadMechanicalUsers(String userId, String projectId, String content, String page) {

        // Arguments pass to the repository unchanged; nothing here checks projectId, content or
        // page.
        model.getMechanicalUserList(userId, projectId, content, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<MechanicalUserListBean>(false, context, new ResultCallback<MechanicalUserListBean>() {

                    @Override
                    public void onSuccess(MechanicalUserListBean mechanicalUserListBean) {
                        view.onSuccess(mechanicalUserListBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Code 1 marks a failed list load, keeping it apart from loadNowOperInfo's
                        // code 2.
                        view.onError(t, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Looks up by pactGuid and userId unchanged. Unlike the list load, its observer gets true as
     * its first argument, and the reply goes to the GetNowOperInfoBean overload of onSuccess.
     */
    public void loadNowOperInfo(String pactGuid, String userId) {

        model.getNowOperInfo(pactGuid, userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<GetNowOperInfoBean>(true, context, new ResultCallback<GetNowOperInfoBean>() {

                    @Override
                    public void onSuccess(GetNowOperInfoBean getNowOperInfoBean) {
                        view.onSuccess(getNowOperInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 2);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation only shows a toast, and the view is not called, as in the
                        // list load.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
