/*
 * Requests an invitation code for a user and gives the InvitationCodeBean to the
 * InvitationCodeCallback view. The chain is the same as in the other presenters: the RxSchedulers
 * transformer, binding to the activity's DESTROY event, and a LoadingObserver. Failures go to
 * view.onError, and a cancel only shows a toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class InvitationPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.InvitationCodeCallback>
{

	/**
	 * Dagger builds this through InvitationPresenterFactory, and BasePresenter keeps model and
	 * view.
	 */
	@Inject
	InvitationPresenter(BuildCloudRepository model, ApiCallbacks.InvitationCodeCallback view)
	{
		super(model, view);
	}

	/**
	 * userId, username and universal are passed to getInvitationCode as given. No progress label
	 * goes to LoadingObserver.
	 */
	public void loadInvitationCode(String userId, String username, String universal)
	{
		// context must be an AbstractBaseActivity, or the cast throws. The stream ends when that
		// activity reaches DESTROY.
		model.getInvitationCode(userId, username, universal)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, new ResultCallback<InvitationCodeBean>()
				{
					@Override
					public void onSuccess(InvitationCodeBean data)
					{
						view.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					// On cancel the view gets no callback at all, only the toast.
					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}
}
