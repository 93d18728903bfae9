/*
 * Sends approval actions for finance records through FinanceRepository and reports the results to
 * an UploadsImgRetryView. Image uploads, type-routed submissions and YES/NO reviews all run the
 * same Rx chain: scheduler transformer, disposal at the activity's DESTROY event, and a
 * LoadingObserver with a progress message. Results go to view.onSuccess. Failures go to
 * view.onError with a code, 1 for the image upload and 2 for every other request, so the view can
 * tell which step failed. Nothing is stored between calls, so each method depends only on its
 * arguments.
 */
package com.rallemex.buildcloud.finance.approval;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgRetryView;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * UploadsImgRetryView is the view type that provides the two-argument onError used below.
 */
public class ApprovalPresenter extends BasePresenter<FinanceRepository, UploadsImgRetryView> {

    @Inject
    ApprovalPresenter(FinanceRepository service, UploadsImgRetryView view){
        super(service,view);
    }

    /**
     * Uploads the files as multipart parts built by MultipartUtils.createImageParts and also
     * passes the file count; an empty list sends a count of 0, and a null list throws
     * NullPointerException at fileList.size() before any request is made.
     */
    public void uploadImages(List<File> fileList){
        ((FinanceRepository)model).uploadImages(fileList.size(), MultipartUtils.createImageParts(fileList,null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "图片上传中...", new ResultCallback<UploadsImgBean>() {
                    @Override
                    public void onSuccess(UploadsImgBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Code 1 marks a failure of the image upload.
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Chooses one of seven repository calls from type and typeTxt and sends them the same form
     * values, except that type "3" drops title. Every branch uses the loading text "Rejecting..."
     * and reports errors with code 2.
     */
    public void submitByType(String token, String title, String cateId, String amount, String endTime, String remarks, String billUrls, String displayName, String type, String typeTxt){
        // Switching on a String throws NullPointerException when the value is null; this applies
        // to type here and to typeTxt inside case "1".
        switch (type) {
            // For type "1", the category label in typeTxt picks the endpoint; the label must match
            // one of the Chinese strings below exactly, or nothing is sent.
            case "1":
                switch (typeTxt) {
                    // The three reimbursement labels go to createFinanceRecordDetail.
                    case "日常报销":
                    case "零星材料报销":
                    case "材料报销":
                        ((FinanceRepository) model).createFinanceRecordDetail(token, title, cateId, amount, endTime, remarks, billUrls, displayName)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                                .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                                    @Override
                                    public void onSuccess(CommonBean bean) {
                                        view.onSuccess(bean);
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        // Code 2 marks a failure of the submission itself, as
                                        // opposed to code 1 for the upload.
                                        view.onError(e, 2);
                                    }

                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showShort("请求已取消");
                                    }
                                }));
                        break;
                    // Personal and company loan labels go to updateFinanceRecord.
                    case "个人借款":
                    case "单位借款":
                        ((FinanceRepository) model).updateFinanceRecord(token, title, cateId, amount, endTime, remarks, billUrls, displayName)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                                .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                                    @Override
                                    public void onSuccess(CommonBean bean) {
                                        view.onSuccess(bean);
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
                        break;
                    // The project loan, progress payment, operating income, loan and loan recovery
                    // labels go to updateFinanceRecordDetail.
                    case "项目借款":
                    case "进度款":
                    case "经营收入":
                    case "贷款":
                    case "收回借款":
                        ((FinanceRepository) model).updateFinanceRecordDetail(token, title, cateId, amount, endTime, remarks, billUrls, displayName)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                                .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                                    @Override
                                    public void onSuccess(CommonBean bean) {
                                        view.onSuccess(bean);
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
                        break;
                    // The six income and expense deposit labels (quality, labour and performance
                    // deposits) go to removeFinanceRecordDetail.
                    case "收入质保金":
                    case "收入劳保金":
                    case "收入履约保证金":
                    case "支出质保金":
                    case "支出劳保金":
                    case "支出履约保证金":
                        ((FinanceRepository) model).removeFinanceRecordDetail(token, title, cateId, amount, endTime, remarks, billUrls, displayName)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                                .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                                    @Override
                                    public void onSuccess(CommonBean bean) {
                                        view.onSuccess(bean);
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
                        break;
                    // Only the project repayment label goes to deleteFinanceRecord.
                    case "项目还款":
                        ((FinanceRepository) model).deleteFinanceRecord(token, title, cateId, amount, endTime, remarks, billUrls, displayName)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                                .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                                    @Override
                                    public void onSuccess(CommonBean bean) {
                                        view.onSuccess(bean);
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
                        break;
                    // The labels for returning or recovering a deposit go to removeFinanceItem.
                    case "归还保证金":
                    case "收回保证金":
                        ((FinanceRepository) model).removeFinanceItem(token, title, cateId, amount, endTime, remarks, billUrls, displayName)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                                .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                                    @Override
                                    public void onSuccess(CommonBean bean) {
                                        view.onSuccess(bean);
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
                        break;
                    // An unlisted typeTxt sends no request and gives neither the view nor the user
                    // any signal.
                    default:
                        break;
                }
                break;
            // Type "3" ignores typeTxt and calls createFinanceRecord without the title.
            case "3":
                ((FinanceRepository) model).createFinanceRecord(token, cateId, amount, endTime, remarks, billUrls, displayName)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                        .subscribe(new LoadingObserver<>(context, "拒绝中...", new ResultCallback<CommonBean>() {
                            @Override
                            public void onSuccess(CommonBean bean) {
                                view.onSuccess(bean);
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
                break;
            // Any other type value, such as "2", returns without sending a request.
            default:
                break;
        }
    }

    /**
     * Sends an approve or reject decision for financialCode through getFinanceRecordPage, with the
     * loading text chosen from confirm.
     */
    public void reviewApproval(String token, String financialCode, String confirm, String confirmComments, String confirmSign, String confirmName, String display, String confirmShId){
        String message;
        // Only the exact strings "YES" and "NO" are accepted; the constant-first equals is
        // case-sensitive and null-safe, so "yes" or a null confirm falls through to the error
        // branch.
        if("YES".equals(confirm)){
            message = "同意中...";
        }else if("NO".equals(confirm)){
            message = "拒绝中...";
        }else{
            // Shows a "parameter error" toast and returns, so no request is made and no view
            // callback runs.
            ToastUtils.showShort("参数错误");
            return;
        }
        ((FinanceRepository)model).getFinanceRecordPage(token, financialCode, confirm, confirmComments, confirmSign, confirmName, display, confirmShId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, message, new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onSuccess(bean);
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
