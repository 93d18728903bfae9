/*
 * Backs a goods delivery form. It can load a log entry's details or a delivery's details, create a
 * delivery with attached image files, or update an existing delivery, all through
 * BuildCloudRepository. Every call uses the same chain: the scheduler transformer, binding to the
 * activity's destroy event, and a LoadingObserver whose ResultCallback relays to the
 * GoodsDetailsWithLogCallback view. Loads report failures with code 1 and writes with code 2, and
 * every cancellation shows the same short toast.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class GoodsPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.GoodsDetailsWithLogCallback> {

    @Inject
    GoodsPresenter(BuildCloudRepository model, ApiCallbacks.GoodsDetailsWithLogCallback view) {
        super(model, view);
    }

    /**
     * Uses the two-argument LoadingObserver, without the leading false flag that the paged list
     * loads pass.
     */
    public void getGoodsLogDetails(String userId, String projectId, String logId) {
        model.getGoodsLogDetails(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<GetGoodsLogDetailsBean>() {
                    @Override
                    public void onSuccess(GetGoodsLogDetailsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Both loads share code 1, so the code alone does not say which one
                        // failed. Their successes still reach different onSuccess overloads by
                        // bean type.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * type is passed through unchanged and is not validated here.
     */
    public void getGoodsDetails(String userId, String projectId, String logId, String type) {
        model.getGoodsDetails(userId, projectId, logId, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<GetGoodsDetailsBean>() {
                    @Override
                    public void onSuccess(GetGoodsDetailsBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void submitGoods(String userId, String projectId, String logId, String amount,
                            String guidePrice, String fee, String supplier, String carrier,
                            String address, String type, String object, String unit,
                            String numberPlate, String phoneNum, List<File> files) {
        // files must not be null, because its size is read before the request is built. The count
        // is sent as a decimal string alongside the image parts, so three photos give "3" and an
        // empty list gives "0". Both the count and the parts passed to
        // MultipartUtils.createImageParts come from the same list.
        model.createGoodsDeliveryWithFiles(userId, projectId, logId, amount, guidePrice, fee, supplier, carrier, address, type, object, unit, numberPlate, phoneNum, "" + files.size(),
                MultipartUtils.createImageParts(files, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "提交中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Create and update failures both use code 2, so the view cannot separate
                        // them by code.
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    public void updateGoods(String userId, String projectId, String logId, String amount,
                            String guidePrice, String fee, String supplier, String carrier,
                            String address, String type, String object, String unit,
                            String numberPlate, String phoneNum) {
        // Unlike submitGoods, the update sends no files and no file count, and its first argument
        // is fixed to "put".
        model.changeGoodsDelivery("put", userId, projectId, logId, amount, guidePrice, fee, supplier, carrier, address, type, object, unit, numberPlate, phoneNum)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "修改中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
