/*
 * Backs the user's own profile with two independent requests: fetching profile info by user id and
 * uploading a head image by phone number. Both run the repository Observable through the
 * RxSchedulers transformer, end it when the host activity is destroyed, and subscribe a
 * LoadingObserver built from only the context and callback. Results go to one MineInfoCallback
 * view, which separates failures by the error tag.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MineInfoBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MineInfoCallback> {

    @Inject
    MinePresenter(BuildCloudRepository repository, ApiCallbacks.MineInfoCallback callback) {
        super(repository, callback);
    }

    /**
     * 获取用户信息
     */
    public void loadMineInfo(String userId) {
        // The cast requires context to be an AbstractBaseActivity; no subscription is kept, so
        // repeated calls issue parallel requests.
        model.getMineInfo(userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<MineInfoBean>() {
                    @Override
                    public void onSuccess(MineInfoBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 1 marks a profile-info failure; uploadHeadImage uses 2.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * 上传头像
     */
    public void uploadHeadImage(String userPhone, List<File> fileList) {
        // The upload is keyed by phone number, not user id; parts are built from fileList at call
        // time, with the string update_heard as the second argument to createImageParts, before
        // subscribing.
        model.saveHeadImage(userPhone, MultipartUtils.createImageParts(fileList, "update_heard"))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 2 lets the view handle an upload failure apart from a failed info
                        // load.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

}
