/*
 * Turns goods-type, goods-unit and price-project actions into repository requests and passes each
 * outcome to the GoodsTypeCallback view. Every method follows one path. The repository observable
 * gets the RxSchedulers transformer and is bound to the hosting activity's DESTROY event. It is
 * then subscribed through a LoadingObserver whose ResultCallback sends success to view.onSuccess,
 * failure to view.onError and a cancel to a short toast. The three load methods use the
 * one-argument onSuccess, while the six write methods each pass their own code from 1 to 6. The
 * model, view and context fields come from BasePresenter, and context must be an
 * AbstractBaseActivity for any method to run.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.PriceProjectListBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GoodsTypeBean;
import com.rallemex.buildcloud.data.bean.shops.GoodsUtilBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

// The int handed to view.onSuccess tells the view which request finished.
public class GoodsPresenter2 extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsTypeCallback>
{

	/**
	 * Dagger calls this through GoodsPresenterFactory2. The superclass keeps model and view for
	 * all the request methods below.
	 */
	@Inject
	GoodsPresenter2(BuildCloudRepository model, ApiCallbacks.GoodsTypeCallback view)
	{
		super(model, view);
	}

	/**
	 * Fetches the goods types for one shop in a project. The GoodsTypeBean result reaches the
	 * one-argument view.onSuccess with no request code.
	 */
	public void loadGoodsTypes(String projectId, String shopId)
	{
		// Casting context to AbstractBaseActivity throws ClassCastException if the presenter is
		// used from any other context. Binding until DESTROY ends the stream when that activity is
		// destroyed, so no callback arrives after it is gone.
		model.getGoodsTypes(projectId, shopId)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, new ResultCallback<GoodsTypeBean>()
				{
					@Override
					public void onSuccess(GoodsTypeBean data)
					{
						view.onSuccess(data);
					}

					// The error is passed on unchanged and without a request code, the same as in
					// every other method here.
					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					// A cancelled request only shows a toast. The view gets neither onSuccess nor
					// onError, so anything it set up before the call stays as it was.
					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}

	/**
	 * Same chain as loadGoodsTypes, but for goods units, and the result is a GoodsUtilBean.
	 */
	public void loadGoodsUtil(String projectId, String shopId)
	{
		model.getGoodsUtil(projectId, shopId)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, new ResultCallback<GoodsUtilBean>()
				{
					@Override
					public void onSuccess(GoodsUtilBean data)
					{
						view.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}


	/**
	 * Renames a goods type by sending "put" ahead of the ids and the new name to
	 * updateGoodsCategory. A progress label goes to LoadingObserver, and success reports code 1.
	 */
	public void updateGoodsType(String projectId, String shopId, String typeId, String typeName)
	{
		model.updateGoodsCategory("put", projectId, shopId, typeId,typeName)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, "修改中...", new ResultCallback<CommonBean>()
				{
					@Override
					public void onSuccess(CommonBean data)
					{
						view.onSuccess(data, 1);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}

	/**
	 * Removes the type itemId through submitGoodsCategory with "delete". Success reports code 2,
	 * so a view switching on the code can tell this apart from a unit delete, which reports 4.
	 */
	public void deleteGoodsType(String projectId, String shopId, String itemId)
	{
		model.submitGoodsCategory("delete", projectId, shopId,itemId)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, "删除中...", new ResultCallback<CommonBean>()
				{
					@Override
					public void onSuccess(CommonBean data)
					{
						view.onSuccess(data, 2);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}


	/**
	 * Renames a goods unit through updateGoodsUnit with "put", and success reports code 3.
	 */
	public void updateGoodsUtil(String projectId, String shopId, String utilId, String utilName)
	{
		model.updateGoodsUnit("put", projectId, shopId, utilId,utilName)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, "修改中...", new ResultCallback<CommonBean>()
				{
					@Override
					public void onSuccess(CommonBean data)
					{
						view.onSuccess(data, 3);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}

	/**
	 * Removes the unit itemId through submitGoodsUnit with "delete", and success reports code 4.
	 */
	public void deleteGoodsUtil(String projectId, String shopId, String itemId)
	{
		model.submitGoodsUnit("delete", projectId, shopId,itemId)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, "删除中...", new ResultCallback<CommonBean>()
				{
					@Override
					public void onSuccess(CommonBean data)
					{
						view.onSuccess(data, 4);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}




	/**
	 * Loads price projects keyed only by equipmentId, with no project or shop id. No progress
	 * label is passed, and the result reaches the one-argument onSuccess.
	 */
	public void loadPriceProjects(String equipmentId)
	{
		model.getPriceProjects(equipmentId)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, new ResultCallback<PriceProjectListBean>()
				{
					@Override
					public void onSuccess(PriceProjectListBean data)
					{
						view.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}

	/**
	 * Deletes the price project identified by contractId within a shop of a project. Success
	 * reports code 5.
	 */
	public void deletePriceProject(String projectId, String shopId, String contractId)
	{
		model.deletePriceProject(projectId, shopId, contractId)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, "删除中...", new ResultCallback<CommonBean>()
				{
					@Override
					public void onSuccess(CommonBean data)
					{
						view.onSuccess(data, 5);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}

	/**
	 * Sends the given status for contractId through setPriceProject with a progress label. Success
	 * reports code 6.
	 */
	public void changePriceProject(String projectId, String shopId, String contractId, String status)
	{
		model.setPriceProject(projectId, shopId, contractId, status)
				.compose(RxSchedulers.applySchedulers())
				.compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new LoadingObserver<>(context, "更改中...", new ResultCallback<CommonBean>()
				{
					@Override
					public void onSuccess(CommonBean data)
					{
						view.onSuccess(data, 6);
					}

					@Override
					public void onFailure(Throwable error)
					{
						view.onError(error);
					}

					@Override
					public void onCancel()
					{
						ToastUtils.showShort("请求已取消");
					}
				}));
	}
}
