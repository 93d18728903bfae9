/*
 * Submits a sign-in with a position string and a list of photo files, and reports the CommonBean
 * outcome to an injected CommonStatusCallback. sign turns the photos into multipart image parts
 * with MultipartUtils and sends their count as a string next to them. It then follows the same
 * scheduling, DESTROY binding and LoadingObserver path as the other presenters here.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：签到
 */
public class SignPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.CommonStatusCallback> {

    @Inject
    SignPresenter(BuildCloudRepository apiService
            , ApiCallbacks.CommonStatusCallback view) {
        super(apiService, view);
    }

    /**
     * photos must not be null, since photos.size() is read while building the request. For
     * example, a list of three files sends the count "3" next to three image parts. context must
     * be an AbstractBaseActivity, or the cast throws ClassCastException.
     */
    public void sign(String userId, String enterpriseId, String projectId, String projectGroupId
            , String position, List<File> photos) {
        model.submitSignIn(userId, enterpriseId, projectId, projectGroupId
                , position , photos.size() + "", MultipartUtils.createImageParts(photos, null))
                .compose(RxSchedulers.<CommonBean>applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "签到中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Failure goes to the one-argument onError of CommonStatusCallback, with
                        // no tag.
                        view.onError(t);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }

                }));
    }

}
