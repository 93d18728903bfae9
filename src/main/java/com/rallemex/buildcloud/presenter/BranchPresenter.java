/*
 * Fetches the branch list for a user and project, and saves a chosen section through
 * setSectionInfo. Both requests report to one BranchListCallback. Because they share the view,
 * onError carries a tag: 1 for a failed list load and 2 for a failed save. onSuccess receives a
 * BranchListBean or a CommonBean, depending on which request finished. Both requests are bound to
 * the activity's DESTROY event, and each call subscribes on its own, so a load and a save can be
 * in flight at the same time.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks.BranchListCallback;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class BranchPresenter extends BasePresenter<BuildCloudRepository, BranchListCallback> {

    @Inject
    BranchPresenter(BuildCloudRepository model, BranchListCallback view) {
        super(model, view);
    }

    /**
     * 请求门店列表
     */
    public void loadBranches(String userId, String projectId) {
        // The LoadingObserver here gets only the context and the callback, while save also passes
        // the loading text "保存中..." ("Saving...").
        model.getBranchList(userId, projectId)
                .compose(RxSchedulers.<BranchListBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<BranchListBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<BranchListBean>(context, new ResultCallback<BranchListBean>() {
                    @Override
                    public void onSuccess(BranchListBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 1 marks a list-load failure and save uses 2, so the view has to
                        // branch on this number to tell the two failures apart.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the list load shows a long toast, and cancelling the save
                        // shows a short one. Neither cancellation reaches the view.
                        ToastUtils.showLong("请求已取消");
                    }
                }));
    }

    /**
     * 保存
     */
    public void save(String userId, String projectId, String guid, String sectionId) {
        // guid and sectionId go straight to setSectionInfo without any check, so null or empty
        // values reach the repository as given.
        model.setSectionInfo(userId, projectId, guid, sectionId)
                .compose(RxSchedulers.<CommonBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).<CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<CommonBean>(context, "保存中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 2 marks a failed save, which the view tells apart from tag 1 sent by
                        // loadBranches.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
