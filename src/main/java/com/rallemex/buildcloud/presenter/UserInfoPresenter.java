/*
 * Handles two user requests, loading a user's info and removing a user, and reports both to the
 * UserInfoCallback view. Each request goes through the shared scheduler transformer and is bound
 * to the hosting activity's DESTROY event. Each is consumed by a LoadingObserver. Failures carry
 * an integer tag so the two requests can be told apart in onError.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.UserInfoBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.UserInfoCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class UserInfoPresenter extends BasePresenter<BuildCloudRepository, UserInfoCallback> {


    /**
     * Package-private; UserInfoPresenterFactory supplies the repository and view.
     */
    @Inject
    UserInfoPresenter(BuildCloudRepository model,
                                 UserInfoCallback view) {
        super(model, view);
    }

    public void loadUserInfo(String userId, String guid, String projectId, String sectionId) {
        // The four identifiers go to the repository unchanged. The cast requires context to be an
        // AbstractBaseActivity, and the stream is dropped on DESTROY.
        model.getUserInfo(userId, guid, projectId, sectionId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failure is tagged 0 here, whereas removeUser tags its failure 3.
                        view.onError(e, 0);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * The five caller values are forwarded in order after a fixed "delete" literal, which is
     * always the first argument to removeSection.
     */
    public void removeUser( String cmd,  String ledgerId,  String createdUser,
                           String userID,  String toUser) {
        model.removeSection("delete", cmd,  ledgerId,  createdUser,  userID, toUser)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "移出中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        // Passes a CommonBean to the view, separate by type from loadUserInfo's
                        // UserInfoBean.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 3 lets the view's onError separate a failed removal from a failed
                        // loadUserInfo, which passes 0.
                        view.onError(e, 3);
                    }

                    @Override
                    public void onCancel() {
                        // Both requests handle a cancel only with a short fixed toast.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
