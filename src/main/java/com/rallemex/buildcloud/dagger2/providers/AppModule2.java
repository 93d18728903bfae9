package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.contract.AllApprovalCallback;
import com.rallemex.buildcloud.contract.AppUpdateCallback;
import com.rallemex.buildcloud.contract.ApprovalListCallback;
import com.rallemex.buildcloud.contract.BranchListCallback;
import com.rallemex.buildcloud.contract.BranchManagerInfoCallback;
import com.rallemex.buildcloud.contract.ChuNaCallback;
import com.rallemex.buildcloud.contract.CommonActionCallback;
import com.rallemex.buildcloud.contract.CommonCallback;
import com.rallemex.buildcloud.contract.CommonNoDataCallback;
import com.rallemex.buildcloud.contract.CommonOperationCallback;
import com.rallemex.buildcloud.contract.CommonRequestCallback;
import com.rallemex.buildcloud.contract.CommonResultCallback;
import com.rallemex.buildcloud.contract.CommonSimpleCallback;
import com.rallemex.buildcloud.contract.CommonSubmitCallback;
import com.rallemex.buildcloud.contract.CommonTaskCallback;
import com.rallemex.buildcloud.contract.ContactsCallback;
import com.rallemex.buildcloud.contract.DayLogDetailCallback;
import com.rallemex.buildcloud.contract.DayLogListCallback;
import com.rallemex.buildcloud.contract.DaySignDetailsCallback;
import com.rallemex.buildcloud.contract.DayStatisticsCallback;
import com.rallemex.buildcloud.contract.DayStatisticsDetailsCallback;
import com.rallemex.buildcloud.contract.GoodsCallback;
import com.rallemex.buildcloud.contract.GoodsDetailsCallback;
import com.rallemex.buildcloud.contract.GoodsDetailsWithLogCallback;
import com.rallemex.buildcloud.contract.GoodsLogActionCallback;
import com.rallemex.buildcloud.contract.GoodsLogCallback;
import com.rallemex.buildcloud.contract.GoodsLogDetailsActionCallback;
import com.rallemex.buildcloud.contract.GoodsLogDetailsCallback;
import com.rallemex.buildcloud.contract.GoodsProgressCallback;
import com.rallemex.buildcloud.contract.GoodsTypeCallback;
import com.rallemex.buildcloud.contract.InvitationCodeCallback;
import com.rallemex.buildcloud.contract.LeaveApprovalCallback;
import com.rallemex.buildcloud.contract.LoginCallback;
import com.rallemex.buildcloud.contract.MechanicaRecordCallback;
import com.rallemex.buildcloud.contract.MechanicalDetailsCallback;
import com.rallemex.buildcloud.contract.MechanicalDoCallback;
import com.rallemex.buildcloud.contract.MechanicalListCallback;
import com.rallemex.buildcloud.contract.MechanicalUserListCallback;
import com.rallemex.buildcloud.contract.MessageCallback;
import com.rallemex.buildcloud.contract.MineCenterInfoCallback;
import com.rallemex.buildcloud.contract.MineInfoCallback;
import com.rallemex.buildcloud.contract.MineProjectListCallback;
import com.rallemex.buildcloud.contract.MonthStatisticsCallback;
import com.rallemex.buildcloud.contract.MonthStatisticsDetailsCallback;
import com.rallemex.buildcloud.contract.OrganizationCallback;
import com.rallemex.buildcloud.contract.ProjectDetailsCallback;
import com.rallemex.buildcloud.contract.ProjectTypeCallback;
import com.rallemex.buildcloud.contract.PutGoodsCallback;
import com.rallemex.buildcloud.contract.RealNameCallback;
import com.rallemex.buildcloud.contract.SelectCheckerCallback;
import com.rallemex.buildcloud.contract.SetPowerCallback;
import com.rallemex.buildcloud.contract.SignInListCallback;
import com.rallemex.buildcloud.contract.SignStatisticsCallback;
import com.rallemex.buildcloud.contract.StartUpCallback;
import com.rallemex.buildcloud.contract.UploadImgCallback;
import com.rallemex.buildcloud.contract.UserInfoCallback;
import com.rallemex.buildcloud.contract.VerifyCodeCallback;

import dagger.Module;
import dagger.Provides;

// Each constructor takes one callback, which the matching provider method hands out.
@Module
public class AppModule2 {

    /**
     * Unscoped, so each request builds a new BuildCloudRepository around the given BuildCloudApi.
     */
    @Provides
    BuildCloudRepository provideDataSource(BuildCloudApi service) {
        return new BuildCloudRepository(service);
    }

    /**
     * Null unless this module was built with a StartUpCallback.
     */
    @Provides
    StartUpCallback provideLocalStore() {
        return localStore;
    }
    private StartUpCallback localStore;
    /**
     * Each constructor sets one field only, so every other provider on the same instance returns
     * null.
     */
    public AppModule2(StartUpCallback localStore) {
        this.localStore = localStore;
    }

    /**
     * Null unless this module was built with a LoginCallback.
     */
    @Provides
    LoginCallback provideRemoteStore() {
        return remoteStore;
    }
    private LoginCallback remoteStore;
    /**
     * An argument that implements several of these callback interfaces makes the constructor call
     * ambiguous at compile time unless it is cast to one type.
     */
    public AppModule2(LoginCallback remoteStore) {
        this.remoteStore = remoteStore;
    }

    /**
     * Null unless this module was built with a VerifyCodeCallback.
     */
    @Provides
    VerifyCodeCallback provideSessionStore() {
        return sessionStore;
    }
    private VerifyCodeCallback sessionStore;
    public AppModule2(VerifyCodeCallback sessionStore) {
        this.sessionStore = sessionStore;
    }

    /**
     * Null unless this module was built with a RealNameCallback.
     */
    @Provides
    RealNameCallback provideUserStore() {
        return userStore;
    }
    private RealNameCallback userStore;
    public AppModule2(RealNameCallback userStore) {
        this.userStore = userStore;
    }

    /**
     * Null unless this module was built with a MineProjectListCallback.
     */
    @Provides
    MineProjectListCallback provideAccountStore() {
        return accountStore;
    }
    private MineProjectListCallback accountStore;
    public AppModule2(MineProjectListCallback accountStore) {
        this.accountStore = accountStore;
    }

    /**
     * Null unless this module was built with a ProjectTypeCallback.
     */
    @Provides
    ProjectTypeCallback provideOrderStore() {
        return orderStore;
    }
    private ProjectTypeCallback orderStore;
    public AppModule2(ProjectTypeCallback orderStore) {
        this.orderStore = orderStore;
    }

    /**
     * Null unless this module was built with a ProjectDetailsCallback.
     */
    @Provides
    ProjectDetailsCallback provideCartStore() {
        return cartStore;
    }
    private ProjectDetailsCallback cartStore;
    public AppModule2(ProjectDetailsCallback cartStore) {
        this.cartStore = cartStore;
    }

    /**
     * Null unless this module was built with a CommonNoDataCallback.
     */
    @Provides
    CommonNoDataCallback provideCacheStore() {
        return cacheStore;
    }
    private CommonNoDataCallback cacheStore;
    public AppModule2(CommonNoDataCallback cacheStore) {
        this.cacheStore = cacheStore;
    }

    /**
     * Null unless this module was built with a ContactsCallback.
     */
    @Provides
    ContactsCallback provideNetworkClient() {
        return networkClient;
    }
    private ContactsCallback networkClient;
    public AppModule2(ContactsCallback networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * Null unless this module was built with an OrganizationCallback.
     */
    @Provides
    OrganizationCallback provideApiService() {
        return apiService;
    }
    private OrganizationCallback apiService;
    public AppModule2(OrganizationCallback apiService) {
        this.apiService = apiService;
    }

    /**
     * Null unless this module was built with a BranchManagerInfoCallback.
     */
    @Provides
    BranchManagerInfoCallback provideAuthService() {
        return authService;
    }
    private BranchManagerInfoCallback authService;
    public AppModule2(BranchManagerInfoCallback authService) {
        this.authService = authService;
    }

    /**
     * Null unless this module was built with a CommonTaskCallback.
     */
    @Provides
    CommonTaskCallback provideConfigStore() {
        return config;
    }
    private CommonTaskCallback config;
    public AppModule2(CommonTaskCallback config) {
        this.config = config;
    }

    /**
     * Null unless this module was built with a CommonRequestCallback.
     */
    @Provides
    CommonRequestCallback provideImageLoader() {
        return imageLoader;
    }
    private CommonRequestCallback imageLoader;
    public AppModule2(CommonRequestCallback imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Null unless this module was built with a UserInfoCallback.
     */
    @Provides
    UserInfoCallback provideMessageService() {
        return messageService;
    }
    private UserInfoCallback messageService;
    public AppModule2(UserInfoCallback messageService) {
        this.messageService = messageService;
    }

    /**
     * Null unless this module was built with a BranchListCallback.
     */
    @Provides
    BranchListCallback provideLogger() {
        return logger;
    }
    private BranchListCallback logger;
    public AppModule2(BranchListCallback logger) {
        this.logger = logger;
    }

    /**
     * Null unless this module was built with a SetPowerCallback.
     */
    @Provides
    SetPowerCallback provideTokenStore() {
        return tokenStore;
    }
    private SetPowerCallback tokenStore;
    public AppModule2(SetPowerCallback tokenStore) {
        this.tokenStore = tokenStore;
    }

    /**
     * Null unless this module was built with a MineCenterInfoCallback.
     */
    @Provides
    MineCenterInfoCallback provideLocationService() {
        return locationService;
    }
    private MineCenterInfoCallback locationService;
    public AppModule2(MineCenterInfoCallback locationService) {
        this.locationService = locationService;
    }

    /**
     * Null unless this module was built with a CommonSubmitCallback.
     */
    @Provides
    CommonSubmitCallback provideSyncService() {
        return syncService;
    }
    private CommonSubmitCallback syncService;
    public AppModule2(CommonSubmitCallback syncService) {
        this.syncService = syncService;
    }

    /**
     * Null unless this module was built with a SignInListCallback.
     */
    @Provides
    SignInListCallback provideDownloadService() {
        return downloadService;
    }
    private SignInListCallback downloadService;
    public AppModule2(SignInListCallback downloadService) {
        this.downloadService = downloadService;
    }

    /**
     * Null unless this module was built with a DayStatisticsCallback.
     */
    @Provides
    DayStatisticsCallback provideUploadService() {
        return uploadService;
    }
    private DayStatisticsCallback uploadService;
    public AppModule2(DayStatisticsCallback uploadService) {
        this.uploadService = uploadService;
    }

    /**
     * Null unless this module was built with a DayStatisticsDetailsCallback.
     */
    @Provides
    DayStatisticsDetailsCallback provideNotificationService() {
        return notificationService;
    }
    private DayStatisticsDetailsCallback notificationService;
    public AppModule2(DayStatisticsDetailsCallback notificationService) {
        this.notificationService = notificationService;
    }

    /**
     * Null unless this module was built with a MonthStatisticsCallback.
     */
    @Provides
    MonthStatisticsCallback provideMediaService() {
        return mediaService;
    }
    private MonthStatisticsCallback mediaService;
    public AppModule2(MonthStatisticsCallback mediaService) {
        this.mediaService = mediaService;
    }

    /**
     * Null unless this module was built with a MonthStatisticsDetailsCallback.
     */
    @Provides
    MonthStatisticsDetailsCallback provideStorageService() {
        return storageService;
    }
    private MonthStatisticsDetailsCallback storageService;
    public AppModule2(MonthStatisticsDetailsCallback storageService) {
        this.storageService = storageService;
    }

    /**
     * Null unless this module was built with a SignStatisticsCallback.
     */
    @Provides
    SignStatisticsCallback provideDatabase() {
        return database;
    }
    private SignStatisticsCallback database;
    public AppModule2(SignStatisticsCallback database) {
        this.database = database;
    }

    /**
     * Null unless this module was built with a MineInfoCallback.
     */
    @Provides
    MineInfoCallback provideExecutor() {
        return executor;
    }
    private MineInfoCallback executor;
    public AppModule2(MineInfoCallback executor) {
        this.executor = executor;
    }

    /**
     * Null unless this module was built with a DaySignDetailsCallback.
     */
    @Provides
    DaySignDetailsCallback provideScheduler() {
        return scheduler;
    }
    private DaySignDetailsCallback scheduler;
    public AppModule2(DaySignDetailsCallback scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Null unless this module was built with a CommonOperationCallback.
     */
    @Provides
    CommonOperationCallback provideEventBus() {
        return eventBus;
    }
    private CommonOperationCallback eventBus;
    public AppModule2(CommonOperationCallback eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Null unless this module was built with a SelectCheckerCallback.
     */
    @Provides
    SelectCheckerCallback provideHttpClient() {
        return httpClient;
    }
    private SelectCheckerCallback httpClient;
    public AppModule2(SelectCheckerCallback httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Null unless this module was built with an AllApprovalCallback.
     */
    @Provides
    AllApprovalCallback provideJsonParser() {
        return jsonParser;
    }
    private AllApprovalCallback jsonParser;
    public AppModule2(AllApprovalCallback jsonParser) {
        this.jsonParser = jsonParser;
    }

    /**
     * Null unless this module was built with an ApprovalListCallback.
     */
    @Provides
    ApprovalListCallback provideCrypto() {
        return crypto;
    }
    private ApprovalListCallback crypto;
    public AppModule2(ApprovalListCallback crypto) {
        this.crypto = crypto;
    }

    /**
     * Null unless this module was built with a LeaveApprovalCallback.
     */
    @Provides
    LeaveApprovalCallback provideFileManager() {
        return fileManager;
    }
    private LeaveApprovalCallback fileManager;
    public AppModule2(LeaveApprovalCallback fileManager) {
        this.fileManager = fileManager;
    }

    /**
     * Null unless this module was built with a CommonResultCallback.
     */
    @Provides
    CommonResultCallback provideResourceManager() {
        return resourceManager;
    }
    private CommonResultCallback resourceManager;
    public AppModule2(CommonResultCallback resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * Null unless this module was built with an InvitationCodeCallback.
     */
    @Provides
    InvitationCodeCallback provideWebSocket() {
        return webSocket;
    }
    private InvitationCodeCallback webSocket;
    public AppModule2(InvitationCodeCallback webSocket) {
        this.webSocket = webSocket;
    }

    /**
     * Null unless this module was built with an AppUpdateCallback.
     */
    @Provides
    AppUpdateCallback provideAnalytics() {
        return analytics;
    }
    private AppUpdateCallback analytics;
    public AppModule2(AppUpdateCallback analytics) {
        this.analytics = analytics;
    }

    /**
     * Null unless this module was built with a MessageCallback.
     */
    @Provides
    MessageCallback provideUserRepository() {
        return userRepository;
    }
    private MessageCallback userRepository;
    public AppModule2(MessageCallback userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Null unless this module was built with a ChuNaCallback.
     */
    @Provides
    ChuNaCallback provideSettings() {
        return settings;
    }
    private ChuNaCallback settings;
    public AppModule2(ChuNaCallback settings) {
        this.settings = settings;
    }

    /**
     * Null unless this module was built with a GoodsTypeCallback.
     */
    @Provides
    GoodsTypeCallback provideCollector() {
        return collector;
    }
    private GoodsTypeCallback collector;
    public AppModule2(GoodsTypeCallback collector) {
        this.collector = collector;
    }

    /**
     * Null unless this module was built with a CommonSimpleCallback.
     */
    @Provides
    CommonSimpleCallback provideReporter() {
        return reporter;
    }
    private CommonSimpleCallback reporter;
    public AppModule2(CommonSimpleCallback reporter) {
        this.reporter = reporter;
    }

    /**
     * Null unless this module was built with a GoodsLogDetailsActionCallback.
     */
    @Provides
    GoodsLogDetailsActionCallback provideFormatter() {
        return formatter;
    }
    private GoodsLogDetailsActionCallback formatter;
    public AppModule2(GoodsLogDetailsActionCallback formatter) {
        this.formatter = formatter;
    }

    /**
     * Null unless this module was built with a GoodsCallback.
     */
    @Provides
    GoodsCallback provideValidator() {
        return validator;
    }
    private GoodsCallback validator;
    public AppModule2(GoodsCallback validator) {
        this.validator = validator;
    }

    /**
     * Null unless this module was built with a GoodsLogActionCallback.
     */
    @Provides
    GoodsLogActionCallback provideMapper() {
        return goodsLogAction;
    }
    private GoodsLogActionCallback goodsLogAction;
    public AppModule2(GoodsLogActionCallback goodsLogAction) {
        this.goodsLogAction = goodsLogAction;
    }

    /**
     * Null unless this module was built with a GoodsLogCallback.
     */
    @Provides
    GoodsLogCallback provideTranslator() {
        return translator;
    }
    private GoodsLogCallback translator;
    public AppModule2(GoodsLogCallback translator) {
        this.translator = translator;
    }

    /**
     * Null unless this module was built with a GoodsProgressCallback.
     */
    @Provides
    GoodsProgressCallback provideBroadcaster() {
        return broadcaster;
    }
    private GoodsProgressCallback broadcaster;
    public AppModule2(GoodsProgressCallback broadcaster) {
        this.broadcaster = broadcaster;
    }

    /**
     * Null unless this module was built with a GoodsDetailsCallback.
     */
    @Provides
    GoodsDetailsCallback provideHandler() {
        return handler;
    }
    private GoodsDetailsCallback handler;
    public AppModule2(GoodsDetailsCallback handler) {
        this.handler = handler;
    }

    /**
     * Null unless this module was built with a GoodsDetailsWithLogCallback.
     */
    @Provides
    GoodsDetailsWithLogCallback provideRouter() {
        return router;
    }
    private GoodsDetailsWithLogCallback router;
    public AppModule2(GoodsDetailsWithLogCallback router) {
        this.router = router;
    }

    /**
     * Null unless this module was built with a GoodsLogDetailsCallback.
     */
    @Provides
    GoodsLogDetailsCallback provideLifecycle() {
        return lifecycle;
    }
    private GoodsLogDetailsCallback lifecycle;
    public AppModule2(GoodsLogDetailsCallback lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Null unless this module was built with a CommonActionCallback.
     */
    @Provides
    CommonActionCallback provideAppState() {
        return appState;
    }
    private CommonActionCallback appState;
    public AppModule2(CommonActionCallback appState) {
        this.appState = appState;
    }

    /**
     * Null unless this module was built with a PutGoodsCallback.
     */
    @Provides
    PutGoodsCallback provideSessionState() {
        return sessionState;
    }
    private PutGoodsCallback sessionState;
    public AppModule2(PutGoodsCallback sessionState) {
        this.sessionState = sessionState;
    }

    /**
     * Null unless this module was built with a CommonCallback.
     */
    @Provides
    CommonCallback provideUiState() {
        return uiState;
    }
    private CommonCallback uiState;
    public AppModule2(CommonCallback uiState) {
        this.uiState = uiState;
    }

    /**
     * Null unless this module was built with a DayLogDetailCallback.
     */
    @Provides
    DayLogDetailCallback provideBillingClient() {
        return billingClient;
    }
    private DayLogDetailCallback billingClient;
    public AppModule2(DayLogDetailCallback billingClient) {
        this.billingClient = billingClient;
    }

    /**
     * Null unless this module was built with an UploadImgCallback.
     */
    @Provides
    UploadImgCallback provideSyncState() {
        return syncState;
    }
    private UploadImgCallback syncState;
    public AppModule2(UploadImgCallback syncState) {
        this.syncState = syncState;
    }

    /**
     * Null unless this module was built with a DayLogListCallback.
     */
    @Provides
    DayLogListCallback provideRetryPolicy() {
        return retryPolicy;
    }
    private DayLogListCallback retryPolicy;
    public AppModule2(DayLogListCallback retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /**
     * Null unless this module was built with a MechanicalListCallback.
     */
    @Provides
    MechanicalListCallback provideTimer() {
        return timer;
    }
    private MechanicalListCallback timer;
    public AppModule2(MechanicalListCallback timer) {
        this.timer = timer;
    }

    /**
     * Null unless this module was built with a MechanicalDetailsCallback.
     */
    @Provides
    MechanicalDetailsCallback provideWorker() {
        return worker;
    }
    private MechanicalDetailsCallback worker;
    public AppModule2(MechanicalDetailsCallback worker) {
        this.worker = worker;
    }

    /**
     * Public, and its field is package-private, so code in this package can also read or replace
     * the value directly.
     */
    @Provides
    public MechanicalUserListCallback provideClock() {
        return clock;
    }
    MechanicalUserListCallback clock;
    public AppModule2(MechanicalUserListCallback clock) {
        this.clock = clock;
    }

    /**
     * Null unless this module was built with a MechanicalDoCallback; its field is package-private,
     * so code in this package can also read or replace it.
     */
    @Provides
    public MechanicalDoCallback provideLinkResolver() {
        return linkResolver;
    }
    MechanicalDoCallback linkResolver;
    public AppModule2(MechanicalDoCallback linkResolver) {
        this.linkResolver = linkResolver;
    }

    /**
     * Null unless this module was built with a MechanicaRecordCallback; its field is
     * package-private, so code in this package can also read or replace it.
     */
    @Provides
    public MechanicaRecordCallback provideFeatureFlags() {
        return featureFlags;
    }
    MechanicaRecordCallback featureFlags;
    public AppModule2(MechanicaRecordCallback featureFlags) {
        this.featureFlags = featureFlags;
    }

}
