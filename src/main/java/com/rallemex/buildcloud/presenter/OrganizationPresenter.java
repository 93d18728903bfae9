/*
 * Loads a project's organization and a section's invitation code and reports each result to an
 * OrganizationCallback view. Both methods build the same chain: an Observable from model,
 * RxSchedulers.applySchedulers, a binding to the activity's DESTROY event, then a LoadingObserver
 * whose success passes the typed bean to view.onSuccess. On failure each method tags the error
 * with its own number so the view can tell the two requests apart.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import javax.inject.Inject;

public class OrganizationPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.OrganizationCallback>
{

    @Inject
    OrganizationPresenter(BuildCloudRepository mRepository, ApiCallbacks.OrganizationCallback view)
    {
        super(mRepository, view);
    }

    /**
     * userId and projectId reach getOrganization unchanged; nothing here checks for empty or null
     * ids.
     */
    public void loadOrganization(String userId, String projectId)
    {
        Observable<OrganizationBean> observable = model.getOrganization(userId, projectId);

        // The cast throws ClassCastException unless context is an AbstractBaseActivity, and the
        // DESTROY binding stops delivery once that activity is gone.
        observable
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<OrganizationBean>(context, new ResultCallback<OrganizationBean>()
                {
                    @Override
                    public void onSuccess(OrganizationBean resultsBean)
                    {
                        view.onSuccess(resultsBean);
                    }

                    @Override
                    public void onFailure(Throwable e)
                    {
                        // 1 marks an organization failure and loadInvitationCode uses 2, so the
                        // view's handling of this number must keep to these two values.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel()
                    {
                        ToastUtils.showShort("请求已取消");
                    }
                }));

    }

    public void loadInvitationCode(String userId, String projectId, String sectionId)
    {
        // sectionId is passed unchanged along with the two ids that loadOrganization also takes.
        Observable<InvitationCodeBean> observable = model.getInvitationCode(userId, projectId, sectionId);

        observable
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<InvitationCodeBean>(context, new ResultCallback<InvitationCodeBean>()
                {
                    @Override
                    public void onSuccess(InvitationCodeBean resultsBean)
                    {
                        // The same onSuccess name receives an InvitationCodeBean here and an
                        // OrganizationBean above, so the callback must accept both types.
                        view.onSuccess(resultsBean);
                    }

                    @Override
                    public void onFailure(Throwable e)
                    {
                        // 2 marks an invitation-code failure.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel()
                    {
                        // A cancel only shows a toast; the view gets no call.
                        ToastUtils.showShort("请求已取消");
                    }
                }));

    }

}
