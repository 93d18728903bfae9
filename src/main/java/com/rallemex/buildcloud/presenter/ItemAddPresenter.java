package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonReplyCallback;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Sends a single add request and reports its result to CommonReplyCallback.
 */
public class ItemAddPresenter extends BasePresenter<BuildCloudRepository, CommonReplyCallback> {

    @Inject
    ItemAddPresenter(BuildCloudRepository api, CommonReplyCallback view) {
        super(api, view);
    }

    public void addItem(String userId, String projectId, String sectionName) {
        // The three Strings go to addSection in the order given. Since all share one type, a
        // swapped pair still compiles. The cast below needs an AbstractBaseActivity context, and
        // the binding ends the callbacks when that activity is destroyed.
        model.addSection(userId, projectId, sectionName)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "添加中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike the tagged views, this onError takes only the error.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
