/*
 * Holds the view-side callback contracts for network results. Each nested interface extends
 * BaseView, so an implementer must also supply BaseView's methods, and each pairs one or more
 * onSuccess methods with an onError. When one callback serves several requests, the success
 * results are told apart by overload resolution on the static type of the response bean, and many
 * onError methods take an extra int tag. The interfaces hold no state and require no call order.
 */
package com.rallemex.buildcloud.contract;

import com.rallemex.buildcloud.base.BaseView;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.bean.finance.DayLogDetailBean;
import com.rallemex.buildcloud.data.bean.finance.DayLogListBean;
import com.rallemex.buildcloud.data.bean.finance.IsHaveChuNaBean;
import com.rallemex.buildcloud.data.bean.finance.PriceProjectListBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsFileBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.rallemex.buildcloud.data.bean.shops.BranchManagerInfoBean;
import com.rallemex.buildcloud.data.bean.shops.BuildCloudBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.ContactsBean;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.DayStatisticsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.data.bean.shops.GetNowOperInfoBean;
import com.rallemex.buildcloud.data.bean.shops.GoodsTypeBean;
import com.rallemex.buildcloud.data.bean.shops.GoodsUtilBean;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.data.bean.shops.LeaveApprovalDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.LoginOrRegisterBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicaRecordBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDoBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalListBaen;
import com.rallemex.buildcloud.data.bean.shops.MechanicalUserListBean;
import com.rallemex.buildcloud.data.bean.shops.MessageBean;
import com.rallemex.buildcloud.data.bean.shops.MineCenterInfoBean;
import com.rallemex.buildcloud.data.bean.shops.MineInfoBean;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.rallemex.buildcloud.data.bean.shops.MonthStatisticsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectTypeBean;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsBean;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.RealNameBean;
import com.rallemex.buildcloud.data.bean.shops.SelectCheckerBean;
import com.rallemex.buildcloud.data.bean.shops.SetPowerBean;
import com.rallemex.buildcloud.data.bean.shops.SignInListBean;
import com.rallemex.buildcloud.data.bean.shops.StartUpBean;
import com.rallemex.buildcloud.data.bean.shops.StatisticsDayBean;
import com.rallemex.buildcloud.data.bean.shops.StatisticsMonthBean;
import com.rallemex.buildcloud.data.bean.shops.StatisticsUserSignBean;
import com.rallemex.buildcloud.data.bean.shops.UpdateAppBean;
import com.rallemex.buildcloud.data.bean.shops.UserInfoBean;
import com.rallemex.buildcloud.data.bean.shops.UserPowerBean;
import com.rallemex.buildcloud.data.bean.shops.VerifyCodeBean;

/**
 * 契约S/C
 */
public interface ApiCallbacks {
    /**
     * 启动页请求接口
     */
    interface StartUpCallback extends BaseView {
        /**
         * Single-request callbacks such as this one receive only the Throwable on failure.
         */
        void onSuccess(StartUpBean startUpBean);

        void onError(Throwable error);
    }

    /**
     * 登录注册请求接口
     */
    interface LoginCallback extends BaseView {
        /**
         * Verification-code and login responses arrive through two onSuccess overloads, and the
         * compiler picks one from the argument's static type. A null argument without a cast would
         * not compile, because both overloads match it.
         */
        void onSuccess(VerifyCodeBean verifyCodeBean);

        void onSuccess(LoginOrRegisterBean loginOrRegisterBean);

        /**
         * Unlike the tagged onError methods elsewhere, this one takes the int status first, so one
         * shared method cannot implement both error shapes.
         */
        void onError(int status, Throwable error);

    }

    /**
     * 实名认证
     */
    interface RealNameCallback extends BaseView {
        void onSuccess(RealNameBean realNameBean);

        void onError(Throwable error);
    }

    /**
     * 获取项目列表
     */
    interface MineProjectListCallback extends BaseView {
        /**
         * Project-list and user-power results share this callback, so one screen can have both
         * requests running and handle each result in its own overload.
         */
        void onSuccess(MineProjectListBean mineProjectListBean);

        void onSuccess(UserPowerBean userPowerBean);

        /**
         * Both requests use this one onError signature, so any distinction between their failures
         * has to come from the tag or from the throwable.
         */
        void onError(Throwable error, int tag);

    }

    /**
     * 项目班组
     */
    interface ProjectTypeCallback extends BaseView {
        /**
         * A caller whose result has a broader static type must cast it to the bean type before
         * calling, because overloads are chosen at compile time and not from the runtime class.
         */
        void onSuccess(CommonBean commonBean);

        void onSuccess(ProjectTypeBean projectTypeBean);

        void onError(Throwable error, int tag);
    }

    /**
     * 项目详情
     */
    interface ProjectDetailsCallback extends BaseView {

        /**
         * Three success overloads plus the tagged error: an implementing screen must define all
         * four, even if it sends only one of the requests.
         */
        void onSuccess(CommonBean commonBean);

        void onSuccess(ProjectDetailsBean projectDetailsBean);

        void onSuccess(ProjectTypeBean projectTypeBean);

        void onError(Throwable error, int tag);

    }

    /**
     * 个人通讯录
     */
    interface ContactsCallback extends BaseView {

        void onSuccess(ContactsBean contactsBean);

        void onError(Throwable error);

    }

    /**
     * 机构首页
     */
    interface OrganizationCallback extends BaseView {
        /**
         * This overload has the same signature as InvitationCodeCallback's success method, so an
         * organization screen receives the code without implementing that second interface.
         */
        void onSuccess(OrganizationBean organizationBean);

        void onSuccess(InvitationCodeBean invitationCodeBean);

        void onError(Throwable error,int tag);
    }

    /**
     * 邀请码
     */
    interface InvitationCodeCallback extends BaseView {
        /**
         * Standalone counterpart of the invitation-code overload in OrganizationCallback.
         */
        void onSuccess(InvitationCodeBean invitationCodeBean);

        void onError(Throwable error);
    }

    /**
     * 分支机构管理
     */
    interface BranchManagerInfoCallback extends BaseView {
        void onSuccess(BranchManagerInfoBean branchManagerInfoBean);

        void onSuccess(CommonBean commonBean);

        void onError(Throwable error,int tag);

        /**
         * onUpdated takes the same CommonBean as onSuccess, so the method name, not the argument
         * type, routes the result, and the caller has to pick the right one.
         */
        void onUpdated(CommonBean commonBean);
    }

    /**
     * 分支机构列表
     */
    interface BranchListCallback extends BaseView {
        void onSuccess(BranchListBean branchListBean);

        void onSuccess(CommonBean commonBean);

        void onError(Throwable error,int tag);
    }

    /**
     * 权限设置
     */
    interface SetPowerCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onSuccess(SetPowerBean setPowerBean);

        void onError(Throwable error,int tag);
    }

    /**
     * 审批列表
     */
    interface ApprovalListCallback extends BaseView {
        /**
         * ApprovalListCallback and AllApprovalListCallback declare the same two methods but are
         * separate types, so an object that implements one cannot be passed where the other is
         * required.
         */
        void onSuccess(AllApprovalListBean allApprovalListBean);

        void onError(Throwable error);
    }

    /**
     * 审批列表
     */
    interface AllApprovalListCallback extends BaseView {
        void onSuccess(AllApprovalListBean allApprovalListBean);

        void onError(Throwable error);
    }

    /**
     * 请假审批详情
     */
    interface LeaveApprovalDetailsCallback extends BaseView {
        /**
         * Three methods here take CommonBean: onSuccess, onSubmitted and onUpdated. They differ
         * only by name.
         */
        void onSuccess(CommonBean commonBean);

        void onSuccess(LeaveApprovalDetailsBean leaveApprovalDetailsBean);

        void onError(Throwable error,int tag);

        void onSubmitted(CommonBean commonBean);

        void onUpdated(CommonBean commonBean);
    }

    /**
     * 选择审批人
     */
    interface SelectCheckerCallback extends BaseView {
        void onSuccess(SelectCheckerBean selectCheckerBean);

        void onError(Throwable error);
    }

    /**
     * 普通接口
     */
    interface CommonRequestCallback extends BaseView {
        /**
         * Nine interfaces declare exactly these two methods: this one, CommonNoDataCallback,
         * CommonOperationCallback, CommonSimpleCallback, CommonResultCallback,
         * CommonResponseCallback, CommonStatusCallback, CommonReplyCallback and
         * CommonActionCallback. They are still not interchangeable as types, so a parameter of one
         * type rejects an implementer of another.
         */
        void onSuccess(CommonBean commonBean);

        void onError(Throwable error);
    }

    /**
     * 同上
     */
    interface CommonNoDataCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onError(Throwable error);
    }

    /**
     * 获取验证码
     */
    interface VerifyCodeCallback extends BaseView {

        void onSuccess(VerifyCodeBean verifyCodeBean);

        void onSuccess(CommonBean commonBean);

        void onError(Throwable error,int tag);
    }

    /**
     * 签到统计
     */
    interface SignStatisticsCallback extends BaseView {

        void onSuccess(DaySignDetailsBean daySignDetailsBean);

        void onSuccess(StatisticsUserSignBean statisticsUserSignBean);

        /**
         * This callback has two success types but an untagged onError, so the failure call does
         * not say which request failed. ChuNaCallback, MineCenterInfoCallback and
         * GoodsTypeCallback have the same shape.
         */
        void onError(Throwable error);
    }

    /**
     * 每日签到详情
     */
    interface DaySignDetailsCallback extends BaseView {
        void onSuccess(DaySignDetailsBean daySignDetailsBean);

        void onError(Throwable error);
    }

    /**
     * 签到列表
     */
    interface SignInListCallback extends BaseView {
        void onSuccess(SignInListBean signInListBean);

        void onError(Throwable error);
    }

    /**
     * 日统计
     */
    interface StatisticsDayCallback extends BaseView {
        void onSuccess(StatisticsDayBean statisticsDayBean);

        void onError(Throwable error);
    }

    /**
     * 日统计详情
     */
    interface DayStatisticsDetailsCallback extends BaseView {
        void onSuccess(DayStatisticsDetailsBean dayStatisticsDetailsBean);

        void onError(Throwable error);
    }

    /**
     * 月统计
     */
    interface StatisticsMonthCallback extends BaseView {
        void onSuccess(StatisticsMonthBean statisticsMonthBean);

        void onError(Throwable error);
    }

    /**
     * 月统计详情
     */
    interface MonthStatisticsDetailsCallback extends BaseView {
        void onSuccess(MonthStatisticsDetailsBean monthStatisticsDetailsBean);

        void onError(Throwable error);
    }

    interface CommonOperationCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onError(Throwable error);
    }

    /**
     * 个人信息
     */
    interface UserInfoCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onError(Throwable error,int tag);

        void onSuccess(UserInfoBean userInfoBean);
    }

    /**
     * 我的信息
     */
    interface MineInfoCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onSuccess(MineInfoBean mineInfoBean);

        void onError(Throwable error,int tag);
    }

    /**
     * 个人中心
     */
    interface MineCenterInfoCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onSuccess(MineCenterInfoBean mineCenterInfoBean);

        void onError(Throwable error);
    }

    /**
     * 应用更新
     */
    interface AppUpdateCallback extends BaseView {

        void onError(Throwable error);

        void onSuccess(UpdateAppBean updateAppBean);
    }

    /**
     * 消息
     */
    interface MessageCallback extends BaseView {
        void onSuccess(CommonBean commonBean);

        void onSuccess(MessageBean messageBean);

        void onError(Throwable error,int tag);
    }

    interface CommonSimpleCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error);
    }

    interface CommonResultCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error);
    }

    interface CommonResponseCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error);
    }

    interface CommonStatusCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error);
    }

    interface CommonReplyCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error);
    }

    /**
     * 出纳信息
     */
    interface ChuNaCallback extends BaseView {
        void onSuccess(IsHaveChuNaBean isHaveChuNaBean);
        void onSuccess(BuildCloudBean buildCloudBean);
        void onError(Throwable error);
    }
    /**
     * 物品类型、单位及价格项目
     */
    interface GoodsTypeCallback extends BaseView {
        void onSuccess(GoodsTypeBean goodsTypeBean);
        void onSuccess(PriceProjectListBean priceProjectListBean);
        /**
         * Of this interface's four success methods, only the CommonBean one takes a tag; the other
         * three already differ by bean type.
         */
        void onSuccess(CommonBean commonBean,int tag);
        void onSuccess(GoodsUtilBean goodsUtilBean);
        void onError(Throwable error);
    }

    interface CommonActionCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error);
    }

    interface PutGoodsCallback extends BaseView {
        void onSuccess(PutGoodsBean putGoodsBean);
        void onError(Throwable error);
    }

    interface GoodsCallback extends BaseView {
        void onSuccess(GetGoodsBean getGoodsBean);
        void onError(Throwable error);
    }

    /**
     * Combines a log-list result, a plain CommonBean result and a tagged error. GoodsLogCallback
     * below takes the log-list result on its own.
     */
    interface GoodsLogActionCallback extends BaseView {
        void onSuccess(CommonBean commonBean);
        void onSuccess(GetGoodsLogBean getGoodsLogBean);
        void onError(Throwable error,int tag);
    }


    interface GoodsLogCallback extends BaseView {
        void onSuccess(GetGoodsLogBean getGoodsLogBean);
        void onError(Throwable error);
    }

    /**
     * Goods details, log details and a CommonBean result all arrive on this one callback, with a
     * single tagged onError for all three.
     */
    interface GoodsDetailsWithLogCallback extends BaseView {
        void onSuccess(GetGoodsDetailsBean getGoodsDetailsBean);
        void onSuccess(GetGoodsLogDetailsBean getGoodsLogDetailsBean);
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error,int tag);
    }

    interface GoodsDetailsCallback extends BaseView {
        void onSuccess(GetGoodsDetailsBean getGoodsDetailsBean);
        void onSuccess(PutGoodsDetailsBean putGoodsDetailsBean);
        /**
         * Here both the CommonBean success and the error take a tag, so different CommonBean
         * results on this callback can be told apart on either path.
         */
        void onSuccess(CommonBean commonBean,int tag);
        void onError(Throwable error,int tag);
    }

    interface GoodsLogDetailsCallback extends BaseView {
        void onSuccess(GetGoodsLogDetailsBean getGoodsLogDetailsBean);
        void onError(Throwable error);
    }

    interface GoodsLogDetailsActionCallback extends BaseView {
        void onSuccess(GetGoodsLogDetailsBean getGoodsLogDetailsBean);
        void onSuccess(CommonBean commonBean);
        /**
         * onSubmitted and the second onSuccess both take CommonBean; only the method name
         * separates them.
         */
        void onSubmitted(CommonBean commonBean);
        void onError(Throwable error,int tag);
    }

    interface GoodsProgressCallback extends BaseView {
        void onSuccess(GetGoodsProgressBean getGoodsProgressBean);
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error,int tag);
    }

    /**
     * 日志列表
     */
    interface DayLogListCallback extends BaseView {
        void onSuccess(DayLogListBean dayLogListBean);
        /**
         * This callback has only one success type, yet its onError still takes a tag.
         */
        void onError(Throwable error,int tag);
    }

    /**
     * 上传图片
     */
    interface UploadImgCallback extends BaseView {
        void onSuccess(UploadsImgBean uploadsImgBean);
        void onSuccess(CommonBean commonBean);
        void onError(Throwable error,int tag);
    }

    /**
     * 日志详情
     */
    interface DayLogDetailCallback extends BaseView {

        /**
         * The only method in these contracts that takes no argument; it delivers no result data.
         */
        void onComplete();

        void onSuccess(DayLogDetailBean dayLogDetailBean);

        void onSuccess(UploadsImgBean uploadsImgBean);

        void onSuccess(CommonBean commonBean);

        /**
         * This callback receives four bean types: log detail, uploaded image, plain CommonBean and
         * uploaded file. It also has the argument-free onComplete.
         */
        void onSuccess(UploadsFileBean uploadsFileBean);

        void onError(Throwable error,int tag);
    }
    /**
     * 机械列表
     */
    interface MechanicalListCallback extends BaseView {
        void onSuccess(MechanicalListBaen mechanicalListBaen);
        void onError(Throwable error,int tag);
    }

    /**
     * 机械详情
     */
    interface MechanicalDetailsCallback extends BaseView {
        void onSuccess(MechanicalDetailsBean mechanicalDetailsBean);
        void onSuccess(CommonBean commonBean);
        /**
         * A second CommonBean overload that also takes a String userid. A two-argument call always
         * binds here, and a one-argument call binds to the overload above.
         */
        void onSuccess(CommonBean commonBean,String userid);
        /**
         * onSubmitted, onUpdated and onDeleted all take CommonBean, as onSuccess does, so each
         * outcome is routed by method name alone.
         */
        void onSubmitted(CommonBean commonBean);
        void onUpdated(CommonBean commonBean);
        void onDeleted(CommonBean commonBean);
        void onError(Throwable error,int tag);
    }

    /**
     * 机械详情 签入签出
     */
    interface MechanicalDoCallback extends BaseView {
        void onSuccess(MechanicalDoBean mechanicalDoBean);
        /**
         * UploadsImgBean also appears in UploadImgCallback and DayLogDetailCallback, so the same
         * upload result type can reach several contracts.
         */
        void onSuccess(UploadsImgBean uploadsImgBean);
        void onError(Throwable error,int tag);
    }

    /**
     * 机械操作人员列表
     */
    interface MechanicalUserListCallback extends BaseView {
        void onSuccess(MechanicalUserListBean mechanicalUserListBean);
        void onSuccess(GetNowOperInfoBean getNowOperInfoBean);
        void onError(Throwable error,int tag);
    }

    /**
     * 机械记录
     */
    interface MechanicaRecordCallback extends BaseView {
        void onSuccess(MechanicaRecordBean mechanicaRecordBean);
        void onError(Throwable error,int tag);
    }

}
