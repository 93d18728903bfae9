/*
 * Loads a page of messages and deletes selected system messages, reporting results to the
 * MessageCallback view. Both requests follow the same scheduler and DESTROY-lifecycle chain. A
 * MessageBean and a CommonBean each reach their own view overload through static typing. Errors
 * are tagged 1 for loading and 2 for deleting.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MessageBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.MessageCallback> {
    /**
     * Dagger calls this constructor through MessagePresenterFactory and then injects the Gson
     * member. The repository and the callback become the inherited model and view.
     */
    @Inject
    MessagePresenter(BuildCloudRepository model, ApiCallbacks.MessageCallback view) {
        super(model, view);
    }

    /**
     * Passes false as the first LoadingObserver argument, unlike deleteMessage, which uses the
     * constructor with a progress text. A load failure reaches the view with code 1.
     */
    public void loadMessages(String userId, String projectId, String page) {
        model.getMessages(userId, projectId, page).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 1);
                    }

                    // A cancelled load is silent, with no toast and no view callback.
                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * systemList goes to removeSystemMessages unchanged, so any formatting of several ids is the
     * caller's job. A failure is reported with code 2.
     */
    public void deleteMessage(String userId, String projectId, String systemList) {
        model.removeSystemMessages(userId, projectId, systemList).compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "删除中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.onError(t, 2);
                    }

                    @Override
                    public void onCancel() {
                        // Unlike a cancelled load, a cancelled delete shows a short toast with a
                        // fixed message.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

}
