/*
 * Supplies Dagger with a BuildCloudRepository built from an injected BuildCloudApi, plus the
 * single API callback the module was created with. Every constructor takes one callback, stores it
 * in the field of that type and leaves all the other callback fields null. The @Provides methods
 * only return their field, so on a given instance just one callback provider yields a non-null
 * value. Factories such as AuthServiceFactory call a provider on every get() and throw
 * NullPointerException on null, so a graph should only request the callback type this instance was
 * built with. The last three fields are package-private, so code in this package can also set them
 * directly.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.contract.ApiCallbacks.AllApprovalListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.AppUpdateCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.ApprovalListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.BranchListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.BranchManagerInfoCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.ChuNaCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonActionCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonResponseCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonNoDataCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonOperationCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonRequestCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonResultCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonSimpleCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonStatusCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonReplyCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.ContactsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogDetailCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayLogListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.DaySignDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.StatisticsDayCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.DayStatisticsDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsDetailsWithLogCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsLogActionCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsLogCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsLogDetailsActionCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsLogDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsProgressCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsTypeCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.InvitationCodeCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.LeaveApprovalDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.LoginCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MechanicaRecordCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MechanicalDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MechanicalDoCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MechanicalListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MechanicalUserListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MessageCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MineCenterInfoCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MineInfoCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MineProjectListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.StatisticsMonthCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.MonthStatisticsDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.OrganizationCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.ProjectDetailsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.ProjectTypeCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.PutGoodsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.RealNameCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.SelectCheckerCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.SetPowerCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.SignInListCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.SignStatisticsCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.StartUpCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.UploadImgCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.UserInfoCallback;
import com.rallemex.buildcloud.contract.ApiCallbacks.VerifyCodeCallback;

import dagger.Module;
import dagger.Provides;

// Each constructor takes one callback, which the matching provider method hands out.
@Module
public class AppModule2 {

    @Provides
    BuildCloudRepository provideDataSource(BuildCloudApi service) {
        return new BuildCloudRepository(service);
    }

    /**
     * Returns null on any instance not built through the StartUpCallback constructor, for example
     * new AppModule2(loginCallback).
     */
    @Provides
    StartUpCallback provideLocalStore() {
        return localStore;
    }
    /**
     * Declared after its provider, which Java allows; it is private, so the StartUpCallback
     * constructor is the only place that ever assigns it.
     */
    private StartUpCallback localStore;
    /**
     * Overloads differ only by parameter type, so the argument's compile-time type picks which
     * field gets set. An argument whose declared class implements two of these callback interfaces
     * makes the call ambiguous and needs a cast, unless one interface extends the other.
     */
    public AppModule2(StartUpCallback localStore) {
        this.localStore = localStore;
    }

    @Provides
    LoginCallback provideRemoteStore() {
        // Example: with m = new AppModule2(login), m.provideRemoteStore() returns login while
        // m.provideLocalStore() returns null; with new AppModule2(startUp) the two results swap.
        return remoteStore;
    }
    private LoginCallback remoteStore;
    /**
     * A literal null argument fits every constructor, so it needs a cast; whichever constructor
     * the cast picks, every callback field ends up null.
     */
    public AppModule2(LoginCallback remoteStore) {
        this.remoteStore = remoteStore;
    }

    /**
     * Hands back the stored reference itself on each call, so every consumer shares the one
     * VerifyCodeCallback given to the constructor.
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
     * Dagger binds by return type, not by method name, so this method is the module's only source
     * of RealNameCallback.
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
     * Non-null only when the module was built from a MineProjectListCallback; no other constructor
     * touches accountStore.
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
     * Returns the ProjectTypeCallback given at construction, or null for a module built with any
     * other callback.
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
     * Like every callback provider here it is unscoped, but repeated calls still return the same
     * object because the private field is assigned only in its constructor.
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
     * CacheStoreFactory.get() calls this and throws NullPointerException on null, so
     * CommonNoDataCallback can be injected only from a module created with one.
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
     * Example: new AppModule2(contacts).provideNetworkClient() returns contacts, while
     * provideApiService() on that same instance returns null.
     */
    @Provides
    ContactsCallback provideNetworkClient() {
        return networkClient;
    }
    private ContactsCallback networkClient;
    public AppModule2(ContactsCallback networkClient) {
        this.networkClient = networkClient;
    }

    @Provides
    OrganizationCallback provideApiService() {
        return apiService;
    }
    private OrganizationCallback apiService;
    public AppModule2(OrganizationCallback apiService) {
        this.apiService = apiService;
    }

    /**
     * AuthServiceFactory wraps this, so building the module from anything but a
     * BranchManagerInfoCallback makes that factory's get() throw.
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
     * Null unless this module was built with a CommonReplyCallback.
     */
    @Provides
    CommonReplyCallback provideConfigStore() {
        // ConfigStoreFactory turns this null into a NullPointerException when the callback is
        // requested, not when the module is created.
        return config;
    }
    private CommonReplyCallback config;
    public AppModule2(CommonReplyCallback config) {
        this.config = config;
    }

    /**
     * ImageLoaderFactory.get() relies on this and throws unless the module was built with a
     * CommonRequestCallback.
     */
    @Provides
    CommonRequestCallback provideImageLoader() {
        return imageLoader;
    }
    private CommonRequestCallback imageLoader;
    public AppModule2(CommonRequestCallback imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Provides
    UserInfoCallback provideMessageService() {
        return messageService;
    }
    private UserInfoCallback messageService;
    public AppModule2(UserInfoCallback messageService) {
        this.messageService = messageService;
    }

    /**
     * LoggerFactory.get() checks this result for null, so requesting BranchListCallback fails
     * unless the BranchListCallback constructor was used.
     */
    @Provides
    BranchListCallback provideLogger() {
        return logger;
    }
    private BranchListCallback logger;
    public AppModule2(BranchListCallback logger) {
        this.logger = logger;
    }

    @Provides
    SetPowerCallback provideTokenStore() {
        return tokenStore;
    }
    private SetPowerCallback tokenStore;
    public AppModule2(SetPowerCallback tokenStore) {
        this.tokenStore = tokenStore;
    }

    /**
     * Yields the MineCenterInfoCallback from the constructor, or null if another constructor built
     * this instance.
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
     * Null unless this module was built with a CommonStatusCallback.
     */
    @Provides
    CommonStatusCallback provideSyncService() {
        return syncService;
    }
    private CommonStatusCallback syncService;
    public AppModule2(CommonStatusCallback syncService) {
        this.syncService = syncService;
    }

    @Provides
    SignInListCallback provideDownloadService() {
        return downloadService;
    }
    private SignInListCallback downloadService;
    public AppModule2(SignInListCallback downloadService) {
        this.downloadService = downloadService;
    }

    /**
     * Null unless this module was built with a StatisticsDayCallback.
     */
    @Provides
    StatisticsDayCallback provideUploadService() {
        return uploadService;
    }
    private StatisticsDayCallback uploadService;
    public AppModule2(StatisticsDayCallback uploadService) {
        this.uploadService = uploadService;
    }

    /**
     * Returns the constructor's DayStatisticsDetailsCallback, or null on a module built from any
     * other callback type.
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
     * Null unless this module was built with a StatisticsMonthCallback.
     */
    @Provides
    StatisticsMonthCallback provideMediaService() {
        return mediaService;
    }
    private StatisticsMonthCallback mediaService;
    public AppModule2(StatisticsMonthCallback mediaService) {
        this.mediaService = mediaService;
    }

    @Provides
    MonthStatisticsDetailsCallback provideStorageService() {
        return storageService;
    }
    private MonthStatisticsDetailsCallback storageService;
    public AppModule2(MonthStatisticsDetailsCallback storageService) {
        this.storageService = storageService;
    }

    /**
     * Null for every module not built from a SignStatisticsCallback; nothing else in the class
     * assigns database.
     */
    @Provides
    SignStatisticsCallback provideDatabase() {
        return database;
    }
    private SignStatisticsCallback database;
    public AppModule2(SignStatisticsCallback database) {
        this.database = database;
    }

    @Provides
    MineInfoCallback provideExecutor() {
        return executor;
    }
    private MineInfoCallback executor;
    public AppModule2(MineInfoCallback executor) {
        this.executor = executor;
    }

    @Provides
    DaySignDetailsCallback provideScheduler() {
        return scheduler;
    }
    private DaySignDetailsCallback scheduler;
    public AppModule2(DaySignDetailsCallback scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Returns the stored CommonOperationCallback unchanged, or null when another constructor was
     * used.
     */
    @Provides
    CommonOperationCallback provideEventBus() {
        return eventBus;
    }
    private CommonOperationCallback eventBus;
    public AppModule2(CommonOperationCallback eventBus) {
        this.eventBus = eventBus;
    }

    @Provides
    SelectCheckerCallback provideHttpClient() {
        return httpClient;
    }
    private SelectCheckerCallback httpClient;
    public AppModule2(SelectCheckerCallback httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Null unless this module was built with an AllApprovalListCallback.
     */
    @Provides
    AllApprovalListCallback provideJsonParser() {
        return jsonParser;
    }
    private AllApprovalListCallback jsonParser;
    public AppModule2(AllApprovalListCallback jsonParser) {
        this.jsonParser = jsonParser;
    }

    /**
     * CryptoFactory.get() passes this through checkNotNull, so ApprovalListCallback injection
     * throws unless the module was built from one.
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
     * Null unless this module was built with a LeaveApprovalDetailsCallback.
     */
    @Provides
    LeaveApprovalDetailsCallback provideFileManager() {
        return fileManager;
    }
    private LeaveApprovalDetailsCallback fileManager;
    public AppModule2(LeaveApprovalDetailsCallback fileManager) {
        this.fileManager = fileManager;
    }

    /**
     * Returns the CommonResultCallback from its constructor, or null otherwise.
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
     * Non-null only when the module was built from an InvitationCodeCallback.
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
     * Returns the AppUpdateCallback given at construction, and null for any other constructor.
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
     * Non-null only for a module made from a MessageCallback.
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
     * SettingsFactory.get() throws on the null this returns unless the module was created from a
     * ChuNaCallback.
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
     * Returns the GoodsTypeCallback set at construction, else null.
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
     * ReporterFactory.get() wraps this and throws NullPointerException unless the module was built
     * with a CommonSimpleCallback.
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
     * Non-null only for a module constructed from a GoodsLogDetailsActionCallback.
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
     * Returns the GoodsCallback from its constructor, or null.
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
     * Returns goodsLogAction, which only the GoodsLogActionCallback constructor sets.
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
     * Non-null only for a module built with a GoodsLogCallback.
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
     * Returns the GoodsProgressCallback from construction, otherwise null.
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
     * Non-null only on a module made from a GoodsDetailsCallback.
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
     * Returns the GoodsDetailsWithLogCallback set at construction, or null.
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
     * Non-null only for a module created from a GoodsLogDetailsCallback.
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
     * Returns the CommonActionCallback given to its constructor, otherwise null.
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
     * Non-null only when the module was built from a PutGoodsCallback.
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
     * Null unless this module was built with a CommonResponseCallback.
     */
    @Provides
    CommonResponseCallback provideUiState() {
        return uiState;
    }
    private CommonResponseCallback uiState;
    public AppModule2(CommonResponseCallback uiState) {
        this.uiState = uiState;
    }

    /**
     * BillingClientFactory.get() calls this and throws unless the module was created from a
     * DayLogDetailCallback.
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
     * Returns the UploadImgCallback from its constructor, or null.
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
     * Non-null only for a module built from a DayLogListCallback.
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
     * Returns the MechanicalListCallback from construction, otherwise null.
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
     * Non-null only on a module made from a MechanicalDetailsCallback.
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
     * Public, unlike the providers above, so code outside this package can call it directly, but
     * it still returns null unless the MechanicalUserListCallback constructor was used.
     */
    @Provides
    public MechanicalUserListCallback provideClock() {
        return clock;
    }
    /**
     * Package-private and non-final, so any class in this package can read or replace it after
     * construction, unlike the private fields above; the same holds for the two fields below.
     */
    MechanicalUserListCallback clock;
    public AppModule2(MechanicalUserListCallback clock) {
        this.clock = clock;
    }

    /**
     * Also public; returns null unless the module was built from a MechanicalDoCallback or
     * same-package code assigned linkResolver.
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
     * Returns featureFlags, which is set by the MechanicaRecordCallback constructor or by direct
     * assignment from this package, and is otherwise null.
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
