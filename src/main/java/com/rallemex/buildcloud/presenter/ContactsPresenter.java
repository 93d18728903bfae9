/*
 * Loads a contacts list from BuildCloudRepository for one user, project and search key, and
 * forwards the outcome to ContactsCallback: the ContactsBean on success or the bare Throwable on
 * failure. A cancelled request only shows a toast, and the callback hears nothing.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.ContactsCallback;
import com.rallemex.buildcloud.data.bean.shops.ContactsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class ContactsPresenter extends BasePresenter<BuildCloudRepository, ContactsCallback> {

    /**
     * Package-private constructor; ContactsPresenterFactory, in this package, calls it.
     */
    @Inject
    ContactsPresenter(BuildCloudRepository api, ContactsCallback view) {
        super(api, view);
    }

    public void loadContacts(String userId, String projectId, String key) {
        // userId, projectId and key go to getContacts unchanged and in that order. The cast below
        // needs an AbstractBaseActivity context, and the binding stops callbacks after it is
        // destroyed. The boolean LoadingObserver form passes no message text.
        model.getContacts(userId, projectId, key)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(false, context, new ResultCallback<ContactsBean>() {
                    @Override
                    public void onSuccess(ContactsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // onError here takes no numeric code; with a single kind of request there
                        // is nothing to tell apart.
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation is not passed to the view; only this toast appears.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
