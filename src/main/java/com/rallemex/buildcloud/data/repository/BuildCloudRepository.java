package com.rallemex.buildcloud.data.repository;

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

import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.finance.net.ServerUrl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// 数据处理仓库类，用于处理对api请求的数据，和对接口的处理
public class BuildCloudRepository {

    private BuildCloudApi api;

    public Observable<UploadsImgBean> uploadImage(int projectId, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BuildCloudApi.class)
                .uploadImages(projectId, parts);
    }

    public Observable<UploadsFileBean> uploadFile(int projectId, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BuildCloudApi.class)
                .uploadAccessories(projectId, parts);
    }

    public BuildCloudRepository(BuildCloudApi api) {
        this.api = api;
    }

    public Observable<StartUpBean> startUp(String version_code, String version_name) {
        return api.checkStartUpInfo(version_code,version_name);
    }

    public Observable<VerifyCodeBean> requestVerifyCode(String phoneNumber) {
        return api.sendVerifyCode(phoneNumber);
    }

    public Observable<CommonBean> verifyCode(String mobile,String machine_code, String push_code, String token, String code) {
        return api.verifyCode(mobile, machine_code, push_code, token, code);
    }

    public Observable<LoginOrRegisterBean> loginOrRegister(String api_token, String mobile, String code, String invite_code) {
        return api.login(api_token, mobile, code, invite_code);
    }

    public Observable<RealNameBean> submitRealName(String realName, String id_card, String token) {
        return api.realNameAuthentication(realName, id_card, token);
    }

    public Observable<MineProjectListBean> getMineProjectList(String api_token) {
        return api.getMyProjects(api_token);
    }

    public Observable<CommonBean> setProjectPlacedTop(String project_id, String token) {
        return api.setProjectPlacedTop(project_id, token);
    }

    public Observable<ProjectTypeBean> getProjectTypes() {
        return api.getProjectTypes();
    }

    public Observable<CommonBean> uploadFormWithImages(String api_token, String project_name, String area, String phone, String type_id, String address, String works, int images_count, String lng, String lat, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .build()
                .create(BuildCloudApi.class)
                .createProjectWithImages(api_token, project_name, area, phone, type_id, address, works, images_count, lng, lat, parts);
    }

    public Observable<CommonBean> createProject(String api_token, String project_name, String area, String phone, String type_id, String address, String works, String lng, String lat) {
        return api.createProject(api_token, project_name, area, phone, type_id, address, works, lng, lat);
    }

    public Observable<CommonBean> createProjectWithAttachments(String api_token, String project_id, String flow_id, String front_name, String front_card_no, String back_name, String back_card_no, String bank_name, String bank_account, String work_img_num, String work_time, int type, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .build().create(BuildCloudApi.class)
                .createProjectWithAttachments(api_token, project_id, flow_id, front_name, front_card_no, back_name, back_card_no, bank_name, bank_account, work_img_num, work_time, type, parts);
    }

    public Observable<CommonBean> createProjectWithUri(String api_token, String project_id, String flow_id, String front_name, String front_card_no, String back_name, String back_card_no, String bank_name, String bank_account, String work_img_num, String work_time) {
        return api.createProjectWithUri(api_token, project_id, flow_id, front_name, front_card_no, back_name, back_card_no, bank_name, bank_account, work_img_num, work_time);
    }

    public Observable<CommonBean> createProjectWithGuid(String api_token, String project_name, String area, String phone, String type_id, String address, String works, String lng, String lat, String guid) {
        return api.createProjectWithGuid(api_token, project_name, area, phone, type_id, address, works, lng, lat, guid);
    }

    public Observable<ProjectDetailsBean> getProjectDetails(String project_guid, String token) {
        return api.getProjectDetail(project_guid, token);
    }

    public Observable<UserPowerBean> getUserPower(String token, String project_guid) {
        return api.getUserAuth(token, project_guid);
    }

    public Observable<ContactsBean> getContacts(String order_field, String order_sort, String api_token) {
        return api.getContacts(order_field, order_sort, api_token);
    }

    public Observable<OrganizationBean> getOrganization(String project_guid, String api_token) {
        return api.getOrganization(project_guid, api_token);
    }

    public Observable<BranchManagerInfoBean> getBranchManagerInfo(String api_token, String section_id, String force) {
        return api.getContactManagerInfo(api_token, section_id, force);
    }

    public Observable<CommonBean> updateContactManager(String api_token, String user_id, String id_card, String category_id, String nation, String passport) {
        return api.updateContactManager(api_token, user_id, id_card, category_id, nation, passport);
    }

    public Observable<CommonBean> deleteSection(String api_token, String section_id, String status, String user_ids) {
        return api.deleteSection(api_token, section_id, status, user_ids);
    }

    public Observable<CommonBean> addSection(String api_token, String new_status, String group_id) {
        return api.addSection(api_token, new_status, group_id);
    }

    public Observable<CommonBean> inviteUserByTel(String project_guid, String invite_id, String category_id, String mobile, String api_token) {
        return api.inviteUserByTel(project_guid, invite_id, category_id, mobile, api_token);
    }

    public Observable<InvitationCodeBean> getInvitationCode(String invite_id, String category_id, String api_token) {
        return api.getInvitationCode(invite_id, category_id, api_token);
    }

    public Observable<CommonBean> inviteUserByCode(String project_guid, String invite_code) {
        return api.inviteUserByCode(project_guid, invite_code);
    }

    public Observable<UserInfoBean> getUserInfo(String api_token, String userId, String code_str, String infoId) {
        return api.getContactUserDetail(api_token, userId, code_str, infoId);
    }

    public Observable<CommonBean> updateContactAuth(String api_token, String status, String userId, String code_str, String infoId) {
        return api.updateContactAuth(api_token, status, userId, code_str, infoId);
    }

    public Observable<CommonBean> setSectionInfo(String api_token, String infoId, String code_str, String userId) {
        return api.setSectionInfo(api_token, infoId, code_str, userId);
    }

    public Observable<CommonBean> removeSection(String project_guid, String group_id, String api_token, String user_id, String category_id, String invite_code) {
        return api.removeSection(project_guid, group_id, api_token, user_id, category_id, invite_code);
    }

    public Observable<BranchListBean> getBranchList(String project_guid, String api_token) {
        return api.getSectionList(project_guid, api_token);
    }

    public Observable<SetPowerBean> setPower(String user_id, String invite_code, String info_id) {
        return api.getContactAuth(user_id, invite_code, info_id);
    }

    public Observable<MineCenterInfoBean> getMineCenterInfo(String project_guid, String api_token) {
        return api.getUserCenter(project_guid, api_token);
    }

    public Observable<CommonBean> logout(String api_token) {
        return api.logout(api_token);
    }

    public Observable<CommonBean> submitSignIn(String api_token, String project_guid, String ssid, String address, String lng, String lat, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .submitSignIn(api_token, project_guid, ssid, address, lng, lat, parts);
    }

    public Observable<SignInListBean> getSignInList(String project_guid, String month, String api_token) {
        return api.getSignList(project_guid, month, api_token);
    }

    public Observable<BranchListBean> getBranchListByCode(String api_token, String invite_code) {
        return api.getSectionNames(api_token, invite_code);
    }

    public Observable<StatisticsDayBean> getDayStatistics(String month, String invite_code, String sign_users, String api_token) {
        return api.getDayStatistics(month, invite_code, sign_users, api_token);
    }

    public Observable<DayStatisticsDetailsBean> getDayStatisticsDetails(String day, String invite_code, String sign_users, String api_token, String user_name, String user_code) {
        return api.getDayStatisticsList(day, invite_code, sign_users, api_token, user_name, user_code);
    }

    public Observable<StatisticsMonthBean> getMonthStatistics(String start_date, String end_date, String invite_code, String api_token) {
        return api.getMonthStatistics(start_date, end_date, invite_code, api_token);
    }

    public Observable<MonthStatisticsDetailsBean> getMonthStatisticsDetails(String invite_code, String user_id, String api_token) {
        return api.getUserMonthInfo(invite_code, user_id, api_token);
    }

    public Observable<StatisticsUserSignBean> getUserSignStatistics(String month, String invite_code, String sign_users, String api_token) {
        return api.getMonthSignInfo(month, invite_code, sign_users, api_token);
    }

    public Observable<DaySignDetailsBean> getDaySignDetails(String day, String invite_code, String sign_users) {
        return api.getDaySignInfo(day, invite_code, sign_users);
    }


    public Observable<CommonBean> createVacation(String api_token, String flow_name, String flow_desc, String flow_type, String flow_project_id, String flow_section_id, String apply_user_id, String start_at, String end_at, String duration, String days, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .createVacation(api_token, flow_name, flow_desc, flow_type, flow_project_id, flow_section_id, apply_user_id, start_at, end_at, duration, days, parts);
    }

    public Observable<CommonBean> createVacationWithoutImages(String api_token, String flow_name, String flow_desc, String flow_type, String flow_project_id, String flow_section_id, String start_at, String end_at, String duration, String days) {
        return api.createVacationWithoutImages(api_token, flow_name, flow_desc, flow_type, flow_project_id, flow_section_id, start_at, end_at, duration, days);
    }

    public Observable<SelectCheckerBean> getSelectChecker(String api_token, String project_guid) {
        return api.getApprover(api_token, project_guid);
    }

    public Observable<AllApprovalListBean> getAllApprovalList(String api_token, String invite_code, String page_size, String page, String tag) {
        return api.getApprovalList(api_token, invite_code, page_size, page, tag);
    }

    public Observable<AllApprovalListBean> getApprovalListByStatus(String api_token, String invite_code, String page_size, String status, String page) {
        return api.getCheckApprovalList(api_token, invite_code, page_size, status, page);
    }

    public Observable<LeaveApprovalDetailsBean> getLeaveApprovalDetails(String api_token, String id) {
        return api.getLeaveApprovalDetail(api_token, id);
    }

    public Observable<CommonBean> cancelLeave(String id, String api_token) {
        return api.cancelLeave(id, api_token);
    }

    public Observable<CommonBean> agreeApproval(String flow_id, String invite_code) {
        return api.agreeApproval(flow_id, invite_code);
    }

    public Observable<CommonBean> rejectApprovalWithFiles(String flow_id, String comment, String invite_code, String api_token, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .rejectApprovalWithFiles(flow_id, comment, invite_code, api_token, parts);
    }

    public Observable<CommonBean> rejectApproval(String flow_id, String comment, String invite_code) {
        return api.rejectApproval(flow_id, comment, invite_code);
    }

    public Observable<MineInfoBean> getMineInfo(String api_token) {
        return api.getUserInfo(api_token);
    }

    public Observable<CommonBean> saveHeadImage(String api_token, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .saveHeadImage(api_token, parts);
    }

    public Observable<UpdateAppBean> checkAppUpdate(String api_token, String version_code) {
        return api.getAppVersion(api_token, version_code);
    }

    public Observable<MessageBean> getMessages(String api_token, String status, String page) {
        return api.getSystemMessages(api_token, status, page);
    }

    public Observable<CommonBean> removeSystemMessages(String api_token, String status, String ids) {
        return api.removeSystemMessages(api_token, status, ids);
    }

    public Observable<BuildCloudBean> getBuildCloud(String api_token, String page) {
        return api.getTodoList(api_token, page);
    }

    public Observable<GoodsTypeBean> getGoodsTypes(String project_guid, String api_token) {
        return api.getGoodsCategories(project_guid, api_token);
    }

    public Observable<CommonBean> updateGoodsCategory(String project_guid, String category_id, String name, String invite_code, String api_token) {
        return api.updateGoodsCategory(project_guid, category_id, name, invite_code, api_token);
    }

    public Observable<CommonBean> submitGoodsCategory(String project_guid, String category_id, String invite_code, String api_token) {
        return api.submitGoodsCategory(project_guid, category_id, invite_code, api_token);
    }

    public Observable<CommonBean> updateGoodsUnit(String project_guid, String unit_id, String name, String invite_code, String api_token) {
        return api.updateGoodsUnit(project_guid, unit_id, name, invite_code, api_token);
    }

    public Observable<CommonBean> submitGoodsUnit(String project_guid, String unit_id, String invite_code, String api_token) {
        return api.submitGoodsUnit(project_guid, unit_id, invite_code, api_token);
    }

    public Observable<GoodsUtilBean> getGoodsUtil(String project_guid, String api_token) {
        return api.getGoodsUnits(project_guid, api_token);
    }

    public Observable<CommonBean> addGoodsUnit(String project_guid, String unit_id, String api_token) {
        return api.addGoodsUnit(project_guid, unit_id, api_token);
    }

    public Observable<CommonBean> addGoodsCategory(String project_guid, String name, String api_token) {
        return api.addGoodsCategory(project_guid, name, api_token);
    }

    public Observable<CommonBean> createGoodsLook(String project_guid, String invite_code, String api_token, String category_id, String goods_id, String mch_id, String goods_count, String spec_id, String delivery_url, String contact_id, String org_category_id, String org_invite_code, String take_name, String car_num, String take_license_url) {
        return api.createGoodsLook(project_guid, invite_code, api_token, category_id, goods_id, mch_id, goods_count, spec_id, delivery_url, contact_id, org_category_id, org_invite_code, take_name, car_num, take_license_url);
    }

    public Observable<CommonBean> changeGoodsLook(String look_id, String project_guid, String invite_code, String api_token, String category_id, String goods_id, String mch_id, String goods_count, String spec_id, String delivery_url, String contact_id, String org_category_id, String org_invite_code, String take_name, String car_num, String take_license_url, String url_remove) {
        return api.changeGoodsLook(look_id, project_guid, invite_code, api_token, category_id, goods_id, mch_id, goods_count, spec_id, delivery_url, contact_id, org_category_id, org_invite_code, take_name, car_num, take_license_url, url_remove);
    }

    public Observable<GetGoodsBean> getGoods(String project_guid, String invite_code, String status, String api_token) {
        return api.getGoodsDeliveryList(project_guid, invite_code, status, api_token);
    }

    public Observable<GetGoodsLogBean> getGoodsLog(String project_guid, String invite_code, String status, String api_token) {
        return api.getGoodsLookList(project_guid, invite_code, status, api_token);
    }

    public Observable<CommonBean> finishGoodsLook(String look_id, String status, String fail_msg, String api_token) {
        return api.finishGoodsLook(look_id, status, fail_msg, api_token);
    }

    public Observable<GetGoodsLogDetailsBean> getGoodsLogDetails(String project_guid, String look_id, String api_token) {
        return api.getGoodsLookDetail(project_guid, look_id, api_token);
    }

    public Observable<CommonBean> createGoodsDeliveryWithFiles(String project_guid, String invite_code, String api_token, String category_id, String goods_id, String mch_id, String goods_count, String spec_id, String contact_id, String org_category_id, String org_invite_code, String take_name, String take_phone, String car_num, String rece_address, MultipartBody.Part[] parts) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .createGoodsDeliveryWithFiles(project_guid, invite_code, api_token, category_id, goods_id, mch_id, goods_count, spec_id, contact_id, org_category_id, org_invite_code, take_name, take_phone, car_num, rece_address, parts);
    }

    public Observable<CommonBean> changeGoodsDelivery(String delivery_id, String project_guid, String invite_code, String api_token, String category_id, String goods_id, String mch_id, String goods_count, String spec_id, String contact_id, String org_category_id, String org_invite_code, String take_name, String car_num, String take_license_url) {
        return api.changeGoodsDelivery(delivery_id, project_guid, invite_code, api_token, category_id, goods_id, mch_id, goods_count, spec_id, contact_id, org_category_id, org_invite_code, take_name, car_num, take_license_url);
    }

    public Observable<GetGoodsProgressBean> getGoodsProgress(String project_guid, String invite_code, String api_token, String contact_id, String status, String machine_code) {
        return api.getGoodsPlan(project_guid, invite_code, api_token, contact_id, status, machine_code);
    }

    public Observable<CommonBean> commitRecheckGoodsDelivery(String delivery_id, String project_guid, String invite_code) {
        return api.commitRecheckGoodsDelivery(delivery_id, project_guid, invite_code);
    }

    public Observable<CommonBean> commitCheckGoodsDelivery(String delivery_id, String project_guid, String invite_code) {
        return api.commitCheckGoodsDelivery(delivery_id, project_guid, invite_code);
    }

    public Observable<CommonBean> auditGoodsDelivery(String delivery_id, String project_guid, String invite_code) {
        return api.auditGoodsDelivery(delivery_id, project_guid, invite_code);
    }

    public Observable<CommonBean> revokeGoodsDelivery(String delivery_id, String project_guid, String invite_code, String end_url) {
        return api.revokeGoodsDelivery(delivery_id, project_guid, invite_code, end_url);
    }

    public Observable<CommonBean> deleteGoodsDelivery(String delivery_id, String project_guid, String invite_code) {
        return api.deleteGoodsDelivery(delivery_id, project_guid, invite_code);
    }

    public Observable<CommonBean> rejectGoodsDelivery(String delivery_id, String project_guid, String invite_code, String remark, String rece_address) {
        return api.rejectGoodsDelivery(delivery_id, project_guid, invite_code, remark, rece_address);
    }

    public Observable<GetGoodsDetailsBean> getGoodsDetails(String delivery_id, String project_guid, String invite_code, String api_token) {
        return api.getGoodsDetail(delivery_id, project_guid, invite_code, api_token);
    }

    public Observable<PutGoodsBean> getPutGoods(String project_guid, String invite_code, String status, String api_token) {
        return api.getGoodsDriverList(project_guid, invite_code, status, api_token);
    }

    public Observable<PutGoodsDetailsBean> getPutGoodsDetails(String delivery_id, String project_guid, String api_token) {
        return api.getGoodsDriverDetail(delivery_id, project_guid, api_token);
    }

    public Observable<PriceProjectListBean> getPriceProjects(String project_guid) {
        return api.getPriceProjects(project_guid);
    }

    public Observable<CommonBean> setPriceObjectName(String api_token, String name, String project_guid) {
        return api.setPriceObjectName(api_token, name, project_guid);
    }

    public Observable<CommonBean> setPriceProject(String api_token, String project_guid, String object_name, String jl_total_sum) {
        return api.setPriceProject(api_token, project_guid, object_name, jl_total_sum);
    }

    public Observable<CommonBean> deletePriceProject(String api_token, String object_name, String total_id) {
        return api.deletePriceProject(api_token, object_name, total_id);
    }

    public Observable<IsHaveChuNaBean> checkHaveChuNa(String api_token) {
        return api.getCashierStatus(api_token);
    }

    public Observable<CommonBean> deleteTotal(String api_token, String total_id) {
        return api.deleteTotal(api_token, total_id);
    }

    public Observable<CommonBean> addJournal(String api_token, String project_guid, String img_num, String contact_id, String contact_status, String day_check_id, String image_urls, String file_urls, String video_urls, String text, String invite_code, String input_opinion, String input_deflect) {
        return api.addJournal(api_token, project_guid, img_num, contact_id, contact_status, day_check_id, image_urls, file_urls, video_urls, text, invite_code, input_opinion, input_deflect);
    }

    public Observable<DayLogDetailBean> getDayLogDetail(String api_token, String day_id, String project_guid) {
        return api.getJournalDetail(api_token, day_id, project_guid);
    }

    public Observable<DayLogListBean> getDayLogList(String api_token, String start_month, String end_month, String contact_id, String invite_code, String page) {
        return api.getJournalList(api_token, start_month, end_month, contact_id, invite_code, page);
    }

    public Observable<CommonBean> createMechanicalContract(String api_token, String project_guid, String img_num, String contact_id, String contact_status, String day_check_id, String image_urls, String file_urls, String video_urls, String text, String invite_code, String input_opinion, String input_deflect, String input_problem, String urls, String check_remark, String submit_xuqiu, String submit_smile, String submit_yinzhan, String input_job_content) {
        return api.createMechanicalContract(api_token, project_guid, img_num, contact_id, contact_status, day_check_id, image_urls, file_urls, video_urls, text, invite_code, input_opinion, input_deflect, input_problem, urls, check_remark, submit_xuqiu, submit_smile, submit_yinzhan, input_job_content);
    }

    public Observable<MechanicalListBaen> getMechanicalList(String api_token, String invite_code, String status, String day, String list_field, String page) {
        return api.getMechanicalManageList(api_token, invite_code, status, day, list_field, page);
    }

    public Observable<MechanicalDetailsBean> getMechanicalDetails(String api_token, String day_check_id, String project_guid) {
        return api.getTotalCheckDetail(api_token, day_check_id, project_guid);
    }

    public Observable<CommonBean> finishMechanical(String api_token, String total_check_id, String invite_code) {
        return api.finishMechanical(api_token, total_check_id, invite_code);
    }

    public Observable<CommonBean> repealMechanical(String api_token, String total_check_id, String invite_code) {
        return api.repealMechanical(api_token, total_check_id, invite_code);
    }

    public Observable<CommonBean> checkMechanical(String api_token, String total_check_id, String invite_code, String check_pass, String second_check_pass, String cancle, String fail_reason, String check_remark) {
        return api.checkMechanical(api_token, total_check_id, invite_code, check_pass, second_check_pass, cancle, fail_reason, check_remark);
    }

    public Observable<CommonBean> deleteMechanical(String api_token, String total_check_id, String invite_code) {
        return api.deleteMechanical(api_token, total_check_id, invite_code);
    }

    public Observable<CommonBean> changeMechanicalOperator(String api_token, String user_id, String img_check_id, String invite_code, String remark) {
        return api.changeMechanicalOperator(api_token, user_id, img_check_id, invite_code, remark);
    }

    public Observable<MechanicalUserListBean> getMechanicalUserList(String api_token, String invite_code, String check_user, String status) {
        return api.getMechanicalOperList(api_token, invite_code, check_user, status);
    }

    public Observable<GetNowOperInfoBean> getNowOperInfo(String api_token, String img_check_id) {
        return api.getNowOperInfo(api_token, img_check_id);
    }

    public Observable<MechanicalDoBean> getMechanicalDo(String api_token, String invite_code, String project_guid, String day_start, String day_end, String status) {
        return api.operateMechanical(api_token, invite_code, project_guid, day_start, day_end, status);
    }

    public Observable<MechanicaRecordBean> getMechanicaRecord(String api_token, String invite_code, String project_guid, String status, String month, String contact_id, String page) {
        return api.getMechanicalRecords(api_token, invite_code, project_guid, status, month, contact_id, page);
    }
}
