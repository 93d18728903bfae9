/*
 * Presents the goods log detail screen: it loads one log's details, creates a goods log, or
 * updates an existing one. Each operation is a single request on model, wrapped with the shared
 * schedulers and cut off when the hosting activity is destroyed. Successes are routed by callback,
 * not only by type: details and creation go to view.onSuccess, and an update goes to
 * view.onSubmitted. Every failure goes to view.onError with a number naming the operation. All
 * inputs are Strings that are forwarded unchecked, so null or empty values pass straight to model.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsLogDetailsActionCallback;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

public class GoodsLogPresenter3 extends BasePresenter<BuildCloudRepository, GoodsLogDetailsActionCallback> {
    @Inject
    GoodsLogPresenter3(BuildCloudRepository buildCloudRep, GoodsLogDetailsActionCallback callback) {
        super(buildCloudRep, callback);
    }

    /**
     * Fetches the details of the log with this logId for the given user and project.
     */
    public void loadGoodsLogDetails(String userId, String projectId, String logId) {
        model.getGoodsLogDetails(userId, projectId, logId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver<>(context, new ResultCallback<GetGoodsLogDetailsBean>() {
                    @Override
                    public void onSuccess(GetGoodsLogDetailsBean response) {
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // Code 2 marks a failed details load; this presenter uses 1 for create and
                        // 3 for update. The numbers differ from BranchManagerPresenter, where 2
                        // means delete, so each view must read them against its own presenter.
                        view.onError(e,2);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled request only shows a short "request cancelled" toast; the
                        // view is not told.
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Creates a goods log from 15 caller values forwarded unchanged. Unlike updateGoodsLog, no
     * method string is added in front of them.
     */
    public void createGoodsLog(String token,
                               String wareUUID,
                               String goodsName,
                               String gMoney,
                               String gCanvas,
                               String chengnaName,
                               String chengnaId,
                               String gPeihuoNeedMoney,
                               String gPeiAccountId,
                               String gTransportPrice,
                               String gTransportMan,
                               String gAddress,
                               String gPayTime,
                               String gOrderTime,
                               String enterpriseId) {
        // The arguments are positional and all Strings, so reordering them would compile but send
        // values to the wrong fields. The order must match createGoodsLook exactly.
        model.createGoodsLook(token, wareUUID, goodsName, gMoney, gCanvas, chengnaName, chengnaId, gPeihuoNeedMoney, gPeiAccountId, gTransportPrice, gTransportMan, gAddress, gPayTime, gOrderTime, enterpriseId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver<>(context, "创建中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        // A successful create shares onSuccess with the details load, so the view
                        // tells the two apart by argument type: CommonBean versus
                        // GetGoodsLogDetailsBean.
                        view.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // Code 1: the create request failed.
                        view.onError(e,1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Updates the log identified by goods_guid, sending 17 arguments to model.changeGoodsLook:
     * "put" followed by these 16 parameters in the order they are declared.
     */
    public void updateGoodsLog(String userGuid,
                               String projectId,
                               String type,
                               String detailID,
                               String unit,
                               String count,
                               String deliveryID,
                               String reviewerID,
                               String approverID,
                               String total,
                               String submit,
                               String supplier,
                               String phoneNum,
                               String driverName,
                               String carLicense,
                               String goods_guid) {
        // The method string "put" goes first, then the create fields in the same order, then goods_guid
        // last. Any shift silently mismatches fields because they are all Strings.
        model.changeGoodsLook("put", userGuid, projectId, type, detailID, unit, count, deliveryID, reviewerID, approverID, total, submit, supplier, phoneNum, driverName, carLicense, goods_guid)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))  //自动取消订阅
                .subscribe(new LoadingObserver<>(context, "修改中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean response) {
                        // Goes to onSubmitted rather than onSuccess. Create and update both return
                        // CommonBean, so this keeps an update distinguishable from a create.
                        view.onSubmitted(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // Code 3: the update request failed.
                        view.onError(e,3);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }



}
