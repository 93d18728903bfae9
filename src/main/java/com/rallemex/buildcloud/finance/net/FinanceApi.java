/*
 * Declares the finance HTTP calls as a Retrofit interface: Retrofit builds the implementation, and
 * each method returns an RxJava Observable that sends its request when subscribed. No path starts
 * with a slash, so each one resolves under the base URL's path. Submissions send their whole
 * payload as one JSON string in the data form field. Most approvals come in pairs that post to one
 * path: a full form with reject reason and three image fields, and a short form with only the
 * state. Detail reads share check/totalcheckdetail and the six analysis reads share
 * total/totalstatisticsmoney; within each group only the reply bean differs.
 */
package com.rallemex.buildcloud.finance.net;

import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisApplyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisAssureBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisBorrowBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisClBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReceiptBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReturnBean;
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

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 财务接口
 */
public interface FinanceApi {
    //======================================申请=====================================
    //图片上传
    @Multipart
    @POST("uploadsImg")
    Observable<UploadsImgBean> uploadImage(
            @Query("num") int num,
            @Part MultipartBody.Part[] params
    );

    //提交申请信息
    @FormUrlEncoded
    @POST("Consume/totalApplyInfo")
    Observable<CommonBean> submitApplyInfo(@Field("data") String dataJson);


    @FormUrlEncoded
    @POST("consume/getmaterialsinfo")
    Observable<GetShopsListBean> getMaterialsInfo(@Field("pro_guid") String proGuid, @Field("materials_name") String materialsName);


    /**
     * Sends the same three query values as every other check/totalcheckdetail read and parses the
     * reply into FinanceApprovalBxdCLBean. The type and ids passed must therefore name a record
     * whose reply has that shape, or fields will come back unset.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalBxdCLBean> getCheckDetailCl(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);


    /**
     * The last form key is spelled statue, not state as in the approval calls. The server sees the
     * annotation value, so editing it changes the request, while renaming the Java parameter does
     * not.
     */
    @FormUrlEncoded
    @POST("get/assureinfo")
    Observable<FinanceEnsureCodeBean> getAssureInfo(
            @Field("user_guid") String userGuid,
            @Field("pro_guid") String proGuid,
            @Field("content") String content,
            @Field("statue") String statue);


    //======================================审批=====================================
    //全部审批
    @GET("cashier/filtrateappList")
    Observable<AllApprovalListBean> filterApprovalList(@Query("user_guid") String userGuid, @Query("pro_guid") String proGuid
            , @Query("type") String type, @Query("small_type") String smallType, @Query("state") String state, @Query("page") String page);

    //出纳 审批
    @FormUrlEncoded
    @POST("check/totalcashiercheck")
    Observable<CommonBean> checkCashier(@Field("user_guid") String userGuid,
                               @Field("other_guid") String other_guid,
                               @Field("state") String state,
                               @Field("reject_reasons") String rejectReasons,
                               @Field("big_img") String bigType,
                               @Field("medium_img") String mediumImg,
                               @Field("small_img") String smallImg);

    //办公—货品消费审批
    @FormUrlEncoded
    @POST("consume/consumeCheck")
    Observable<CommonBean> checkConsume(@Field("user_guid") String userGuid,
                               @Field("pro_guid") String proGuid,
                               @Field("con_guid") String conGuid,
                               @Field("state") String state,
                               @Field("reject_reasons") String rejectReasons,
                               @Field("big_img") String bigType,
                               @Field("medium_img") String mediumImg,
                               @Field("small_img") String smallImg
                               );


    //借款
    @FormUrlEncoded
    @POST("borrowmonad")
    Observable<CommonBean> submitBorrowMonad(@Field("data") String dataJson);

    /**
     * Posts the project id and free text content as form fields, the same pair of keys
     * searchReturn uses, and reads the reply as FinanceApprovalSkdShCodeBean.
     */
    @FormUrlEncoded
    @POST("searchrecorder")
    Observable<FinanceApprovalSkdShCodeBean> searchRecorder(@Field("pro_guid") String proGuid , @Field("content") String content );
    /**
     * Same request as the other detail reads on check/totalcheckdetail. Only the target bean
     * FinanceApprovalBxdDayBean differs, so the choice of method fixes how the reply is parsed.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalBxdDayBean> getCheckDetailDay(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);
    /**
     * Short form of checkConsume on the same consume/consumeCheck path. The reject reason and the
     * three image keys are absent from the body entirely rather than sent empty, so the server
     * gets only the four ids and the state.
     */
    @FormUrlEncoded
    @POST("consume/consumeCheck")
    Observable<CommonBean> checkConsumeState(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("con_guid") String conGuid, @Field("state") String state);
    /**
     * Full borrow approval, keyed by borrow_guid. The Java parameter bigType is sent under the key
     * big_img, so the key, not the parameter name, is what the server reads; the same holds in
     * every full approval call here.
     */
    @FormUrlEncoded
    @POST("borrowcheck")
    Observable<CommonBean> checkBorrow(@Field("user_guid") String userGuid,
                              @Field("pro_guid") String proGuid,
                              @Field("borrow_guid") String borrowGuid,
                              @Field("state") String state,
                              @Field("reject_reasons") String rejectReasons,
                              @Field("big_img") String bigType,
                              @Field("medium_img") String mediumImg,
                              @Field("small_img") String smallImg);

    //还款

    @FormUrlEncoded
    @POST("totalreceiptmonad")
    Observable<CommonBean> submitReceiptMonad(@Field("data") String dataJson);

    /**
     * Posts pro_guid and content like searchRecorder but reads the reply as
     * FinanceApprovalHkdIdBean.
     */
    @FormUrlEncoded
    @POST("searchreturn")
    Observable<FinanceApprovalHkdIdBean> searchReturn(@Field("pro_guid") String proGuid , @Field("content") String content );
    /**
     * Detail read on check/totalcheckdetail whose reply is mapped into FinanceApprovalBxdLxBean.
     * The query keys check_guid, other_guid and type match every sibling read.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalBxdLxBean> getCheckDetailLx(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);
    /**
     * Short form of checkBorrow on the borrowcheck path, carrying only user, project, borrow_guid
     * and state, with no reject reason or image keys.
     */
    @FormUrlEncoded
    @POST("borrowcheck")
    Observable<CommonBean> checkBorrowState(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("borrow_guid") String borrowGuid, @Field("state") String state);
    //还款   审批
    @FormUrlEncoded
    @POST("checkreceipt")
    Observable<CommonBean> checkReceipt(@Field("user_guid") String userGuid,
                               @Field("pro_guid") String proGuid,
                               @Field("rec_guid") String recGuid,
                               @Field("state") String state,
                               @Field("reject_reasons") String rejectReasons,
                               @Field("big_img") String bigType,
                               @Field("medium_img") String mediumImg,
                               @Field("small_img") String smallImg);

    //归还
    @FormUrlEncoded
    @POST("returnpay")
    Observable<CommonBean> submitReturnPay(@Field("data") String dataJson);

    /**
     * Both ids go in the form body, not the URL, even though the call returns totals. time is the
     * month ("yyyy-MM"), or "" for all time.
     */
    @FormUrlEncoded
    @POST("check/totalmoneyinfo")
    Observable<FinanceApprovalMonthMoneyBean> getTotalMoneyInfo(@Field("user_guid") String user_Guid, @Field("pro_guid") String pro_Guid, @Field("time") String time);
    /**
     * Detail read on check/totalcheckdetail whose reply is mapped into
     * FinanceApprovalJkPersonBean. Its parameters match getCheckDetailJkCompany, and only the bean
     * tells the two apart.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalJkPersonBean> getCheckDetailJkPerson(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);
    /**
     * Short form of checkReceipt on checkreceipt, keyed by rec_guid and sending only the state.
     */
    @FormUrlEncoded
    @POST("checkreceipt")
    Observable<CommonBean> checkReceiptState(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("rec_guid") String recGuid, @Field("state") String state);
    /**
     * Full approval of a return, keyed by return_guid, with the reject reason and the big, medium
     * and small image values as form fields.
     */
    @FormUrlEncoded
    @POST("returncheck")
    Observable<CommonBean> checkReturn(@Field("user_guid") String userGuid,
                              @Field("pro_guid") String proGuid,
                              @Field("return_guid") String returnGuid,
                              @Field("state") String state,
                              @Field("reject_reasons") String rejectReasons,
                              @Field("big_img") String bigType,
                              @Field("medium_img") String mediumImg,
                              @Field("small_img") String smallImg);

    //保函
    @FormUrlEncoded
    @POST("insert/totalassureinfo")
    Observable<CommonBean> submitAssureInfo(@Field("data") String dataJson);
    /**
     * Sends only the user id and other_guid, with no project id. other_guid is the same key the
     * cashier approval and the detail reads use to name a record.
     */
    @FormUrlEncoded
    @POST("total/del")
    Observable<CommonBean> deleteTotal(@Field("user_guid") String userGuid, @Field("other_guid") String otherGuid);


    /**
     * Detail read on check/totalcheckdetail whose reply is mapped into
     * FinanceApprovalJkCompanyBean.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalJkCompanyBean> getCheckDetailJkCompany(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);

    /**
     * Short form of checkReturn on returncheck, sending only the ids and the state.
     */
    @FormUrlEncoded
    @POST("returncheck")
    Observable<CommonBean> checkReturnState(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("return_guid") String returnGuid, @Field("state") String state);
    /**
     * Full guarantee approval, keyed by assure_guid. It pairs with checkAssureState, which posts
     * to the same assurecheck path without the reject reason or image keys.
     */
    @FormUrlEncoded
    @POST("assurecheck")
    Observable<CommonBean> checkAssure(@Field("user_guid") String userGuid,
                              @Field("pro_guid") String proGuid,
                              @Field("assure_guid") String assureGuid,
                              @Field("state") String state,
                              @Field("reject_reasons") String rejectReasons,
                              @Field("big_img") String bigType,
                              @Field("medium_img") String mediumImg,
                              @Field("small_img") String smallImg);
//保函 归还
    @FormUrlEncoded
    @POST("returnassureinfo")
    Observable<CommonBean> submitReturnAssure(@Field("data") String dataJson);

    /**
     * Detail read on check/totalcheckdetail whose reply is mapped into FinanceApprovalSkdBean.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalSkdBean> getCheckDetailSkd(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);
    //保函 审批
    @FormUrlEncoded
    @POST("assurecheck")
    Observable<CommonBean> checkAssureState(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("assure_guid") String assureGuid, @Field("state") String state);
    /**
     * The only path here under api/, and it has no short-form twin. Its parameters run in a
     * different order from the other approvals: project id first, and state before mechan_guid.
     * Call sites copied from those methods would put values under the wrong keys. The parameter
     * smallType is sent as small_img.
     */
    @FormUrlEncoded
    @POST("api/mechanical/mechanCheck")
    Observable<CommonBean> checkMechanical(@Field("pro_guid") String proGuid, @Field("user_guid") String userGuid, @Field("state") String state, @Field("mechan_guid") String mechanGuid, @Field("reject_reasons") String rejectReasons, @Field("big_img") String bigImg, @Field("medium_img") String mediumImg, @Field("small_img") String smallType);
    /**
     * Detail read on check/totalcheckdetail whose reply is mapped into
     * FinanceApprovalHkdProjectBean.
     */
    @GET("check/totalcheckdetail")
    Observable<FinanceApprovalHkdProjectBean> getCheckDetailHkdProject(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);

    /**
     *  保函 拉入或推出详情
     * @param check_guid  保函中的check_guid
     * @param other_guid 保函中的other_guid
     * @param type 保函中的type
     * @return bean
     */
    @GET("check/totalcheckdetail")
    Observable<EnsurePullOrPushDetailsBean> getPullOrPushDetails(@Query("check_guid") String check_guid, @Query("other_guid") String other_guid, @Query("type") String type);

    /**
     *  保函 退回或归还详情
     * @param check_guid  保函中的check_guid
     * @param other_guid 保函中的other_guid
     * @param type 保函中的type
     * @return bean
     */
    @GET("check/totalcheckdetail")
    Observable<EnsureBackOrReturnDetailsBean> getBackOrReturnDetails(@Query("check_guid") String check_guid, @Query("other_guid") String other_guid, @Query("type") String type);
    /**
     * Short form of checkCashier on check/totalcashiercheck. Like checkCashier it names the record
     * only by other_guid and sends no project id.
     */
    @FormUrlEncoded
    @POST("check/totalcashiercheck")
    Observable<CommonBean> checkCashierState(@Field("user_guid") String userGuid, @Field("other_guid") String other_guid, @Field("state") String state);
    // 取消货品消费申请
    @FormUrlEncoded
    @POST("consume/comsumeCancel")
    Observable<CommonBean> cancelConsume(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("con_guid") String conGuid);
    // 取消借款申请
    @FormUrlEncoded
    @POST("annulborrowmonad")
    Observable<CommonBean> cancelBorrow(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("borrow_guid") String borrow_guid);
    // 取消还款申请
    @FormUrlEncoded
    @POST("annulreceipt")
    Observable<CommonBean> cancelReceipt(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("rec_guid") String recGuid);
    // 取消归还申请
    @FormUrlEncoded
    @POST("annulreturn")
    Observable<CommonBean> cancelReturn(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("return_guid") String returnGuid);
    // 取消保函申请
    @FormUrlEncoded
    @POST("annulassure")
    Observable<CommonBean> cancelAssure(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("assure_guid") String assureGuid);
    // 取消保函归还申请
    @FormUrlEncoded
    @POST("assure/annulreturn")
    Observable<CommonBean> cancelReturnAssure(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("return_assure_guid") String returnAssureGuid);

    /**
     * 财务分析-借款统计
     *
     * @param userGuid 用户id
     * @param type      页面类型
     * @param proGuid   项目id
     */
    @FormUrlEncoded
    @POST("total/totalstatisticsmoney")
    Observable<FinanceAnalysisBorrowBean> getBorrowStatistics(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("type") String type);

    /**
     * 财务分析-还款统计
     *
     * @param userGuid 用户id
     * @param type      页面类型
     * @param proGuid   项目id
     */
    @FormUrlEncoded
    @POST("total/totalstatisticsmoney")
    Observable<FinanceAnalysisReturnBean> getReturnStatistics(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("type") String type);

    /**
     * 财务分析-申请统计
     *
     * @param userGuid 用户id
     * @param type      页面类型
     * @param proGuid   项目id
     */
    @FormUrlEncoded
    @POST("total/totalstatisticsmoney")
    Observable<FinanceAnalysisApplyBean> getApplyStatistics(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("type") String type);

    /**
     * 财务分析-收款统计
     *
     * @param userGuid 用户id
     * @param type      页面类型
     * @param proGuid   项目id
     */
    @FormUrlEncoded
    @POST("total/totalstatisticsmoney")
    Observable<FinanceAnalysisReceiptBean> getReceiptStatistics(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("type") String type);

    /**
     * 财务分析-保函统计
     *
     * @param userGuid 用户id
     * @param type      页面类型
     * @param proGuid   项目id
     */
    @FormUrlEncoded
    @POST("total/totalstatisticsmoney")
    Observable<FinanceAnalysisAssureBean> getAssureStatistics(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("type") String type);

    /**
     * 财务分析-耗材统计
     *
     * @param userGuid 用户id
     * @param type      页面类型
     * @param proGuid   项目id
     */
    @FormUrlEncoded
    @POST("total/totalstatisticsmoney")
    Observable<FinanceAnalysisClBean> getClStatistics(@Field("user_guid") String userGuid, @Field("pro_guid") String proGuid, @Field("type") String type);
}
