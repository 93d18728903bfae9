/*
 * Drives the branch manager screen with three requests on model: load, replace and delete. Each
 * one goes through the shared scheduler transformer, is bound to the hosting activity's DESTROY
 * event and reports back through view. The context must be an AbstractBaseActivity; otherwise each
 * method throws ClassCastException at the cast, before it subscribes. Failures all go to one
 * view.onError method with a number that tells the view which of the three requests failed.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.BranchManagerInfoCallback;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.BranchManagerInfoBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class BranchManagerPresenter extends BasePresenter<BuildCloudRepository, BranchManagerInfoCallback> {
    @Inject
    BranchManagerPresenter(BuildCloudRepository buildCloudRep, BranchManagerInfoCallback callback) {
        super(buildCloudRep, callback);
    }

    /**
     * Loads the manager info for one user, project and section. Unlike the two write calls, it
     * passes no message text to LoadingObserver.
     */
    public void loadBranchManager(String userId, String projectId, String sectionId) {
        model.getBranchManagerInfo(userId, projectId, sectionId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver<>(context, new ResultCallback<BranchManagerInfoBean>() {
                    @Override
                    public void onSuccess(BranchManagerInfoBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // Code 0 marks a failed load. The view uses this number to tell it apart
                        // from replace (1) and delete (2).
                        view.onError(e,0);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled request never reaches view; the user only gets a short
                        // "request cancelled" toast. All three methods do the same.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends the literal "put" ahead of the caller's five values, in the order they are declared
     * here. A successful result goes to view.onSuccess(CommonBean).
     */
    public void updateBranchManager(String userId, String guid, String projectId, String sectionId, String sectionName) {
        model.updateContactManager("put",userId, guid, projectId, sectionId, sectionName)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver<>(context,"更换中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1: the replace request failed.
                        view.onError(e,1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Deletes one section, passing the literal "delete" as the first argument to
     * model.deleteSection.
     */
    public void deleteBranch(String userId, String projectId, String sectionId) {
        model.deleteSection("delete",userId, projectId, sectionId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver<>(context,"删除中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        // Goes to onUpdated rather than onSuccess. Replace and delete both return
                        // CommonBean, so this is how the view tells a deletion apart from a
                        // replacement.
                        view.onUpdated(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // Code 2: the delete request failed.
                        view.onError(e,2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


}
