/*
 * Loads the details of one goods log for its view. fetchDetails asks the repository for the entry
 * by user, project and log ID and composes it with RxSchedulers.applySchedulers. It then
 * subscribes a LoadingObserver built with the inherited context. The callback passes a result to
 * view.onSuccess and an error to view.onError, and on cancel it shows a short toast instead of
 * calling the view.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.contract.ApiCallbacks;

import javax.inject.Inject;

public class GoodsLogDetailsPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsLogDetailsCallback> {
    @Inject
    GoodsLogDetailsPresenter(BuildCloudRepository model, ApiCallbacks.GoodsLogDetailsCallback view) {
        super(model, view);
    }


    public void fetchDetails(String userId, String projectId, String logId) {
        model.getGoodsLogDetails(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingObserver(context, new ResultCallback<GetGoodsLogDetailsBean>() {
                    @Override
                    public void onSuccess(GetGoodsLogDetailsBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e);
                    }

                    @Override
                    public void onCancel() {
                        // The toast reads "request cancelled".
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


}
