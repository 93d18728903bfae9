/*
 * Wraps the network layer. Nearly every public method passes its arguments unchanged to the
 * injected BuildCloudApi and returns the resulting RxJava Observable, with no caching, mapping or
 * checks of its own. Methods that send MultipartBody parts work differently: on each call they
 * build a new Retrofit client with a Gson converter and an RxJava2 call adapter, and create a
 * separate BuildCloudApi from it. The only shared state is the api reference set by the
 * constructor. Retrofit's RxJava Observables are cold, so no request is sent until a caller
 * subscribes, and each subscription sends its own request.
 */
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

    /**
     * Set only by the constructor and never null-checked. If it is null, every non-multipart
     * method throws NullPointerException when called, before any Observable is returned. The
     * multipart methods never read it, so they keep working.
     */
    private BuildCloudApi api;

    /**
     * Sends image parts through a freshly built client rather than the injected api. Whatever
     * configuration that api carries does not apply here. The call is forwarded to uploadImages,
     * with accessoryNum as an int ahead of the parts array.
     */
    public Observable<UploadsImgBean> uploadImage(int accessoryNum, MultipartBody.Part[] files) {
        // Builds a Retrofit instance on every invocation. The base URL must be set before build(),
        // or Retrofit throws IllegalStateException. The Gson converter turns the response body
        // into the bean type, and RxJava2CallAdapterFactory.create() makes the call return an
        // Observable that runs synchronously on whatever thread subscribes, so the caller must
        // pick a scheduler.
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BuildCloudApi.class)
                .uploadImages(accessoryNum, files);
    }

    /**
     * Same per-call client setup as uploadImage, but it forwards to uploadAccessories and yields
     * an UploadsFileBean. The two upload paths differ only in which api method and which result
     * type they use.
     */
    public Observable<UploadsFileBean> uploadFile(int accessoryNum, MultipartBody.Part[] files) {
        // A new Retrofit and a new BuildCloudApi proxy are created on each call and dropped once
        // the Observable is returned. Nothing from a previous upload is reused.
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BuildCloudApi.class)
                .uploadAccessories(accessoryNum, files);
    }

    /**
     * The api given here serves every method that has no multipart parts. The repository never
     * replaces it, so all plain requests share one client for the repository's whole lifetime.
     */
    public BuildCloudRepository(BuildCloudApi api) {
        this.api = api;
    }

    /**
     * Passes userId and deviceNum to checkStartUpInfo unchanged. No request is made until the
     * returned Observable is subscribed.
     */
    public Observable<StartUpBean> startUp(String userId, String deviceNum) {
        return api.checkStartUpInfo(userId,deviceNum);
    }

    /**
     * Only the phone number is sent here. The code returned for it is later passed back as the
     * verify argument of verifyCode or loginOrRegister.
     */
    public Observable<VerifyCodeBean> requestVerifyCode(String tel) {
        return api.sendVerifyCode(tel);
    }

    /**
     * Five strings are forwarded in this exact order. The api method is positional, so swapping
     * projectId and phone would still compile but send the wrong values.
     */
    public Observable<CommonBean> verifyCode(String userId,String projectId, String phone, String verify, String type) {
        return api.verifyCode(userId, projectId, phone, verify, type);
    }

    /**
     * Goes to api.login. Every argument, including loginType and deviceNum, is a String, and none
     * is checked here.
     */
    public Observable<LoginOrRegisterBean> loginOrRegister(String phone, String verify, String loginType, String deviceNum) {
        return api.login(phone, verify, loginType, deviceNum);
    }

    /**
     * Forwards to realNameAuthentication. userName and cardNum pass through untouched, with no
     * trimming or format check in this layer.
     */
    public Observable<RealNameBean> submitRealName(String userId, String userName, String cardNum) {
        return api.realNameAuthentication(userId, userName, cardNum);
    }

    /**
     * Returns the projects listed for userId via getMyProjects. Each subscription fetches the list
     * again, because nothing is cached.
     */
    public Observable<MineProjectListBean> getMineProjectList(String userId) {
        return api.getMyProjects(userId);
    }

    /**
     * Forwards to setProjectPlacedTop. The CommonBean result is whatever the converter parses from
     * the response.
     */
    public Observable<CommonBean> setProjectPlacedTop(String userId, String projectId) {
        return api.setProjectPlacedTop(userId, projectId);
    }

    /**
     * The only project call that takes no arguments at all.
     */
    public Observable<ProjectTypeBean> getProjectTypes() {
        return api.getProjectTypes();
    }

    /**
     * Creates a project together with its attachment parts through a per-call client. The argument
     * order differs from createProject: firstParty and the int accessoryNum come before the two
     * money fields. Callers must follow this signature, not the plain variant's.
     */
    public Observable<CommonBean> uploadFormWithImages(String userId, String proName, String proAddress, String proStartTime, String proEndTime, String proType, String firstParty, int accessoryNum, String proBiddingMoney, String proCloseMoney, MultipartBody.Part[] files) {
        // The builder steps run in a different order than in uploadImage, but Retrofit only needs
        // all of them done before build(), so the resulting client is the same.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .build()
                .create(BuildCloudApi.class)
                .createProjectWithImages(userId, proName, proAddress, proStartTime, proEndTime, proType, firstParty, accessoryNum, proBiddingMoney, proCloseMoney, files);
    }

    /**
     * Plain variant without parts, sent through the injected api. Here proBiddingMoney and
     * proCloseMoney come before firstParty, the reverse of createProjectWithImages.
     */
    public Observable<CommonBean> createProject(String userId, String proName, String proAddress, String proStartTime, String proEndTime, String proType, String proBiddingMoney, String proCloseMoney, String firstParty) {
        return api.createProject(userId, proName, proAddress, proStartTime, proEndTime, proType, proBiddingMoney, proCloseMoney, firstParty);
    }

    /**
     * Takes both projectId and httpUri as well as new parts, so one request carries an existing
     * project id, a URI string and fresh files. The order of arguments is kept exactly when
     * calling the api.
     */
    public Observable<CommonBean> createProjectWithAttachments(String userId, String projectId, String proName, String proAddress, String proStartTime, String proEndTime, String proType, String firstParty, String httpUri, String proBiddingMoney, String proCloseMoney, int accessoryNum, MultipartBody.Part[] files) {
        // The build() and create() calls are chained onto one line, but the client setup is the
        // same per-call construction as in the other multipart methods.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/"))
                .build().create(BuildCloudApi.class)
                .createProjectWithAttachments(userId, projectId, proName, proAddress, proStartTime, proEndTime, proType, firstParty, httpUri, proBiddingMoney, proCloseMoney, accessoryNum, files);
    }

    /**
     * Sends httpUri as the last argument and no parts, through the injected api. The money fields
     * follow firstParty here, as in createProjectWithAttachments.
     */
    public Observable<CommonBean> createProjectWithUri(String userId, String projectId, String proName, String proAddress, String proStartTime, String proEndTime, String proType, String firstParty, String proBiddingMoney, String proCloseMoney, String httpUri) {
        return api.createProjectWithUri(userId, projectId, proName, proAddress, proStartTime, proEndTime, proType, firstParty, proBiddingMoney, proCloseMoney, httpUri);
    }

    /**
     * Has the same fields as createProject plus projectId, with firstParty last. It is the only
     * project-writing variant that sends neither parts nor a URI.
     */
    public Observable<CommonBean> createProjectWithGuid(String userId, String projectId, String proName, String proAddress, String proStartTime, String proEndTime, String proType, String proBiddingMoney, String proCloseMoney, String firstParty) {
        return api.createProjectWithGuid(userId, projectId, proName, proAddress, proStartTime, proEndTime, proType, proBiddingMoney, proCloseMoney, firstParty);
    }

    /**
     * Repository name and api name differ, getProjectDetails against getProjectDetail. The call
     * itself forwards both ids unchanged.
     */
    public Observable<ProjectDetailsBean> getProjectDetails(String userId, String projectId) {
        return api.getProjectDetail(userId, projectId);
    }

    /**
     * Goes to getUserAuth and wraps the response as a UserPowerBean.
     */
    public Observable<UserPowerBean> getUserPower(String userId, String projectId) {
        return api.getUserAuth(userId, projectId);
    }

    /**
     * The key string is passed through as given. An empty or null key reaches the api unchanged.
     */
    public Observable<ContactsBean> getContacts(String userId, String projectId, String key) {
        return api.getContacts(userId, projectId, key);
    }

    /**
     * Plain forwarding to getOrganization with the same two ids.
     */
    public Observable<OrganizationBean> getOrganization(String userId, String projectId) {
        return api.getOrganization(userId, projectId);
    }

    /**
     * Calls getContactManagerInfo, not a branch-named api method, and identifies the target by
     * sectionId.
     */
    public Observable<BranchManagerInfoBean> getBranchManagerInfo(String userId, String projectId, String sectionId) {
        return api.getContactManagerInfo(userId, projectId, sectionId);
    }

    /**
     * The method argument is sent first, ahead of userId. Several calls below use the same leading
     * method string, and none of them checks its value.
     */
    public Observable<CommonBean> updateContactManager(String method, String userId, String guid, String projectId, String sectionId, String sectionName) {
        return api.updateContactManager(method, userId, guid, projectId, sectionId, sectionName);
    }

    /**
     * Takes a leading method string, like updateContactManager, and forwards four values to
     * deleteSection.
     */
    public Observable<CommonBean> deleteSection(String method, String userId, String projectId, String sectionId) {
        return api.deleteSection(method, userId, projectId, sectionId);
    }

    /**
     * Has no method argument, unlike deleteSection. It sends only the section's name and no id.
     */
    public Observable<CommonBean> addSection(String userId, String projectId, String sectionName) {
        return api.addSection(userId, projectId, sectionName);
    }

    /**
     * The sectionChoose and name values pass through unchanged after the phone number.
     */
    public Observable<CommonBean> inviteUserByTel(String userId, String projectId, String tel, String sectionChoose, String name) {
        return api.inviteUserByTel(userId, projectId, tel, sectionChoose, name);
    }

    /**
     * Returns an InvitationCodeBean scoped to the given project and section.
     */
    public Observable<InvitationCodeBean> getInvitationCode(String userId, String projectId, String sectionId) {
        return api.getInvitationCode(userId, projectId, sectionId);
    }

    /**
     * Needs only userId and code. No projectId is passed here.
     */
    public Observable<CommonBean> inviteUserByCode(String userId, String code) {
        return api.inviteUserByCode(userId, code);
    }

    /**
     * Calls getContactUserDetail. It does not call api.getUserInfo, which is what getMineInfo
     * uses, so the two methods with near-identical names hit different endpoints.
     */
    public Observable<UserInfoBean> getUserInfo(String userId, String guid, String projectId, String sectionId) {
        return api.getContactUserDetail(userId, guid, projectId, sectionId);
    }

    /**
     * authIds is one String, so any list of ids must already be joined by the caller before this
     * call.
     */
    public Observable<CommonBean> updateContactAuth(String userId, String projectId, String guid, String sectionId, String authIds) {
        return api.updateContactAuth(userId, projectId, guid, sectionId, authIds);
    }

    /**
     * Parameter order here is userId, projectId, guid, sectionId, which differs from getUserInfo
     * where guid comes second.
     */
    public Observable<CommonBean> setSectionInfo(String userId, String projectId, String guid, String sectionId) {
        return api.setSectionInfo(userId, projectId, guid, sectionId);
    }

    /**
     * Has a leading method string plus a type value, and sends six arguments in total.
     */
    public Observable<CommonBean> removeSection(String method, String userId, String projectId, String guid, String type, String sectionId) {
        return api.removeSection(method, userId, projectId, guid, type, sectionId);
    }

    /**
     * Uses getSectionList. Compare getBranchListByCode, which returns the same bean type from
     * getSectionNames.
     */
    public Observable<BranchListBean> getBranchList(String userId, String projectId) {
        return api.getSectionList(userId, projectId);
    }

    /**
     * Despite the set-prefixed name, this forwards to getContactAuth and returns a SetPowerBean.
     * No change is made in this layer.
     */
    public Observable<SetPowerBean> setPower(String userId, String projectId, String guid) {
        return api.getContactAuth(userId, projectId, guid);
    }

    /**
     * Goes to getUserCenter with the user and project ids.
     */
    public Observable<MineCenterInfoBean> getMineCenterInfo(String userId, String projectId) {
        return api.getUserCenter(userId, projectId);
    }

    /**
     * Only forwards the request. Nothing held by the repository is cleared, because the repository
     * keeps no session state.
     */
    public Observable<CommonBean> logout(String userId) {
        return api.logout(userId);
    }

    /**
     * Sends the sign-in fields and parts through a per-call client. Unlike uploadImage,
     * accessoryNum is a String here.
     */
    public Observable<CommonBean> submitSignIn(String userId, String projectId, String buildDao, String address, String intro, String accessoryNum, MultipartBody.Part[] files) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .submitSignIn(userId, projectId, buildDao, address, intro, accessoryNum, files);
    }

    /**
     * The date string is forwarded as given, with no formatting in this layer.
     */
    public Observable<SignInListBean> getSignInList(String userId, String projectId, String date) {
        return api.getSignList(userId, projectId, date);
    }

    /**
     * Returns BranchListBean like getBranchList but from a different api method, getSectionNames.
     * Callers must choose the one that matches the data they need.
     */
    public Observable<BranchListBean> getBranchListByCode(String userId, String projectId) {
        return api.getSectionNames(userId, projectId);
    }

    /**
     * Takes sectionId and date in addition to the ids, and forwards them to getDayStatistics.
     */
    public Observable<StatisticsDayBean> getDayStatistics(String userId, String projectId, String sectionId, String date) {
        return api.getDayStatistics(userId, projectId, sectionId, date);
    }

    /**
     * Adds type and pageNum to the day query. Both are Strings, so page numbers must be converted
     * by the caller.
     */
    public Observable<DayStatisticsDetailsBean> getDayStatisticsDetails(String userId, String projectId, String sectionId, String date, String type, String pageNum) {
        return api.getDayStatisticsList(userId, projectId, sectionId, date, type, pageNum);
    }

    /**
     * Same four arguments as getDayStatistics but routed to getMonthStatistics.
     */
    public Observable<StatisticsMonthBean> getMonthStatistics(String userId, String projectId, String sectionId, String date) {
        return api.getMonthStatistics(userId, projectId, sectionId, date);
    }

    /**
     * Unlike getMonthStatistics, it takes no sectionId and calls getUserMonthInfo.
     */
    public Observable<MonthStatisticsDetailsBean> getMonthStatisticsDetails(String userId, String projectId, String date) {
        return api.getUserMonthInfo(userId, projectId, date);
    }

    /**
     * month comes before year in both this signature and the forwarded call.
     */
    public Observable<StatisticsUserSignBean> getUserSignStatistics(String userId, String projectId, String month, String year) {
        return api.getMonthSignInfo(userId, projectId, month, year);
    }

    /**
     * Forwards to getDaySignInfo with a single date string.
     */
    public Observable<DaySignDetailsBean> getDaySignDetails(String userId, String projectId, String date) {
        return api.getDaySignInfo(userId, projectId, date);
    }


    /**
     * Creates a vacation request with parts through a per-call client. Twelve arguments are sent
     * positionally, with accessoryNum as a String.
     */
    public Observable<CommonBean> createVacation(String userId, String projectId, String type, String startTime, String startStage, String endTime, String endStage, String duration, String cause, String checkUserId, String accessoryNum, MultipartBody.Part[] files) {
        // Rebuilds the Retrofit client and proxy for this one request. It reuses no instance from
        // other calls.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .createVacation(userId, projectId, type, startTime, startStage, endTime, endStage, duration, cause, checkUserId, accessoryNum, files);
    }

    /**
     * Variant without parts, using the injected api. It has the same first ten arguments as
     * createVacation, minus accessoryNum and files.
     */
    public Observable<CommonBean> createVacationWithoutImages(String userId, String projectId, String type, String startTime, String startStage, String endTime, String endStage, String duration, String cause, String checkUserId) {
        return api.createVacationWithoutImages(userId, projectId, type, startTime, startStage, endTime, endStage, duration, cause, checkUserId);
    }

    /**
     * Forwards to getApprover.
     */
    public Observable<SelectCheckerBean> getSelectChecker(String userId, String projectId) {
        return api.getApprover(userId, projectId);
    }

    /**
     * Calls getApprovalList. getApprovalListByStatus takes the identical arguments but calls
     * getCheckApprovalList, so the two return the same bean type from different endpoints.
     */
    public Observable<AllApprovalListBean> getAllApprovalList(String userId, String projectId, String type, String state, String page) {
        return api.getApprovalList(userId, projectId, type, state, page);
    }

    /**
     * The state and page values are sent as Strings in the same order as getAllApprovalList.
     */
    public Observable<AllApprovalListBean> getApprovalListByStatus(String userId, String projectId, String type, String state, String page) {
        return api.getCheckApprovalList(userId, projectId, type, state, page);
    }

    /**
     * leaveId comes before userId here. The reject methods below take userId first.
     */
    public Observable<LeaveApprovalDetailsBean> getLeaveApprovalDetails(String leaveId, String userId) {
        return api.getLeaveApprovalDetail(leaveId, userId);
    }

    /**
     * Same leaveId-then-userId order as getLeaveApprovalDetails.
     */
    public Observable<CommonBean> cancelLeave(String leaveId, String userId) {
        return api.cancelLeave(leaveId, userId);
    }

    /**
     * Same leaveId-then-userId order. Only the api method called differs from cancelLeave.
     */
    public Observable<CommonBean> agreeApproval(String leaveId, String userId) {
        return api.agreeApproval(leaveId, userId);
    }

    /**
     * userId comes first here, unlike agreeApproval. The reason and parts go through a per-call
     * client.
     */
    public Observable<CommonBean> rejectApprovalWithFiles(String userId, String leaveId, String reason, String accessoryNum, MultipartBody.Part[] files) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .rejectApprovalWithFiles(userId, leaveId, reason, accessoryNum, files);
    }

    /**
     * Variant without parts, through the injected api, with the same first three arguments as
     * rejectApprovalWithFiles.
     */
    public Observable<CommonBean> rejectApproval(String userId, String leaveId, String reason) {
        return api.rejectApproval(userId, leaveId, reason);
    }

    /**
     * Calls api.getUserInfo with only userId. The repository's own getUserInfo uses
     * getContactUserDetail instead.
     */
    public Observable<MineInfoBean> getMineInfo(String userId) {
        return api.getUserInfo(userId);
    }

    /**
     * Sends only the parts and userId. No accessoryNum is passed, unlike the other multipart
     * methods.
     */
    public Observable<CommonBean> saveHeadImage(String userId, MultipartBody.Part[] files) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .saveHeadImage(userId, files);
    }

    /**
     * Takes no user id. type and privateChannel are forwarded to getAppVersion.
     */
    public Observable<UpdateAppBean> checkAppUpdate(String type, String privateChannel) {
        return api.getAppVersion(type, privateChannel);
    }

    /**
     * The page value is a String, forwarded to getSystemMessages.
     */
    public Observable<MessageBean> getMessages(String userId, String projectId, String page) {
        return api.getSystemMessages(userId, projectId, page);
    }

    /**
     * systemList is one String, so several ids must be joined by the caller beforehand.
     */
    public Observable<CommonBean> removeSystemMessages(String userId, String projectId, String systemList) {
        return api.removeSystemMessages(userId, projectId, systemList);
    }

    /**
     * Forwards to getTodoList and returns a BuildCloudBean.
     */
    public Observable<BuildCloudBean> getBuildCloud(String userId, String projectId) {
        return api.getTodoList(userId, projectId);
    }

    /**
     * The user id parameter is named userGuid here but is passed in the first slot, just like
     * userId elsewhere.
     */
    public Observable<GoodsTypeBean> getGoodsTypes(String userGuid, String projectId) {
        return api.getGoodsCategories(userGuid, projectId);
    }

    /**
     * Sends both the old and new names, after a leading method string.
     */
    public Observable<CommonBean> updateGoodsCategory(String method, String userId, String proId, String oldName, String newName) {
        return api.updateGoodsCategory(method, userId, proId, oldName, newName);
    }

    /**
     * Has the same leading method string as updateGoodsCategory but only one name.
     */
    public Observable<CommonBean> submitGoodsCategory(String method, String userId, String proId, String name) {
        return api.submitGoodsCategory(method, userId, proId, name);
    }

    /**
     * Mirrors updateGoodsCategory, with oldName then newName, but calls updateGoodsUnit.
     */
    public Observable<CommonBean> updateGoodsUnit(String method, String userId, String proId, String oldName, String newName) {
        return api.updateGoodsUnit(method, userId, proId, oldName, newName);
    }

    /**
     * Mirrors submitGoodsCategory for units.
     */
    public Observable<CommonBean> submitGoodsUnit(String method, String userId, String proId, String name) {
        return api.submitGoodsUnit(method, userId, proId, name);
    }

    /**
     * Calls getGoodsUnits and returns the result as GoodsUtilBean.
     */
    public Observable<GoodsUtilBean> getGoodsUtil(String userGuid, String projectId) {
        return api.getGoodsUnits(userGuid, projectId);
    }

    /**
     * Has no method argument, unlike submitGoodsUnit, and forwards straight to addGoodsUnit.
     */
    public Observable<CommonBean> addGoodsUnit(String userId, String proId, String unitName) {
        return api.addGoodsUnit(userId, proId, unitName);
    }

    /**
     * Has no method argument, unlike submitGoodsCategory.
     */
    public Observable<CommonBean> addGoodsCategory(String userId, String proId, String typeName) {
        return api.addGoodsCategory(userId, proId, typeName);
    }

    /**
     * Sends fifteen Strings in a fixed order, with the three user ids between count and total. Two
     * swapped neighbours would still compile, so call sites must follow this list.
     */
    public Observable<CommonBean> createGoodsLook(String userGuid, String projectId, String type, String detalinate, String unit, String count, String deliveryID, String reviewerID, String approverID, String total, String submit, String supplier, String phoneNum, String driver, String carLicense) {
        return api.createGoodsLook(userGuid, projectId, type, detalinate, unit, count, deliveryID, reviewerID, approverID, total, submit, supplier, phoneNum, driver, carLicense);
    }

    /**
     * Like createGoodsLook, but with a leading method string and goods_guid appended last,
     * seventeen arguments in total.
     */
    public Observable<CommonBean> changeGoodsLook(String method, String userGuid, String projectId, String type, String detailID, String unit, String count, String deliveryID, String reviewerID, String approverID, String total, String submit, String supplier, String phoneNum, String driverName, String carLicense, String goods_guid) {
        return api.changeGoodsLook(method, userGuid, projectId, type, detailID, unit, count, deliveryID, reviewerID, approverID, total, submit, supplier, phoneNum, driverName, carLicense, goods_guid);
    }

    /**
     * Calls getGoodsDeliveryList. getGoodsLog takes the same arguments but calls getGoodsLookList.
     */
    public Observable<GetGoodsBean> getGoods(String userId, String projectId, String state, String page) {
        return api.getGoodsDeliveryList(userId, projectId, state, page);
    }

    /**
     * Forwards state and page to getGoodsLookList.
     */
    public Observable<GetGoodsLogBean> getGoodsLog(String userId, String projectId, String state, String page) {
        return api.getGoodsLookList(userId, projectId, state, page);
    }

    /**
     * Has a leading method string, followed by the ids and logId.
     */
    public Observable<CommonBean> finishGoodsLook(String method, String userGuid, String projectId, String logId) {
        return api.finishGoodsLook(method, userGuid, projectId, logId);
    }

    /**
     * Calls getGoodsLookDetail with logId last.
     */
    public Observable<GetGoodsLogDetailsBean> getGoodsLogDetails(String userId, String projectId, String logId) {
        return api.getGoodsLookDetail(userId, projectId, logId);
    }

    /**
     * Sends sixteen values and the parts through a per-call client. Every value, including amount,
     * fee and goodsPieceNum, is a String, so numbers must be formatted by the caller.
     */
    public Observable<CommonBean> createGoodsDeliveryWithFiles(String userId, String projectId, String logId, String amount, String guidePrice, String fee, String supplier, String carrier, String address, String type, String object, String unit, String numberPlate, String phoneNum, String goodsPieceNum, MultipartBody.Part[] files) {
        // Per-call Retrofit setup as in the other multipart methods. The injected api is not used
        // for this request.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerUrl.of("http://www.server.example/")).build().create(BuildCloudApi.class)
                .createGoodsDeliveryWithFiles(userId, projectId, logId, amount, guidePrice, fee, supplier, carrier, address, type, object, unit, numberPlate, phoneNum, goodsPieceNum, files);
    }

    /**
     * Carries the same fields as createGoodsDeliveryWithFiles up to phoneNum, plus a leading
     * method string. It has no goodsPieceNum or parts.
     */
    public Observable<CommonBean> changeGoodsDelivery(String method, String userId, String projectId, String logId, String amount, String guidePrice, String fee, String supplier, String carrier, String address, String type, String object, String unit, String numberPlate, String phoneNum) {
        return api.changeGoodsDelivery(method, userId, projectId, logId, amount, guidePrice, fee, supplier, carrier, address, type, object, unit, numberPlate, phoneNum);
    }

    /**
     * Forwards orderType, plan and page to getGoodsPlan.
     */
    public Observable<GetGoodsProgressBean> getGoodsProgress(String userId, String projectId, String logId, String orderType, String plan, String page) {
        return api.getGoodsPlan(userId, projectId, logId, orderType, plan, page);
    }

    /**
     * This and the next two methods share one signature and differ only in which api method they
     * call.
     */
    public Observable<CommonBean> commitRecheckGoodsDelivery(String userId, String projectId, String logId) {
        return api.commitRecheckGoodsDelivery(userId, projectId, logId);
    }

    /**
     * Same arguments as commitRecheckGoodsDelivery, sent to commitCheckGoodsDelivery.
     */
    public Observable<CommonBean> commitCheckGoodsDelivery(String userId, String projectId, String logId) {
        return api.commitCheckGoodsDelivery(userId, projectId, logId);
    }

    /**
     * Same arguments again, sent to auditGoodsDelivery.
     */
    public Observable<CommonBean> auditGoodsDelivery(String userId, String projectId, String logId) {
        return api.auditGoodsDelivery(userId, projectId, logId);
    }

    /**
     * Adds a leading method string, unlike deleteGoodsDelivery.
     */
    public Observable<CommonBean> revokeGoodsDelivery(String method, String userId, String projectId, String logId) {
        return api.revokeGoodsDelivery(method, userId, projectId, logId);
    }

    /**
     * Has no method argument and forwards the three ids.
     */
    public Observable<CommonBean> deleteGoodsDelivery(String userId, String projectId, String logId) {
        return api.deleteGoodsDelivery(userId, projectId, logId);
    }

    /**
     * reason is followed by a type value, and both are forwarded unchanged.
     */
    public Observable<CommonBean> rejectGoodsDelivery(String userId, String projectId, String logId, String reason, String type) {
        return api.rejectGoodsDelivery(userId, projectId, logId, reason, type);
    }

    /**
     * type is the last argument, after logId.
     */
    public Observable<GetGoodsDetailsBean> getGoodsDetails(String userId, String projectId, String logId, String type) {
        return api.getGoodsDetail(userId, projectId, logId, type);
    }

    /**
     * Calls getGoodsDriverList with type and page.
     */
    public Observable<PutGoodsBean> getPutGoods(String userId, String projectId, String type, String page) {
        return api.getGoodsDriverList(userId, projectId, type, page);
    }

    /**
     * Calls getGoodsDriverDetail with logId.
     */
    public Observable<PutGoodsDetailsBean> getPutGoodsDetails(String userId, String projectId, String logId) {
        return api.getGoodsDriverDetail(userId, projectId, logId);
    }

    /**
     * Takes only projectId, with no user id.
     */
    public Observable<PriceProjectListBean> getPriceProjects(String projectId) {
        return api.getPriceProjects(projectId);
    }

    /**
     * Sends objectName with no id, while setPriceProject also sends priceProjectId.
     */
    public Observable<CommonBean> setPriceObjectName(String userId, String projectId, String objectName) {
        return api.setPriceObjectName(userId, projectId, objectName);
    }

    /**
     * objectName comes before priceProjectId in both this signature and the forwarded call.
     */
    public Observable<CommonBean> setPriceProject(String userId, String projectId, String objectName, String priceProjectId) {
        return api.setPriceProject(userId, projectId, objectName, priceProjectId);
    }

    /**
     * Forwards priceProjectId to deletePriceProject.
     */
    public Observable<CommonBean> deletePriceProject(String userId, String projectId, String priceProjectId) {
        return api.deletePriceProject(userId, projectId, priceProjectId);
    }

    /**
     * Takes one id, proGuid, and forwards it to getCashierStatus.
     */
    public Observable<IsHaveChuNaBean> checkHaveChuNa(String proGuid) {
        return api.getCashierStatus(proGuid);
    }

    /**
     * Only userId and totalId are sent.
     */
    public Observable<CommonBean> deleteTotal(String userId, String totalId) {
        return api.deleteTotal(userId, totalId);
    }

    /**
     * The image and accessory arguments are Strings, so this request carries no multipart parts
     * and goes through the injected api.
     */
    public Observable<CommonBean> addJournal(String userId, String projectId, String finishTask, String unfinishTask, String harmonizeTask, String remark, String bigImg, String mediumImg, String smallImg, String accessory, String accessoryName, String lookUserId, String lookUserName) {
        return api.addJournal(userId, projectId, finishTask, unfinishTask, harmonizeTask, remark, bigImg, mediumImg, smallImg, accessory, accessoryName, lookUserId, lookUserName);
    }

    /**
     * Here journalId comes first and userId last, the reverse of most methods.
     */
    public Observable<DayLogDetailBean> getDayLogDetail(String journalId, String projectId, String userId) {
        return api.getJournalDetail(journalId, projectId, userId);
    }

    /**
     * key, type, month and page are forwarded as Strings.
     */
    public Observable<DayLogListBean> getDayLogList(String userId, String projectId, String key, String type, String month, String page) {
        return api.getJournalList(userId, projectId, key, type, month, page);
    }

    /**
     * Twenty Strings are sent positionally, including image strings and the ids and names of the
     * check user and operator. No multipart parts are involved.
     */
    public Observable<CommonBean> createMechanicalContract(String userId, String projectId, String operType, String firstParty, String firstTel, String firstRegisNum, String secondParty, String secondTel, String secondRegisNum, String price, String startTime, String endTime, String remark, String bigImg, String mediumImg, String smallImg, String checkUserId, String checkUserName, String operatorUserId, String operatorUserName) {
        return api.createMechanicalContract(userId, projectId, operType, firstParty, firstTel, firstRegisNum, secondParty, secondTel, secondRegisNum, price, startTime, endTime, remark, bigImg, mediumImg, smallImg, checkUserId, checkUserName, operatorUserId, operatorUserName);
    }

    /**
     * projectId comes before userId, and the statue argument is passed in the same spelling to
     * getMechanicalManageList.
     */
    public Observable<MechanicalListBaen> getMechanicalList(String projectId, String userId, String key, String type, String statue, String page) {
        return api.getMechanicalManageList(projectId, userId, key, type, statue, page);
    }

    /**
     * Calls getTotalCheckDetail with two guids and a type. No user or project id is sent.
     */
    public Observable<MechanicalDetailsBean> getMechanicalDetails(String checkGuid, String otherGuid, String type) {
        return api.getTotalCheckDetail(checkGuid, otherGuid, type);
    }

    /**
     * This and the next method share one signature and differ only in the api method they call.
     */
    public Observable<CommonBean> finishMechanical(String userId, String projectId, String mechanGuid) {
        return api.finishMechanical(userId, projectId, mechanGuid);
    }

    /**
     * Forwards to repealMechanical.
     */
    public Observable<CommonBean> repealMechanical(String userId, String projectId, String mechanGuid) {
        return api.repealMechanical(userId, projectId, mechanGuid);
    }

    /**
     * projectId comes first, followed by state, id, reason and the three image strings.
     */
    public Observable<CommonBean> checkMechanical(String projectId, String userId, String state, String id, String reason, String bigImg, String mediumImg, String smallImg) {
        return api.checkMechanical(projectId, userId, state, id, reason, bigImg, mediumImg, smallImg);
    }

    /**
     * Same signature as finishMechanical, sent to deleteMechanical.
     */
    public Observable<CommonBean> deleteMechanical(String userId, String projectId, String mechanGuid) {
        return api.deleteMechanical(userId, projectId, mechanGuid);
    }

    /**
     * The operator's name comes before their id here, the reverse of the operator pair in
     * createMechanicalContract.
     */
    public Observable<CommonBean> changeMechanicalOperator(String userId, String projectId, String mechanGuid, String operatorUserName, String operatorUserId) {
        return api.changeMechanicalOperator(userId, projectId, mechanGuid, operatorUserName, operatorUserId);
    }

    /**
     * Calls getMechanicalOperList with content and page.
     */
    public Observable<MechanicalUserListBean> getMechanicalUserList(String userId, String projectId, String content, String page) {
        return api.getMechanicalOperList(userId, projectId, content, page);
    }

    /**
     * pactGuid comes before userId.
     */
    public Observable<GetNowOperInfoBean> getNowOperInfo(String pactGuid, String userId) {
        return api.getNowOperInfo(pactGuid, userId);
    }

    /**
     * Despite the get-prefixed name, this calls operateMechanical, and the result comes back as a
     * MechanicalDoBean.
     */
    public Observable<MechanicalDoBean> getMechanicalDo(String pactGuid, String userId, String address, String bigImg, String mediumImg, String smallImg) {
        return api.operateMechanical(pactGuid, userId, address, bigImg, mediumImg, smallImg);
    }

    /**
     * Sends operType, a start and end time and a page, all as Strings, to getMechanicalRecords.
     */
    public Observable<MechanicaRecordBean> getMechanicaRecord(String userId, String projectId, String mechanGuid, String operType, String startTime, String endTime, String page) {
        return api.getMechanicalRecords(userId, projectId, mechanGuid, operType, startTime, endTime, page);
    }
}
