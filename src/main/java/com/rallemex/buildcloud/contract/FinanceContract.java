/*
 * Declares the callback interfaces that finance screens implement and that presenters call once a
 * repository request finishes. Each nested view extends BaseView and pairs one or more onSuccess
 * methods with an onError method. The Java compiler picks among the onSuccess overloads by the
 * static type of the result bean. Views whose presenter runs two kinds of request take an int type
 * in onError, so one callback can tell the failures apart: the upload presenters pass 1 for an
 * image upload and 2 for a form submission. ApprovalListView and MonthMoneyView serve a single
 * request, so their onError carries no type.
 */
package com.rallemex.buildcloud.contract;

import com.rallemex.buildcloud.base.BaseView;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdDayBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdLxBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdIdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkCompanyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkPersonBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalMonthMoneyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdShCodeBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceEnsureCodeBean;
import com.rallemex.buildcloud.data.bean.finance.GetShopsListBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;

/**
 * Has no methods of its own. Presenters and their factories reach the nested views as
 * FinanceContract.X, and since bindings are keyed by type, each nested interface can be bound to
 * its own screen.
 */
public interface FinanceContract {

    /**
     * 审批列表
     */
    interface ApprovalListView extends BaseView {
        //请求成功
        void onSuccess(AllApprovalListBean bean);

        //请求失败
        void onError(Throwable e);

    }

    /**
     * 月金额
     */
    interface MonthMoneyView extends BaseView {
        //请求成功
        void onSuccess(FinanceApprovalMonthMoneyBean bean);

        //请求失败
        void onError(Throwable e);

    }

    /**
     * 编码及商户列表
     */
    interface ApprovalDetailView extends BaseView {
        //请求成功
        void onSuccess(FinanceApprovalHkdIdBean bean);
        /**
         * These overloads differ only by bean type, so a presenter reaches the matching method
         * through the declared type of its bean variable. Passing a bare null literal here would
         * be ambiguous and would not compile.
         */
        void onSuccess(FinanceApprovalSkdShCodeBean bean);
        void onSuccess(FinanceEnsureCodeBean bean);
        /**
         * A shop list arrives on the same view as the code beans, so an implementation serving
         * several requests sees each result in its own method rather than branching on one type.
         */
        void onSuccess(GetShopsListBean bean);
        //请求失败
        void onError(Throwable e);

    }

    /**
     * 图片上传接口
     */
    interface ImgUploadView extends BaseView {
        //请求成功
        void onSuccess(UploadsImgBean bean);
        //提交表单请求成功
        void onSuccess(CommonBean bean);
        //请求失败
        void onError(Throwable e, int type);
    }

    /**
     * 通用请求回调
     */
    interface RequestCallback extends BaseView{
        //请求成功
        void onSuccess(Object o);
        //请求失败
        void onError(Throwable e);
    }

    /**
     * 财务审批
     */
    interface FinanceApprovalView extends BaseView {
        //详情请求成功
        void onSuccess(FinanceApprovalBxdDayBean bean);
        /**
         * Each kind of detail bean has its own overload, so one view can show several kinds of
         * approval detail. Which one runs depends only on the type the caller holds.
         */
        void onSuccess(FinanceApprovalBxdCLBean bean);
        void onSuccess(FinanceApprovalBxdLxBean bean);
        void onSuccess(FinanceApprovalJkCompanyBean bean);
        void onSuccess(FinanceApprovalJkPersonBean bean);
        void onSuccess(FinanceApprovalHkdProjectBean bean);
        void onSuccess(FinanceApprovalSkdBean bean);
        /**
         * The two Ensure detail beans share this view with the approval details, through the same
         * overload scheme.
         */
        void onSuccess(EnsurePullOrPushDetailsBean bean);
        void onSuccess(EnsureBackOrReturnDetailsBean bean);

        //CommonBean 请求成功
        void onSuccess(CommonBean bean);
        /**
         * A second and a third CommonBean result need their own names, because Java cannot hold
         * two onSuccess(CommonBean) methods with the same signature.
         */
        void onSecondarySuccess(CommonBean bean);
        /**
         * The bean does not decide which request maps to onSuccess, onSecondarySuccess or
         * onTertiarySuccess; the caller does.
         */
        void onTertiarySuccess(CommonBean bean);

        //请求失败
        void onError(Throwable e, int type);
    }

    /**
     * 图片上传接口
     */
    interface ImgPostView extends BaseView {
        //请求成功(图片上传)
        void onSuccess(UploadsImgBean bean);

        //请求成功(提交表单)
        void onSuccess(CommonBean bean);

        //请求失败
        void onError(Throwable e, int type);
    }

    /**
     * 图片上传接口
     */
    interface ImgCommitView extends BaseView {
        //请求成功(图片上传)
        void onSuccess(UploadsImgBean bean);

        //请求成功(提交表单)
        void onSuccess(CommonBean bean);

        //请求失败
        void onError(Throwable e, int type);
    }

    /**
     * 图片上传接口
     */
    interface ImgSubmitView extends BaseView {
        //请求成功(图片上传)
        void onSuccess(UploadsImgBean bean);

        //请求成功(提交表单)
        void onSuccess(CommonBean bean);

        //请求失败
        void onError(Throwable e, int type);
    }

    /**
     * 图片上传接口
     */
    interface UploadsImgView extends BaseView {
        //请求成功(图片上传)
        void onSuccess(UploadsImgBean bean);

        //请求成功(提交表单)
        void onSuccess(CommonBean bean);

        //请求失败
        void onError(Throwable e, int type);
    }

    /**
     * 图片上传接口
     */
    interface UploadsImgRetryView extends BaseView {
        //请求成功(图片上传)
        void onSuccess(UploadsImgBean bean);

        //请求成功(提交表单)
        void onSuccess(CommonBean bean);

        //请求失败
        void onError(Throwable e, int type);
    }
}
