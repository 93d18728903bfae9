/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit builds the implementation
 * at runtime and each method becomes one request whose JSON reply is mapped to the bean named in
 * its Observable type. Requests use one of three shapes: GET calls put their arguments in the
 * query string, form-encoded POST calls put them in the body through @Field, and multipart POST
 * calls send metadata as query parameters plus an array of file parts. Paths have no leading
 * slash, so Retrofit resolves each one against the configured base URL. Most calls identify the
 * caller and the project with user_guid and pro_guid strings, and pages, counts and dates also
 * travel as strings. Many write calls share a path and differ only in which fields they send, so
 * the field set chooses the server action.
 */
package com.rallemex.buildcloud.finance.net;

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
 * 网络请求API接口定义
 */

public interface BuildCloudApi {

    /** 发送验证码 */
    @FormUrlEncoded
    @POST("api/sendVerify")
    Observable<VerifyCodeBean> sendVerifyCode(@Field("tel") String tel);

    /** 启动检查 */
    @FormUrlEncoded
    @POST("api/checkInfo")
    Observable<StartUpBean> checkStartUpInfo(@Field("user_guid") String userId, @Field("device_id") String deviceNum);

    /** 实名认证 */
    @FormUrlEncoded
    @POST("api/realAuthentication")
    Observable<RealNameBean> realNameAuthentication(@Field("user_guid") String userId, @Field("username") String userName,
                                           @Field("card") String cardNum);

    /** 登录、注册 */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginOrRegisterBean> login(@Field("tel") String phone, @Field("verify") String verify, @Field("login_type") String loginType,
                                 @Field("device_id") String deviceNum);

    /** 校验验证码 */
    @FormUrlEncoded
    @POST("api/verifyCode")
    Observable<CommonBean> verifyCode(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                             @Field("tel") String phone, @Field("verify") String verify, @Field("type") String type);

    /** 获取个人中心信息 */
    @GET("api/userCenter")
    Observable<MineCenterInfoBean> getUserCenter(@Query("user_guid") String userId, @Query("pro_guid") String projectId);

    /** 获取通讯录选择 */
    @GET("api/contact/project")
    Observable<OrganizationBean> getOrganization(@Query("user_guid") String userId, @Query("pro_guid") String projectId);

    /** 新建项目 */
    @FormUrlEncoded
    @POST("api/project/create")
    Observable<CommonBean> createProject(@Field("user_guid") String userId, @Field("pro_name") String proName,
                                @Field("pro_address") String proAddress, @Field("pro_start_time") String proStartTime, @Field("pro_end_time") String proEndTime,
                                @Field("pro_type") String proType, @Field("pro_bidding_money") String proBiddingMoney, @Field("pro_close_money") String proCloseMoney,
                                @Field("first_party") String firstParty);
    /**
     * Sends only pro_guid, with no user_guid, unlike most calls here. The path has no api/ prefix,
     * so after resolution against the base URL it points at a separate route. Retrofit leaves a
     * null query value out of the URL, so passing null sends the request with no project at all.
     */
    @GET("get/cashier")
    Observable<IsHaveChuNaBean> getCashierStatus(@Query("pro_guid") String proGuid);
    /** 查询分部负责人信息 */
    @GET("api/contact/manager")
    Observable<BranchManagerInfoBean> getContactManagerInfo(@Query("user_guid") String userId, @Query("pro_guid") String projectId,
                                                   @Query("section_guid") String sectionId);

    /** 新建项目(含guid) */
    @FormUrlEncoded
    @POST("api/project/create")
    Observable<CommonBean> createProjectWithGuid(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                        @Field("pro_name") String proName, @Field("pro_address") String proAddress, @Field("pro_start_time") String proStartTime,
                                        @Field("pro_end_time") String proEndTime, @Field("pro_type") String proType, @Field("pro_bidding_money") String proBiddingMoney,
                                        @Field("pro_close_money") String proCloseMoney, @Field("first_party") String firstParty);

    /** 更新通讯录人员信息 */
    @FormUrlEncoded
    @POST("api/contact/manager")
    Observable<CommonBean> updateContactManager(@Field("_method") String method, @Field("user_guid") String userId,
                                       @Field("guid") String guid, @Field("pro_guid") String projectId, @Field("section_guid") String sectionId,
                                       @Field("section_name") String sectionName);

    /** 机械操作记录 */
    @GET("api/mechanical/operList")
    Observable<MechanicaRecordBean> getMechanicalRecords(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("pact_guid") String mechanGuid, @Query("type") String operType,
                                                @Query("start_time") String startTime, @Query("end_time") String endTime, @Query("page") String page);


    /** 新建项目(含guid,已上传图集地址) */
    @FormUrlEncoded
    @POST("api/project/create")
    Observable<CommonBean> createProjectWithUri(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                       @Field("pro_name") String proName, @Field("pro_address") String proAddress, @Field("pro_start_time") String proStartTime,
                                       @Field("pro_end_time") String proEndTime, @Field("pro_type") String proType, @Field("first_party") String firstParty,
                                       @Field("pro_bidding_money") String proBiddingMoney, @Field("pro_close_money") String proCloseMoney,
                                       @Field("http_uri") String httpUri);
    @FormUrlEncoded
    @POST("api/mechanical/getMechaneOperList")
    Observable<MechanicalUserListBean> getMechanicalOperList(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                                    @Field("content") String content, @Field("page") String page);

    /**
     * Requests the list of people a user can pick as an approver within one project, keyed by
     * user_guid and pro_guid in the query string. The 2 in the path is part of the route text; the
     * method name drops it, so search for the path string when tracing server logs.
     */
    @GET("api/getApprover2")
    Observable<SelectCheckerBean> getApprover(@Query("user_guid") String userId, @Query("pro_guid") String projectId);

    /** 新建项目(含图片) */
    @Multipart
    @POST("api/project/create")
    Observable<CommonBean> createProjectWithImages(@Query("user_guid") String userId, @Query("pro_name") String proName,
                                          @Query("pro_address") String proAddress, @Query("pro_start_time") String proStartTime, @Query("pro_end_time") String proEndTime,
                                          @Query("pro_type") String proType, @Query("first_party") String firstParty, @Query("num") int accessoryNum,
                                          @Query("pro_bidding_money") String proBiddingMoney, @Query("pro_close_money") String proCloseMoney, @Part MultipartBody.Part[] files);

    /**
     * The logId argument is sent as detail_guid, the same key the other goods delivery write calls
     * use, so the id passed here comes from the delivery list or detail replies. The reject_cause
     * and type values are free strings set by the caller.
     */
    @FormUrlEncoded
    @POST("api/goods/delivery/rejected")
    Observable<CommonBean> rejectGoodsDelivery(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("detail_guid") String logId,
                                      @Field("reject_cause") String reason, @Field("type") String type);
    /**
     * Takes the same query keys and returns the same AllApprovalListBean as getApprovalList; the
     * two differ only in the check/ versus self/ path prefix. Code that parses the reply can
     * therefore be shared, but the caller chooses which list it gets by choosing the method.
     */
    @GET("check/filtrateappList")
    Observable<AllApprovalListBean> getCheckApprovalList(@Query("user_guid") String userId, @Query("pro_guid") String projectId,
                                           @Query("type") String type, @Query("state") String state, @Query("page") String page);
    /** 新建项目(含图集) */
    @Multipart
    @POST("api/project/create")
    Observable<CommonBean> createProjectWithAttachments(@Query("user_guid") String userId, @Query("pro_guid") String projectId,
                                                @Query("pro_name") String proName, @Query("pro_address") String proAddress, @Query("pro_start_time") String proStartTime,
                                                @Query("pro_end_time") String proEndTime, @Query("pro_type") String proType, @Query("first_party") String firstParty,
                                                @Query("http_uri") String httpUri, @Query("pro_bidding_money") String proBiddingMoney, @Query("pro_close_money") String proCloseMoney,
                                                @Query("num") int accessoryNum, @Part MultipartBody.Part[] files);

    /** 新增日志 */
    @FormUrlEncoded
    @POST("api/Journal/add")
    Observable<CommonBean> addJournal(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("finish_task") String finishTask,
                             @Field("unfinish_task") String unfinishTask, @Field("harmonize_task") String harmonizeTask, @Field("remark") String remark,
                             @Field("big_img") String bigImg, @Field("medium_img") String mediumImg, @Field("small_img") String smallImg,
                             @Field("accessory") String accessory, @Field("accessory_name") String accessoryName,
                             @Field("look_user_guid") String lookUserId, @Field("look_user_name") String lookUserName);

    /** 驳回审批 */
    @FormUrlEncoded
    @POST("api/rejectApproval")
    Observable<CommonBean> rejectApproval(@Field("user_guid") String userId, @Field("leave_guid") String leaveId, @Field("reject_cause") String reason);

    /** 添加机械 */
    @FormUrlEncoded
    @POST("api/mechanical/add")
    Observable<CommonBean> createMechanicalContract(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("type") String operType,
                                      @Field("first_party") String firstParty, @Field("first_tel") String firstTel, @Field("first_regis_num") String firstRegisNum,
                                      @Field("second_party") String secondParty, @Field("second_tel") String secondTel,
                                      @Field("second_regis_num") String secondRegisNum, @Field("price") String price,
                                      @Field("start_time") String startTime, @Field("end_time") String endTime, @Field("explain") String remark,
                                      @Field("big_img") String bigImg, @Field("medium_img") String mediumImg, @Field("small_img") String smallImg,
                                      @Field("check_user_guid") String checkUserId, @Field("check_user_name") String checkUserName, @Field("operator_user_guid") String operatorUserId, @Field("operator_user_name") String operatorUserName);

    /** 更换机械操作人 */
    @FormUrlEncoded
    @POST("api/mechanical/change")
    Observable<CommonBean> changeMechanicalOperator(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("mechan_guid") String mechanGuid,
                                           @Field("operator_user_name") String operatorUserName, @Field("operator_user_guid") String operatorUserId);

    /** 获取当前操作信息 */
    @GET("api/mechanical/getNowOperInfo")
    Observable<GetNowOperInfoBean> getNowOperInfo(@Query("pact_guid") String pactGuid, @Query("user_guid") String userId);

    /** 删除机械 */
    @FormUrlEncoded
    @POST("api/mechanical/del")
    Observable<CommonBean> deleteMechanical(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("mechan_guid") String mechanGuid);
    /** 重新提交审核的子单据 */
    @FormUrlEncoded
    @POST("api/goods/delivery/commit_recheck")
    Observable<CommonBean> commitRecheckGoodsDelivery(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("detail_guid") String logId);

    /** 完结机械 */
    @FormUrlEncoded
    @POST("api/mechanical/finish")
    Observable<CommonBean> finishMechanical(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("mechan_guid") String mechanGuid);
    /** 提交审核的子单据 */
    @FormUrlEncoded
    @POST("api/goods/delivery/commit_check")
    Observable<CommonBean> commitCheckGoodsDelivery(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("detail_guid") String logId);

    /** 关闭机械 */
    @FormUrlEncoded
    @POST("api/mechanical/repeal")
    Observable<CommonBean> repealMechanical(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("mechan_guid") String mechanGuid);
    /** 审核通过的子单据 */
    @FormUrlEncoded
    @POST("api/goods/delivery/audit")
    Observable<CommonBean> auditGoodsDelivery(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("detail_guid") String logId);

    /** 删除子单据 */
    @FormUrlEncoded
    @POST("api/goods/delivery/delete")
    Observable<CommonBean> deleteGoodsDelivery(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("detail_guid") String logId);

    /** 撤回子单据 */
    @FormUrlEncoded
    @POST("api/goods/delivery/revocation")
    Observable<CommonBean> revokeGoodsDelivery(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                      @Field("detail_guid") String logId);

    /** 修改子单据 */
    @FormUrlEncoded
    @POST("api/goods/delivery/change")
    Observable<CommonBean> changeGoodsDelivery(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                      @Field("detail_guid") String logId, @Field("number") String amount, @Field("price") String guidePrice,
                                      @Field("carriage") String fee, @Field("supplier") String supplier, @Field("driver") String carrier,
                                      @Field("address") String address, @Field("type") String type, @Field("detail") String object,
                                      @Field("unit") String unit, @Field("car_license") String numberPlate, @Field("sup_tel") String phoneNum);

    /** 机械操作 */
    @FormUrlEncoded
    @POST("api/mechanical/operate")
    Observable<MechanicalDoBean> operateMechanical(@Field("pact_guid") String pactGuid, @Field("user_guid") String userId,
                                          @Field("address") String address, @Field("big_img") String bigImg, @Field("medium_img") String mediumImg,
                                          @Field("small_img") String smallImg);

    /**
     * Pages through goods delivery records for one project, filtered by the state query value.
     * Page and state are plain strings, and a null for either one removes that key from the URL,
     * because Retrofit omits null query values.
     */
    @GET("api/goods/delivery/list")
    Observable<GetGoodsBean> getGoodsDeliveryList(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("state") String state,
                                         @Query("page") String page);

    /**
     * Same query keys as getGoodsDeliveryList but a different path and bean, GetGoodsLogBean. The
     * v5 suffix is part of the route, so changing it points the call at a different server handler
     * whose reply may not fit this bean.
     */
    @GET("api/goods/look/list/v5")
    Observable<GetGoodsLogBean> getGoodsLookList(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("state") String state,
                                        @Query("page") String page);

    /**
     * Takes type where the other two goods list calls take state, and its reply maps to
     * PutGoodsBean. Passing a state value here would therefore be sent under the type key.
     */
    @GET("api/goods/driver/list")
    Observable<PutGoodsBean> getGoodsDriverList(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("type") String type,
                                       @Query("page") String page);

    /**
     * Fetches one delivery record by detail_guid; the extra type query value is passed through as
     * given. The reply bean differs from the driver detail call below, even though both read one
     * record by detail_guid.
     */
    @GET("api/goods/detail")
    Observable<GetGoodsDetailsBean> getGoodsDetail(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("detail_guid") String logId,
                                          @Query("type") String type);

    /**
     * The logId argument travels as goods_guid, not detail_guid, so it expects an id from the
     * goods look records rather than a delivery record. The plan_type and plan values filter the
     * progress entries, and page pages through them.
     */
    @GET("api/goods/look/plan")
    Observable<GetGoodsProgressBean> getGoodsPlan(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("goods_guid") String logId,
                                         @Query("plan_type") String orderType, @Query("plan") String plan, @Query("page") String page);

    /**
     * Reads one record by detail_guid for the driver view and returns PutGoodsDetailsBean. It
     * takes no type argument, unlike getGoodsDetail.
     */
    @GET("api/goods/driver/detail")
    Observable<PutGoodsDetailsBean> getGoodsDriverDetail(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("detail_guid") String logId);

    /**
     * Uses goods_guid for the same logId parameter name that getGoodsDriverDetail maps to
     * detail_guid. Swapping ids between these two calls sends them under the wrong key.
     */
    @GET("api/goods/look/detail")
    Observable<GetGoodsLogDetailsBean> getGoodsLookDetail(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("goods_guid") String logId);

    /**发起物品查看*/
    @FormUrlEncoded
    @POST("api/goods/look/create.html")
    Observable<CommonBean> createGoodsLook(@Field("user_guid") String userGuid, @Field("pro_guid") String projectId,
            @Field("type") String type, @Field("detail") String detalinate, @Field("unit") String unit,
            @Field("number") String count,@Field("delivery_guid") String deliveryID,
            @Field("re_check_guid") String reviewerID,@Field("check_guid")String approverID,
            @Field("price_total")String total,@Field("carriage_total")String submit,
            @Field("supplier") String supplier,@Field("sup_tel") String phoneNum,
            @Field("driver")String driver,@Field("car_license")String carLicense);
    /**修改物品查看*/
    @FormUrlEncoded
    @POST("api/goods/look/change.html")
    Observable<CommonBean> changeGoodsLook(@Field("_method") String method,@Field("user_guid") String userGuid,
                                          @Field("pro_guid") String projectId, @Field("type") String type,
                                          @Field("detail") String detailID, @Field("unit") String unit,
                                          @Field("number") String count,@Field("delivery_guid") String deliveryID,
                                          @Field("re_check_guid") String reviewerID,@Field("check_guid")String approverID,
                                          @Field("price_total")String total,@Field("carriage_total")String submit,
                                          @Field("supplier") String supplier,@Field("sup_tel") String phoneNum,
                                          @Field("driver")String driverName,@Field("car_license")String carLicense,
                                          @Field("goods_guid") String goods_guid);
    /**
     * The caller supplies the _method value, which is posted as an ordinary form field next to
     * user_guid, pro_guid and goods_guid. The HTTP verb on the wire is always POST.
     */
    @FormUrlEncoded
    @POST("api/goods/look/over")
    Observable<CommonBean> finishGoodsLook(@Field("_method") String method, @Field("user_guid") String userGuid, @Field("pro_guid") String projectId,
                                  @Field("goods_guid") String logId);
    /**
     * Reads categories from the v2 path, while addGoodsCategory, updateGoodsCategory and
     * submitGoodsCategory all post to the unversioned api/goods/cat/list. A change to one route
     * does not carry over to the other.
     */
    @GET("api/goods/cat/list/v2")
    Observable<GoodsTypeBean> getGoodsCategories(@Query("user_guid") String userGuid, @Query("pro_guid") String projectId);
    /**
     * Reads units from the v2 path, whereas the three unit write calls post to the unversioned
     * api/goods/unit/list, mirroring how the category calls are split.
     */
    @GET("api/goods/unit/list/v2")
    Observable<GoodsUtilBean> getGoodsUnits(@Query("user_guid") String userGuid, @Query("pro_guid") String projectId);
    /**
     * Keyed by check_guid, other_guid and type, with no user or project id. Its reply maps to
     * MechanicalDetailsBean. The other_guid key is the same one deleteTotal posts.
     */
    @GET("check/totalcheckdetail")
    Observable<MechanicalDetailsBean> getTotalCheckDetail(@Query("check_guid") String checkGuid, @Query("other_guid") String otherGuid, @Query("type") String type);
    /**
     * Shares its path with addGoodsCategory and updateGoodsCategory. This variant sends _method
     * and the id field but no type field, so the field set, not the URL, sets it apart. The
     * argument is named name but is sent under the id key.
     */
    @FormUrlEncoded
    @POST("api/goods/cat/list")
    Observable<CommonBean> submitGoodsCategory(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String proId, @Field("id") String name);
    /**
     * Sends no _method and no id field, only the new category text under type. Of the three calls
     * on this path, this field set is the only one without _method.
     */
    @FormUrlEncoded
    @POST("api/goods/cat/list")
    Observable<CommonBean> addGoodsCategory(@Field("user_guid") String userId, @Field("pro_guid") String proId, @Field("type") String typeName);
    /**
     * Sends the current category under id and the replacement under type, together with a
     * caller-chosen _method. For example, renaming one category to another puts the old text in id
     * and the new text in type.
     */
    @FormUrlEncoded
    @POST("api/goods/cat/list")
    Observable<CommonBean> updateGoodsCategory(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String proId,
                                      @Field("id") String oldName, @Field("type") String newName);
    /**
     * The unit counterpart of addGoodsCategory: no _method or id, and the new unit text goes under
     * the unit key instead of type.
     */
    @FormUrlEncoded
    @POST("api/goods/unit/list")
    Observable<CommonBean> addGoodsUnit(@Field("user_guid") String userId, @Field("pro_guid") String proId, @Field("unit") String unitName);
    /**
     * Mirrors updateGoodsCategory but posts the replacement under unit. The old value goes under
     * id, so both the old and the new text must be passed in that order.
     */
    @FormUrlEncoded
    @POST("api/goods/unit/list")
    Observable<CommonBean> updateGoodsUnit(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String proId,
                                  @Field("id") String oldName, @Field("unit") String newName);
    /**
     * Sends _method and id only, as submitGoodsCategory does for categories. Without a unit field
     * it cannot be confused on the server with addGoodsUnit or updateGoodsUnit.
     */
    @FormUrlEncoded
    @POST("api/goods/unit/list")
    Observable<CommonBean> submitGoodsUnit(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String proId, @Field("id") String name);

    /*发起物品送货(含附件)*/
    @Multipart
    @POST("api/goods/delivery/create.html")
    Observable<CommonBean> createGoodsDeliveryWithFiles(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("goods_guid") String logId,
                                          @Query("number") String amount, @Query("price") String guidePrice, @Query("carriage") String fee,
                                          @Query("supplier") String supplier, @Query("driver") String carrier, @Query("address") String address,
                                          @Query("type") String type, @Query("detail") String object, @Query("unit") String unit,
                                          @Query("car_license") String numberPlate, @Query("sup_tel") String phoneNum, @Query("num") String goodsPieceNum,
                                          @Part MultipartBody.Part[] files);

    /**
     * Although it is a GET, it returns CommonBean like the write calls, with the two ids in the
     * query string. A null projectId drops the pro_guid key from the URL entirely.
     */
    @GET("api/project/placed_top")
    Observable<CommonBean> setProjectPlacedTop(@Query("user_guid") String userId, @Query("pro_guid") String projectId);
    /**
     * Posts the two ids as a form body and maps the reply to BranchListBean, the same bean as
     * getSectionNames. Both methods can share a parser even though they hit different paths.
     */
    @FormUrlEncoded
    @POST("api/getSectionList")
    Observable<BranchListBean> getSectionList(@Field("user_guid") String userId, @Field("pro_guid") String projectId);

    /** 获取分部名称列表 */
    @FormUrlEncoded
    @POST("api/getSectionName")
    Observable<BranchListBean> getSectionNames(@Field("user_guid") String userId, @Field("pro_guid") String projectId);

    /** 设置成员所属分部 */
    @FormUrlEncoded
    @POST("api/setSectionInfo")
    Observable<CommonBean> setSectionInfo(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("guid") String guid,
                                 @Field("section_guid") String sectionId);

    /** 发起请假 */
    @FormUrlEncoded
    @POST("api/vacation")
    Observable<CommonBean> createVacationWithoutImages(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("type") String type,
                         @Field("start_time") String startTime, @Field("start_stage") String startStage, @Field("end_time") String endTime,
                         @Field("end_stage") String endStage, @Field("duration") String duration, @Field("cause") String cause,
                         @Field("check") String checkUserId);

    /** 获取机械管理列表 */
    @FormUrlEncoded
    @POST("api/mechanical/manageList")
    Observable<MechanicalListBaen> getMechanicalManageList(@Field("pro_guid") String projectId, @Field("user_guid") String userId, @Field("content") String key,
                                                  @Field("type") String type, @Field("statue") String statue,
                                                  @Field("page") String page);
    /** 机器设备确认 */
    @FormUrlEncoded
    @POST("api/mechanical/mechanCheck")
    Observable<CommonBean> checkMechanical(@Field("pro_guid") String projectId, @Field("user_guid") String userId, @Field("state") String state,
                                  @Field("mechan_guid") String id, @Field("reject_reasons") String reason, @Field("big_img") String bigImg,
                                  @Field("medium_img") String mediumImg, @Field("small_img") String smallImg);

    /** 发起请假(含附件) */
    @Multipart
    @POST("api/vacation")
    Observable<CommonBean> createVacation(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("type") String type,
                                 @Query("start_time") String startTime, @Query("start_stage") String startStage, @Query("end_time") String endTime,
                                 @Query("end_stage") String endStage, @Query("duration") String duration, @Query("cause") String cause,
                                 @Query("check") String checkUserId, @Query("num") String accessoryNum, @Part MultipartBody.Part[] files);

    /** 请假审批详情 */
    @GET("api/awaitCheckInfo")
    Observable<LeaveApprovalDetailsBean> getLeaveApprovalDetail(@Query("leave_guid") String leaveId, @Query("user_guid") String userId);

    /** 撤销请假 */
    @FormUrlEncoded
    @POST("api/cancelLeave")
    Observable<CommonBean> cancelLeave(@Field("leave_guid") String leaveId, @Field("user_guid") String userId);


    /** 获取日志列表 */
    @FormUrlEncoded
    @POST("api/Journal/list")
    Observable<DayLogListBean> getJournalList(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                     @Field("content") String key, @Field("type") String type, @Field("time") String month,
                                     @Field("page") String page);

    /** 登出 */
    @FormUrlEncoded
    @POST("api/logout")
    Observable<CommonBean> logout(@Field("user_guid") String userId);

    /** 项目详情 */
    @FormUrlEncoded
    @POST("api/projectDetail")
    Observable<ProjectDetailsBean> getProjectDetail(@Field("user_guid") String userId, @Field("pro_guid") String projectId);

    /** 获取待办信息 */
    @GET("api/todo")
    Observable<BuildCloudBean> getTodoList(@Query("user_guid") String userId, @Query("pro_guid") String projectId);

    /** 获取考勤统计单天列表 */
    @FormUrlEncoded
    @POST("api/dayStatisticsList")
    Observable<DayStatisticsDetailsBean> getDayStatisticsList(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("section_guid") String sectionId,
                                                     @Field("search_time") String date, @Field("type") String type, @Field("page") String pageNum);

    /** 获取签到列表 */
    @FormUrlEncoded
    @POST("api/getSignList")
    Observable<SignInListBean> getSignList(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("search_time") String date);

    /** 获取用户月签到信息 */
    @FormUrlEncoded
    @POST("api/getMonthSignInfo")
    Observable<StatisticsUserSignBean> getMonthSignInfo(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("month") String month,
                                               @Field("year") String year);

    /** 获取用户月考勤详情 */
    @FormUrlEncoded
    @POST("api/getUserMonthInfo")
    Observable<MonthStatisticsDetailsBean> getUserMonthInfo(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                                   @Field("search_time") String date);

    /** 获取单天签到详情 */
    @GET("api/getDaySignInfo")
    Observable<DaySignDetailsBean> getDaySignInfo(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("time") String date);

    /** 获取用户信息 */
    @GET("api/getUserInfo")
    Observable<MineInfoBean> getUserInfo(@Query("user_guid") String userId);

    /** 获取用户权限 */
    @FormUrlEncoded
    @POST("api/getUserAuth")
    Observable<UserPowerBean> getUserAuth(@Field("user_guid") String userId, @Field("pro_guid") String projectId);

    /** 通讯录查询人员 */
    @GET("api/contact/user_detail")
    Observable<UserInfoBean> getContactUserDetail(@Query("user_guid") String userId, @Query("guid") String guid, @Query("pro_guid") String projectId,
                                         @Query("section_guid") String sectionId);

    /** 更新通讯录人员权限 */
    @FormUrlEncoded
    @POST("api/contact/auth")
    Observable<CommonBean> updateContactAuth(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("guid") String guid,
                                    @Field("section_guid") String sectionId, @Field("auth_id") String authIds);

    /** 获取通讯录权限 */
    @GET("api/contact/auth")
    Observable<SetPowerBean> getContactAuth(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("guid") String guid);

    /** 创建分部 */
    @FormUrlEncoded
    @POST("api/sectionAdd")
    Observable<CommonBean> addSection(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("name") String sectionName);

    /** 获取审批列表 */
    @GET("self/filtrateappList")
    Observable<AllApprovalListBean> getApprovalList(@Query("user_guid") String userId, @Query("pro_guid") String projectId,
                                           @Query("type") String type, @Query("state") String state, @Query("page") String page);

    /** 移除分部成员 */
    @FormUrlEncoded
    @POST("api/section/remove")
    Observable<CommonBean> removeSection(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                @Field("guid") String guid, @Field("type") String type, @Field("section_guid") String sectionId);
    /** 查询邀请码 */
    @GET("api/inviteCode")
    Observable<InvitationCodeBean> getInvitationCode(@Query("user_guid") String userId, @Query("pro_guid") String projectId,
                                            @Query("section_guid") String sectionId);
    /** 删除分部 */
    @FormUrlEncoded
    @POST("api/section/delete")
    Observable<CommonBean> deleteSection(@Field("_method") String method, @Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                @Field("section_guid") String sectionId);

    /** 获取考勤日统计 */
    @FormUrlEncoded
    @POST("api/dayStatistics")
    Observable<StatisticsDayBean> getDayStatistics(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                          @Field("section_guid") String sectionId, @Field("search_time") String date);

    /** 获取考勤月统计 */
    @FormUrlEncoded
    @POST("api/monthStatistics")
    Observable<StatisticsMonthBean> getMonthStatistics(@Field("user_guid") String userId, @Field("pro_guid") String projectId,
                                              @Field("section_guid") String sectionId, @Field("search_time") String date);

    /** 获取我的项目 */
    @FormUrlEncoded
    @POST("api/myProject")
    Observable<MineProjectListBean> getMyProjects(@Field("user_guid") String userId);

    /** 同意审批 */
    @FormUrlEncoded
    @POST("api/agreeApproval")
    Observable<CommonBean> agreeApproval(@Field("leave_guid") String leaveId, @Field("user_guid") String userId);

    /** 获取系统消息列表 */
    @FormUrlEncoded
    @POST("api/systemInfoList")
    Observable<MessageBean> getSystemMessages(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("page") String page);

    /** 删除系统消息 */
    @FormUrlEncoded
    @POST("api/systemInfo/remove")
    Observable<CommonBean> removeSystemMessages(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("system_list") String systemList);

    /** 保存头像 */
    @Multipart
    @POST("api/saveHeadImg")
    Observable<CommonBean> saveHeadImage(@Query("user_guid") String userId, @Part MultipartBody.Part[] files);

    /** 获取通讯录列表 */
    @GET("api/contact/list")
    Observable<ContactsBean> getContacts(@Query("user_guid") String userId, @Query("pro_guid") String projectId, @Query("key") String key);

    /** 邀请通讯录成员 */
    @FormUrlEncoded
    @POST("api/telInviteUser")
    Observable<CommonBean> inviteUserByTel(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("tel") String tel,
                                  @Field("section_guid") String sectionChoose, @Field("username") String name);

    /** 驳回审批(含附件) */
    @Multipart
    @POST("api/rejectApproval")
    Observable<CommonBean> rejectApprovalWithFiles(@Query("user_guid") String userId, @Query("leave_guid") String leaveId,
                                          @Query("reject_cause") String reason, @Query("num") String accessoryNum, @Part MultipartBody.Part[] files);

    /** 签到(含图片) */
    @Multipart
    @POST("api/sign")
    Observable<CommonBean> submitSignIn(@Query("user_guid") String userId, @Query("pro_guid") String projectId,
                               @Query("build") String buildDao, @Query("address") String address, @Query("intro") String intro,
                               @Query("num") String accessoryNum, @Part MultipartBody.Part[] files);

    /** 通过邀请码邀请用户 */
    @FormUrlEncoded
    @POST("api/codeInviteUser")
    Observable<CommonBean> inviteUserByCode(@Field("user_guid") String userId, @Field("code") String code);

    /** 上传文件 */
    @Multipart
    @POST("uploadsAccessory")
    Observable<UploadsFileBean> uploadAccessories(@Query("num") int accessoryNum, @Part MultipartBody.Part[] files);

    /** 上传图片 */
    @Multipart
    @POST("uploadsImg")
    Observable<UploadsImgBean> uploadImages(@Query("num") int accessoryNum, @Part MultipartBody.Part[] files);

    /** 获取项目类型 */
    @GET("api/project/pro_type")
    Observable<ProjectTypeBean> getProjectTypes();

    /** 获取App最新版本号 */
    @GET("api/project/version")
    Observable<UpdateAppBean> getAppVersion(@Query("type") String type, @Query("private") String privateChannel);

    /**
     * Posts to the same path as setPriceProject but leaves out price_pro_guid. The two methods
     * differ only in whether that id field is present in the form.
     */
    @FormUrlEncoded
    @POST("setpriceproject")
    Observable<CommonBean> setPriceObjectName(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("object_name") String objectName);

    /**
     * Sends only pro_guid, with no user id, and lists price projects. The ids in the reply are
     * what setPriceProject and deletePriceProject expect as price_pro_guid.
     */
    @GET("getpriceproject")
    Observable<PriceProjectListBean> getPriceProjects(@Query("pro_guid") String projectId);

    /**
     * Adds price_pro_guid to the same form that setPriceObjectName sends, so the server receives
     * the record id along with the new object_name.
     */
    @FormUrlEncoded
    @POST("setpriceproject")
    Observable<CommonBean> setPriceProject(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("object_name") String objectName,
                                  @Field("price_pro_guid") String priceProjectId);

    /**
     * Identifies the record by price_pro_guid within the project given by pro_guid. Both ids are
     * posted as form fields.
     */
    @FormUrlEncoded
    @POST("priceprojectdel")
    Observable<CommonBean> deletePriceProject(@Field("user_guid") String userId, @Field("pro_guid") String projectId, @Field("price_pro_guid") String priceProjectId);

    /**
     * The totalId argument is posted as other_guid, the same key getTotalCheckDetail uses for its
     * query. No project id is sent, only the user and that one id.
     */
    @FormUrlEncoded
    @POST("total/del")
    Observable<CommonBean> deleteTotal(@Field("user_guid") String userId, @Field("other_guid") String totalId);

    /**
     * Its arguments come in the order journal id, project id, user id, unlike most calls here,
     * which start with user_guid. Since all three are Strings, a wrong order still compiles and
     * only fails on the server.
     */
    @GET("api/Journal/detail")
    Observable<DayLogDetailBean> getJournalDetail(@Query("journal_guid") String journalId, @Query("pro_guid") String projectId, @Query("user_guid") String userId);
}
