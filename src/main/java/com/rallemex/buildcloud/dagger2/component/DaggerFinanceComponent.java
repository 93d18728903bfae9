/*
 * Wires the finance screens' object graph from a ProviderModule and an AppComponent, which build()
 * requires before it constructs the component. Gson and FinanceApi come from the AppComponent
 * through two Factory wrappers. The repository provider is made from the module and the FinanceApi
 * provider, and every screen gets a presenter provider built from a Gson members injector, that
 * shared repository provider and a view-contract provider from the module. Each activity injector
 * then pairs its presenter provider with the Gson provider, and each inject method hands its
 * activity to the matching injector. All the wiring happens once per component, inside
 * initialize().
 */
package com.rallemex.buildcloud.dagger2.component;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.dagger2.providers.DataRepositoryFactory;
import com.rallemex.buildcloud.dagger2.providers.ImgSubmitViewFactory;
import com.rallemex.buildcloud.dagger2.providers.ImgUploadViewFactory;
import com.rallemex.buildcloud.dagger2.providers.ApprovalDetailViewFactory;
import com.rallemex.buildcloud.dagger2.providers.RequestCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.FinanceApprovalViewFactory;
import com.rallemex.buildcloud.dagger2.providers.ApprovalListViewFactory;
import com.rallemex.buildcloud.dagger2.providers.UploadsImgRetryViewFactory;
import com.rallemex.buildcloud.dagger2.providers.ImgCommitViewFactory;
import com.rallemex.buildcloud.dagger2.providers.MonthMoneyViewFactory;
import com.rallemex.buildcloud.dagger2.providers.UploadsImgViewFactory;
import com.rallemex.buildcloud.dagger2.providers.ImgPostViewFactory;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.finance.net.FinanceApi;
import com.rallemex.buildcloud.contract.FinanceContract.ApprovalListView;
import com.rallemex.buildcloud.contract.FinanceContract.ApprovalDetailView;
import com.rallemex.buildcloud.contract.FinanceContract.FinanceApprovalView;
import com.rallemex.buildcloud.contract.FinanceContract.ImgCommitView;
import com.rallemex.buildcloud.contract.FinanceContract.ImgPostView;
import com.rallemex.buildcloud.contract.FinanceContract.ImgSubmitView;
import com.rallemex.buildcloud.contract.FinanceContract.ImgUploadView;
import com.rallemex.buildcloud.contract.FinanceContract.MonthMoneyView;
import com.rallemex.buildcloud.contract.FinanceContract.RequestCallback;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgRetryView;
import com.rallemex.buildcloud.contract.FinanceContract.UploadsImgView;
import com.rallemex.buildcloud.finance.approval.ApprovalListPresenter;
import com.rallemex.buildcloud.finance.approval.ApprovalListPresenter_Factory;
import com.rallemex.buildcloud.finance.approval.ApprovalListPresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.ApprovalPresenter;
import com.rallemex.buildcloud.finance.approval.ApprovalPresenterFactory;
import com.rallemex.buildcloud.finance.approval.ApprovalPresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.FinanceAnalysisPresenter;
import com.rallemex.buildcloud.finance.approval.FinanceAnalysisPresenterFactory;
import com.rallemex.buildcloud.finance.approval.FinanceAnalysisMembersInjector;
import com.rallemex.buildcloud.finance.approval.FinanceApprovalPresenter;
import com.rallemex.buildcloud.finance.approval.ApprovalCodePresenter;
import com.rallemex.buildcloud.finance.approval.FinanceLoaderFactory;
import com.rallemex.buildcloud.finance.approval.FinanceLoaderMembersInjector;
import com.rallemex.buildcloud.finance.approval.ImageUploadPresenter;
import com.rallemex.buildcloud.finance.approval.ImageUploadPresenterFactory;
import com.rallemex.buildcloud.finance.approval.ImageUploadMembersInjector;
import com.rallemex.buildcloud.finance.approval.ImgPostPresenter;
import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenter;
import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenter_Factory;
import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.ImgUploadPresenter;
import com.rallemex.buildcloud.finance.approval.ImgUploadPresenter_Factory;
import com.rallemex.buildcloud.finance.approval.ImgUploadPresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter_Factory;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.ProfilePresenterFactory;
import com.rallemex.buildcloud.finance.approval.ProfileMembersInjector;
import com.rallemex.buildcloud.finance.approval.ShopMembersInjector;
import com.rallemex.buildcloud.finance.approval.ShopPresenterFactory;
import com.rallemex.buildcloud.finance.approval.SubmitPresenter;
import com.rallemex.buildcloud.finance.approval.SubmitPresenterFactory;
import com.rallemex.buildcloud.finance.approval.SubmitPresenterMembersInjector;
import com.rallemex.buildcloud.finance.approval.UploadPresenter;
import com.rallemex.buildcloud.finance.approval.UploadPresenterFactory;
import com.rallemex.buildcloud.finance.approval.GsonMembersInjector;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisActivity;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisDetailsActivity;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalActivityInjector;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivityInjector;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivityInjector;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalTypeActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalTypeActivityInjector;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivityMembersInjector;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivityMembersInjector;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.ensure.EnsureReturnOrGetActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsureReturnOrGetActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivityMembersInjector;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivityMembersInjector;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivityMembersInjector;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps one provider or injector per step of each screen's chain, grouped by field prefix; every
 * field is assigned once in initialize() and never reassigned, and this class adds no caching
 * around any provider.
 */
public final class DaggerFinanceComponent implements FinanceComponent {
  /**
   * Passed to every members injector and every activity injector below, which is why it is the
   * first field initialize() assigns.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Built from gsonProvider and handed to FinanceLoaderFactory together with the repository and
   * view providers; no activity receives it directly.
   */
  private MembersInjector<ApprovalCodePresenter> shopsListModelInjector;

  /**
   * Wraps AppComponent.getDataService(); its only consumer is the repository factory.
   */
  private Provider<FinanceApi> apiClientProvider;

  /**
   * Shared by all twelve presenter factories, so every finance screen reads data through the same
   * repository provider.
   */
  private Provider<FinanceRepository> dataRepositoryProvider;

  private Provider<ApprovalDetailView> shopsListServiceProvider;

  private Provider<ApprovalCodePresenter> shopsListModelProvider;

  private MembersInjector<GetShopsListActivity> shopsListMembersInjector;

  private MembersInjector<SubmitPresenter> bxdModelInjector;

  private Provider<ImgPostView> bxdServiceProvider;

  private Provider<SubmitPresenter> bxdModelProvider;

  private MembersInjector<FinanceBxdActivity> bxdMembersInjector;

  private MembersInjector<UploadPresenter> jkdModelInjector;

  private Provider<ImgCommitView> jkdServiceProvider;

  private Provider<UploadPresenter> jkdModelProvider;

  private MembersInjector<FinanceJkdActivity> jkdMembersInjector;

  private MembersInjector<ImgSubmitPresenter> skdModelInjector;

  private Provider<ImgSubmitView> skdServiceProvider;

  private Provider<ImgSubmitPresenter> skdModelProvider;

  private MembersInjector<FinanceSkdActivity> skdMembersInjector;

  private MembersInjector<ImgUploadPresenter> paymentModelInjector;

  private Provider<ImgUploadView> paymentServiceProvider;

  private Provider<ImgUploadPresenter> paymentModelProvider;

  private MembersInjector<FinancePaymentActivity> paymentMembersInjector;

  private MembersInjector<MonthMoneyPresenter> approvalModelInjector;

  private Provider<MonthMoneyView> approvalServiceProvider;

  private Provider<MonthMoneyPresenter> approvalModelProvider;

  private MembersInjector<FinanceApprovalActivity> approvalMembersInjector;

  private MembersInjector<ApprovalListPresenter> approvalTypeHolderInjector;

  private Provider<ApprovalListView> approvalTypeServiceProvider;

  private Provider<ApprovalListPresenter> approvalTypeHolderProvider;

  private MembersInjector<FinanceApprovalTypeActivity> approvalTypeMembersInjector;

  private MembersInjector<FinanceApprovalPresenter> approvalBxdDetailsModelInjector;

  private Provider<FinanceApprovalView> approvalBxdDetailsServiceProvider;

  private Provider<FinanceApprovalPresenter> approvalBxdDetailsModelProvider;

  private MembersInjector<FinanceApprovalBxdDetailsActivity> approvalBxdDetailsMembersInjector;

  private MembersInjector<ApprovalPresenter> approvalRejectModelInjector;

  private Provider<UploadsImgRetryView> approvalRejectServiceProvider;

  private Provider<ApprovalPresenter> approvalRejectModelProvider;

  private MembersInjector<FinanceApprovalRejectActivity> approvalRejectMembersInjector;

  private MembersInjector<ImageUploadPresenter> ensurePullOrPushModelInjector;

  /**
   * Serves both ensure screens: EnsurePullOrPushActivity and EnsureReturnOrGetActivity get their
   * presenter's view contract from this one provider.
   */
  private Provider<UploadsImgView> ensureServiceProvider;

  private Provider<ImageUploadPresenter> ensurePullOrPushModelProvider;

  private MembersInjector<EnsurePullOrPushActivity> ensurePullOrPushMembersInjector;

  private MembersInjector<ImgPostPresenter> ensureReturnOrGetModelInjector;

  /**
   * Has no view provider of its own; its factory takes ensureServiceProvider.
   */
  private Provider<ImgPostPresenter> ensureReturnOrGetModelProvider;

  private MembersInjector<EnsureReturnOrGetActivity> ensureReturnOrGetMembersInjector;

  /**
   * Built from approvalModelProvider, so FinanceAnalysisActivity is injected with
   * MonthMoneyPresenter instances from the same provider as FinanceApprovalActivity.
   */
  private MembersInjector<FinanceAnalysisActivity> analysisMembersInjector;

  private MembersInjector<FinanceAnalysisPresenter> analysisModelInjector;

  /**
   * Feeds only analysisModelProvider, whose presenters go to FinanceAnalysisDetailsActivity.
   */
  private Provider<RequestCallback> analysisServiceProvider;

  private Provider<FinanceAnalysisPresenter> analysisModelProvider;

  private MembersInjector<FinanceAnalysisDetailsActivity> analysisDetailsMembersInjector;

  /**
   * Only build() calls this, after it has checked both Builder fields, so initialize() reads them
   * without further null checks.
   */
  private DaggerFinanceComponent(Builder builder) {
    // Evaluated only when JVM assertions are enabled; build() always passes its own non-null
    // instance.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set providerModule and initialize, then call build(). Leaving either unset makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: each create call receives the current value of every
   * field it names, so a provider must be assigned before any line that passes it on. Moving a
   * line above its inputs would hand null to that factory. Runs once, from the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls AppComponent.getGson() again; a null result throws NullPointerException
    // carrying the message below instead of passing null into an injector.
    this.gsonProvider =
        new Factory<Gson>() {
          // Read once when this Factory is created, so a later call to the Builder's setter does
          // not change the component this provider already uses.
          private final AppComponent component = builder.dependencies;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                component.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.shopsListModelInjector = FinanceLoaderMembersInjector.create(gsonProvider);

    // Same wrapper shape as gsonProvider, around getDataService(); a null FinanceApi fails here
    // with the same message.
    this.apiClientProvider =
        new Factory<FinanceApi>() {
          private final AppComponent component = builder.dependencies;

          @Override
          public FinanceApi get() {
            return Preconditions.checkNotNull(
                component.getDataService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs both the module and apiClientProvider, so it can only be created after the FinanceApi
    // wrapper above.
    this.dataRepositoryProvider = DataRepositoryFactory.create(builder.appModule, apiClientProvider);

    // View contract for the shops list presenter, obtained from the module.
    this.shopsListServiceProvider = ApprovalDetailViewFactory.create(builder.appModule);

    // Combines the three parts every screen uses: the Gson injector, the shared repository
    // provider and this screen's view-contract provider; the same shape repeats for each screen
    // below.
    this.shopsListModelProvider =
        FinanceLoaderFactory.create(
            shopsListModelInjector, dataRepositoryProvider, shopsListServiceProvider);

    // Takes the presenter provider and gsonProvider; inject(GetShopsListActivity) delegates to it.
    this.shopsListMembersInjector = GetShopsListActivityMembersInjector.create(shopsListModelProvider, gsonProvider);

    // Start of the FinanceBxdActivity chain: Gson injector for SubmitPresenter.
    this.bxdModelInjector = SubmitPresenterMembersInjector.create(gsonProvider);

    // The bxd screen's view contract is an ImgPostView from the module.
    this.bxdServiceProvider = ImgPostViewFactory.create(builder.appModule);

    this.bxdModelProvider =
        SubmitPresenterFactory.create(bxdModelInjector, dataRepositoryProvider, bxdServiceProvider);

    // Same pattern as the shops list screen, with SubmitPresenter and ImgPostViewFactory.
    this.bxdMembersInjector = FinanceBxdActivityMembersInjector.create(bxdModelProvider, gsonProvider);

    // The jkd chain uses GsonMembersInjector, typed here as a MembersInjector of UploadPresenter,
    // instead of an injector named after its presenter.
    this.jkdModelInjector = GsonMembersInjector.create(gsonProvider);

    // View contract for the jkd presenter is an ImgCommitView.
    this.jkdServiceProvider = ImgCommitViewFactory.create(builder.appModule);

    this.jkdModelProvider =
        UploadPresenterFactory.create(jkdModelInjector, dataRepositoryProvider, jkdServiceProvider);

    // FinanceJkdActivity gets UploadPresenter instances from jkdModelProvider plus the Gson
    // provider.
    this.jkdMembersInjector = FinanceJkdActivityMembersInjector.create(jkdModelProvider, gsonProvider);

    // FinanceSkdActivity chain: ImgSubmitPresenter with an ImgSubmitView from the module.
    this.skdModelInjector = ImgSubmitPresenterMembersInjector.create(gsonProvider);

    this.skdServiceProvider = ImgSubmitViewFactory.create(builder.appModule);

    this.skdModelProvider =
        ImgSubmitPresenter_Factory.create(
            skdModelInjector, dataRepositoryProvider, skdServiceProvider);

    // Completes the skd chain; inject(FinanceSkdActivity) uses this.
    this.skdMembersInjector = FinanceSkdActivityMembersInjector.create(skdModelProvider, gsonProvider);

    // FinancePaymentActivity chain: ImgUploadPresenter with an ImgUploadView.
    this.paymentModelInjector = ImgUploadPresenterMembersInjector.create(gsonProvider);

    this.paymentServiceProvider = ImgUploadViewFactory.create(builder.appModule);

    this.paymentModelProvider =
        ImgUploadPresenter_Factory.create(
            paymentModelInjector, dataRepositoryProvider, paymentServiceProvider);

    // Completes the payment chain for inject(FinancePaymentActivity).
    this.paymentMembersInjector =
        FinancePaymentActivityMembersInjector.create(paymentModelProvider, gsonProvider);

    // FinanceApprovalActivity chain: MonthMoneyPresenter with a MonthMoneyView.
    this.approvalModelInjector = MonthMoneyPresenterMembersInjector.create(gsonProvider);

    this.approvalServiceProvider = MonthMoneyViewFactory.create(builder.appModule);

    // Read twice: by the approval activity injector just below and by analysisMembersInjector near
    // the end, so it must stay assigned before both.
    this.approvalModelProvider =
        MonthMoneyPresenter_Factory.create(
            approvalModelInjector, dataRepositoryProvider, approvalServiceProvider);

    this.approvalMembersInjector =
        FinanceApprovalActivityInjector.create(approvalModelProvider, gsonProvider);

    // FinanceApprovalTypeActivity chain: ApprovalListPresenter with an ApprovalListView.
    this.approvalTypeHolderInjector = ApprovalListPresenterMembersInjector.create(gsonProvider);

    this.approvalTypeServiceProvider = ApprovalListViewFactory.create(builder.appModule);

    this.approvalTypeHolderProvider =
        ApprovalListPresenter_Factory.create(
            approvalTypeHolderInjector, dataRepositoryProvider, approvalTypeServiceProvider);

    // Completes the approval type chain for inject(FinanceApprovalTypeActivity).
    this.approvalTypeMembersInjector =
        FinanceApprovalTypeActivityInjector.create(approvalTypeHolderProvider, gsonProvider);

    // The names differ from the other screens, but the wiring is the same: Gson injector,
    // FinanceApprovalViewFactory view, shared repository.
    this.approvalBxdDetailsModelInjector = ShopMembersInjector.create(gsonProvider);

    this.approvalBxdDetailsServiceProvider = FinanceApprovalViewFactory.create(builder.appModule);

    this.approvalBxdDetailsModelProvider =
        ShopPresenterFactory.create(
            approvalBxdDetailsModelInjector, dataRepositoryProvider, approvalBxdDetailsServiceProvider);

    // FinanceApprovalBxdDetailsActivity receives FinanceApprovalPresenter instances from
    // approvalBxdDetailsModelProvider.
    this.approvalBxdDetailsMembersInjector =
        FinanceApprovalBxdDetailsActivityInjector.create(approvalBxdDetailsModelProvider, gsonProvider);

    // FinanceApprovalRejectActivity chain: ApprovalPresenter with an UploadsImgRetryView.
    this.approvalRejectModelInjector = ApprovalPresenterMembersInjector.create(gsonProvider);

    this.approvalRejectServiceProvider = UploadsImgRetryViewFactory.create(builder.appModule);

    this.approvalRejectModelProvider =
        ApprovalPresenterFactory.create(
            approvalRejectModelInjector, dataRepositoryProvider, approvalRejectServiceProvider);

    // Completes the reject chain for inject(FinanceApprovalRejectActivity).
    this.approvalRejectMembersInjector =
        FinanceApprovalRejectActivityInjector.create(approvalRejectModelProvider, gsonProvider);

    // EnsurePullOrPushActivity chain: ImageUploadPresenter with an UploadsImgView.
    this.ensurePullOrPushModelInjector = ImageUploadMembersInjector.create(gsonProvider);

    // Must be assigned before both ensure presenter providers, because each of them receives it.
    this.ensureServiceProvider = UploadsImgViewFactory.create(builder.appModule);

    this.ensurePullOrPushModelProvider =
        ImageUploadPresenterFactory.create(
            ensurePullOrPushModelInjector, dataRepositoryProvider, ensureServiceProvider);

    this.ensurePullOrPushMembersInjector =
        EnsurePullOrPushActivity_MembersInjector.create(ensurePullOrPushModelProvider, gsonProvider);

    // EnsureReturnOrGetActivity chain: ImgPostPresenter, reusing ensureServiceProvider rather than
    // creating a second view provider.
    this.ensureReturnOrGetModelInjector = ProfileMembersInjector.create(gsonProvider);

    this.ensureReturnOrGetModelProvider =
        ProfilePresenterFactory.create(
            ensureReturnOrGetModelInjector, dataRepositoryProvider, ensureServiceProvider);

    this.ensureReturnOrGetMembersInjector =
        EnsureReturnOrGetActivity_MembersInjector.create(ensureReturnOrGetModelProvider, gsonProvider);

    // Wired from approvalModelProvider, not from analysisModelProvider; it only needs to follow
    // the approval chain, not the analysis lines below.
    this.analysisMembersInjector =
        FinanceAnalysisActivity_MembersInjector.create(approvalModelProvider, gsonProvider);

    // FinanceAnalysisDetailsActivity chain: FinanceAnalysisPresenter with a RequestCallback view
    // contract.
    this.analysisModelInjector = FinanceAnalysisMembersInjector.create(gsonProvider);

    this.analysisServiceProvider = RequestCallbackFactory.create(builder.appModule);

    this.analysisModelProvider =
        FinanceAnalysisPresenterFactory.create(
            analysisModelInjector, dataRepositoryProvider, analysisServiceProvider);

    // Last assignment; nothing reads it during initialize(), only
    // inject(FinanceAnalysisDetailsActivity).
    this.analysisDetailsMembersInjector =
        FinanceAnalysisDetailsActivity_MembersInjector.create(analysisModelProvider, gsonProvider);
  }

  /**
   * Fills the activity's members through the injector built from shopsListModelProvider and
   * gsonProvider.
   */
  @Override
  public void inject(GetShopsListActivity getShopsListActivity) {
    shopsListMembersInjector.injectMembers(getShopsListActivity);
  }

  /**
   * Forwards to the chain built from SubmitPresenter and the ImgPostView provider.
   */
  @Override
  public void inject(FinanceBxdActivity financeBxdActivity) {
    bxdMembersInjector.injectMembers(financeBxdActivity);
  }

  /**
   * Forwards to the UploadPresenter chain.
   */
  @Override
  public void inject(FinanceJkdActivity financeJkdActivity) {
    jkdMembersInjector.injectMembers(financeJkdActivity);
  }

  /**
   * Forwards to the ImgSubmitPresenter chain.
   */
  @Override
  public void inject(FinanceSkdActivity financeSkdActivity) {
    skdMembersInjector.injectMembers(financeSkdActivity);
  }

  /**
   * Forwards to the ImgUploadPresenter chain.
   */
  @Override
  public void inject(FinancePaymentActivity financePaymentActivity) {
    paymentMembersInjector.injectMembers(financePaymentActivity);
  }

  /**
   * Forwards to the MonthMoneyPresenter chain that FinanceAnalysisActivity also draws on.
   */
  @Override
  public void inject(FinanceApprovalActivity approvalActivity) {
    approvalMembersInjector.injectMembers(approvalActivity);
  }

  /**
   * Forwards to the ApprovalListPresenter chain.
   */
  @Override
  public void inject(FinanceApprovalTypeActivity approvalActivity) {
    approvalTypeMembersInjector.injectMembers(approvalActivity);
  }

  /**
   * Forwards to the FinanceApprovalPresenter chain.
   */
  @Override
  public void inject(FinanceApprovalBxdDetailsActivity approvalActivity) {
    approvalBxdDetailsMembersInjector.injectMembers(approvalActivity);
  }

  /**
   * Forwards to the ApprovalPresenter chain.
   */
  @Override
  public void inject(FinanceApprovalRejectActivity approvalActivity) {
    approvalRejectMembersInjector.injectMembers(approvalActivity);
  }

  /**
   * Forwards to the ImageUploadPresenter chain, which shares its view provider with the next
   * method's chain.
   */
  @Override
  public void inject(EnsurePullOrPushActivity ensureActivity) {
    ensurePullOrPushMembersInjector.injectMembers(ensureActivity);
  }

  /**
   * Forwards to the ImgPostPresenter chain.
   */
  @Override
  public void inject(EnsureReturnOrGetActivity ensureActivity) {
    ensureReturnOrGetMembersInjector.injectMembers(ensureActivity);
  }

  /**
   * Presenters come from approvalModelProvider, as wired in initialize().
   */
  @Override
  public void inject(FinanceAnalysisActivity financeAnalysisActivity) {
    analysisMembersInjector.injectMembers(financeAnalysisActivity);
  }

  /**
   * Presenters come from analysisModelProvider.
   */
  @Override
  public void inject(FinanceAnalysisDetailsActivity analysisDetailsActivity) {
    analysisDetailsMembersInjector.injectMembers(analysisDetailsActivity);
  }

  /**
   * Both setters reject null at once, and build() reports a field left unset with an
   * IllegalStateException naming the missing type's canonical name.
   */
  public static final class Builder {
    private ProviderModule appModule;

    private AppComponent dependencies;

    /**
     * Instances are obtainable only through builder().
     */
    private Builder() {}

    /**
     * Can be called more than once; each call constructs a new component whose initialize()
     * creates a new set of providers from the same two inputs.
     */
    public FinanceComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ProviderModule.class.getCanonicalName() + " must be set");
      }
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFinanceComponent(this);
    }

    /**
     * Every view-contract factory and the repository factory read this module in initialize().
     */
    public Builder providerModule(ProviderModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A setter for the AppComponent, unrelated to the component's private initialize(Builder); the
     * Gson and FinanceApi wrappers read the value it stores.
     */
    public Builder initialize(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
