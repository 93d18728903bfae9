package com.rallemex.buildcloud.dagger2.component;

import com.rallemex.buildcloud.data.repository.FinanceRepository;
import com.rallemex.buildcloud.dagger2.providers.DataRepositoryFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderEightFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderElevenFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderFiveFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderFourFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderNineFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderOneFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderSevenFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderSixFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderTenFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderThreeFactory;
import com.rallemex.buildcloud.dagger2.providers.ModuleProviderTwoFactory;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.finance.net.FinanceApi;
import com.rallemex.buildcloud.contract.ApprovalListView;
import com.rallemex.buildcloud.mvp.contract.view.FinanceAnalysisView;
import com.rallemex.buildcloud.contract.FinanceApprovalView;
import com.rallemex.buildcloud.contract.ImgCommitView;
import com.rallemex.buildcloud.contract.ImgPostView;
import com.rallemex.buildcloud.contract.ImgSubmitView;
import com.rallemex.buildcloud.contract.ImgUploadView;
import com.rallemex.buildcloud.contract.MonthMoneyView;
import com.rallemex.buildcloud.contract.RequestCallback;
import com.rallemex.buildcloud.contract.UploadsImgRetryView;
import com.rallemex.buildcloud.contract.UploadsImgView;
import com.rallemex.buildcloud.finance.approval.ApprovalListPresenter;
import com.rallemex.buildcloud.finance.approval.ApprovalListPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.ApprovalListPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.ApprovalPresenter;
import com.rallemex.buildcloud.finance.approval.ApprovalPresenterFactory;
import com.rallemex.buildcloud.mvp.presenter.ApprovalPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.FinanceAnalysisPresenter;
import com.rallemex.buildcloud.finance.approval.FinanceAnalysisPresenterFactory;
import com.rallemex.buildcloud.mvp.presenter.FinanceAnalysisPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.FinanceApprovalPresenter;
import com.rallemex.buildcloud.mvp.presenter.FinanceLoaderPresenter;
import com.rallemex.buildcloud.mvp.presenter.FinanceLoaderPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.FinanceLoaderPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.ImageUploadPresenter;
import com.rallemex.buildcloud.finance.approval.ImageUploadPresenterFactory;
import com.rallemex.buildcloud.mvp.presenter.ImageUploadPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.ImgPostPresenter;
import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenter;
import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.ImgSubmitPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.ImgUploadPresenter;
import com.rallemex.buildcloud.finance.approval.ImgUploadPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.ImgUploadPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.MonthMoneyPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.ProfilePresenterFactory;
import com.rallemex.buildcloud.mvp.presenter.ProfilePresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.ShopMembersInjector;
import com.rallemex.buildcloud.finance.approval.ShopPresenterFactory;
import com.rallemex.buildcloud.finance.approval.SubmitPresenter;
import com.rallemex.buildcloud.mvp.presenter.SubmitPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.SubmitPresenter_MembersInjector;
import com.rallemex.buildcloud.finance.approval.UploadPresenter;
import com.rallemex.buildcloud.mvp.presenter.UploadPresenter_Factory;
import com.rallemex.buildcloud.mvp.presenter.UploadPresenter_MembersInjector;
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
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.ensure.EnsureReturnOrGetActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsureReturnOrGetActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity_MembersInjector;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity_MembersInjector;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Object graph for the finance screens. Every screen is wired the same way: a members injector
 * that puts Gson into the presenter, a view or callback provider from ProviderModule, a presenter
 * provider that combines these with the shared repository, and an activity injector that gets that
 * presenter provider plus Gson. No provider here is wrapped for caching, so each get() goes
 * straight to its factory.
 */
public final class DaggerFinanceComponent implements FinanceComponent {
  /**
   * Assigned once in initialize and passed to almost every injector. It asks AppComponent again on
   * every get().
   */
  private Provider<Gson> gsonProvider;

  private MembersInjector<FinanceLoaderPresenter> shopsListModelInjector;

  private Provider<FinanceApi> apiClientProvider;

  private Provider<FinanceRepository> dataRepositoryProvider;

  private Provider<RequestCallback> shopsListServiceProvider;

  private Provider<FinanceLoaderPresenter> shopsListModelProvider;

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

  private Provider<UploadsImgView> ensureServiceProvider;

  private Provider<ImageUploadPresenter> ensurePullOrPushModelProvider;

  private MembersInjector<EnsurePullOrPushActivity> ensurePullOrPushMembersInjector;

  private MembersInjector<ImgPostPresenter> ensureReturnOrGetModelInjector;

  private Provider<ImgPostPresenter> ensureReturnOrGetModelProvider;

  private MembersInjector<EnsureReturnOrGetActivity> ensureReturnOrGetMembersInjector;

  private MembersInjector<FinanceAnalysisActivity> analysisMembersInjector;

  private MembersInjector<FinanceAnalysisPresenter> analysisModelInjector;

  private Provider<FinanceAnalysisView> analysisServiceProvider;

  private Provider<FinanceAnalysisPresenter> analysisModelProvider;

  private MembersInjector<FinanceAnalysisDetailsActivity> analysisDetailsMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after both required inputs have been
   * checked.
   */
  private DaggerFinanceComponent(Builder builder) {
    // Checked only when assertions are enabled. build() never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set appModule and dependencies, then call build(). Leaving either unset makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters in this method. Each create call reads the fields it is given at the moment it
    // runs. A field used before it is assigned is passed as null, so a line must never move above
    // the lines that assign its inputs.
    this.gsonProvider =
        new Factory<Gson>() {
          // Read once when initialize runs, so later changes to the builder do not reach this
          // provider.
          private final AppComponent component = builder.dependencies;

          @Override
          public Gson get() {
            // A null from getGson() throws NullPointerException with this message. That happens
            // when something is injected, not when the component is built.
            return Preconditions.checkNotNull(
                component.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Gson reaches the presenter through this injector rather than through the presenter's
    // constructor arguments.
    this.shopsListModelInjector = FinanceLoaderPresenter_MembersInjector.create(gsonProvider);

    // Same deferred pattern as gsonProvider. getDataService() is called on every get(), and a null
    // result throws.
    this.apiClientProvider =
        new Factory<FinanceApi>() {
          private final AppComponent component = builder.dependencies;

          @Override
          public FinanceApi get() {
            return Preconditions.checkNotNull(
                component.getDataService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This single repository provider is handed to every presenter factory below. It needs
    // apiClientProvider assigned above it.
    this.dataRepositoryProvider = DataRepositoryFactory.create(builder.appModule, apiClientProvider);

    // Each screen's callback comes from its own ProviderModule method. Swapping two of these
    // factories would hand a presenter the wrong view type and fail to compile.
    this.shopsListServiceProvider = ModuleProviderFiveFactory.create(builder.appModule);

    // The factory receives the members injector along with its constructor inputs: repository and
    // callback.
    this.shopsListModelProvider =
        FinanceLoaderPresenter_Factory.create(
            shopsListModelInjector, dataRepositoryProvider, shopsListServiceProvider);

    // The activity gets a provider, not a ready presenter, so the presenter is created when
    // injection runs.
    this.shopsListMembersInjector = GetShopsListActivity_MembersInjector.create(shopsListModelProvider, gsonProvider);

    this.bxdModelInjector = SubmitPresenter_MembersInjector.create(gsonProvider);

    this.bxdServiceProvider = ModuleProviderTwoFactory.create(builder.appModule);

    this.bxdModelProvider =
        SubmitPresenter_Factory.create(bxdModelInjector, dataRepositoryProvider, bxdServiceProvider);

    // Same pattern as the shops list screen, with SubmitPresenter and ModuleProviderTwo.
    this.bxdMembersInjector = FinanceBxdActivity_MembersInjector.create(bxdModelProvider, gsonProvider);

    this.jkdModelInjector = UploadPresenter_MembersInjector.create(gsonProvider);

    this.jkdServiceProvider = ModuleProviderSixFactory.create(builder.appModule);

    this.jkdModelProvider =
        UploadPresenter_Factory.create(jkdModelInjector, dataRepositoryProvider, jkdServiceProvider);

    this.jkdMembersInjector = FinanceJkdActivity_MembersInjector.create(jkdModelProvider, gsonProvider);

    this.skdModelInjector = ImgSubmitPresenter_MembersInjector.create(gsonProvider);

    this.skdServiceProvider = ModuleProviderEightFactory.create(builder.appModule);

    this.skdModelProvider =
        ImgSubmitPresenter_Factory.create(
            skdModelInjector, dataRepositoryProvider, skdServiceProvider);

    this.skdMembersInjector = FinanceSkdActivity_MembersInjector.create(skdModelProvider, gsonProvider);

    this.paymentModelInjector = ImgUploadPresenter_MembersInjector.create(gsonProvider);

    this.paymentServiceProvider = ModuleProviderElevenFactory.create(builder.appModule);

    this.paymentModelProvider =
        ImgUploadPresenter_Factory.create(
            paymentModelInjector, dataRepositoryProvider, paymentServiceProvider);

    this.paymentMembersInjector =
        FinancePaymentActivity_MembersInjector.create(paymentModelProvider, gsonProvider);

    this.approvalModelInjector = MonthMoneyPresenter_MembersInjector.create(gsonProvider);

    this.approvalServiceProvider = ModuleProviderTenFactory.create(builder.appModule);

    this.approvalModelProvider =
        MonthMoneyPresenter_Factory.create(
            approvalModelInjector, dataRepositoryProvider, approvalServiceProvider);

    this.approvalMembersInjector =
        FinanceApprovalActivityInjector.create(approvalModelProvider, gsonProvider);

    this.approvalTypeHolderInjector = ApprovalListPresenter_MembersInjector.create(gsonProvider);

    this.approvalTypeServiceProvider = ModuleProviderOneFactory.create(builder.appModule);

    this.approvalTypeHolderProvider =
        ApprovalListPresenter_Factory.create(
            approvalTypeHolderInjector, dataRepositoryProvider, approvalTypeServiceProvider);

    this.approvalTypeMembersInjector =
        FinanceApprovalTypeActivityInjector.create(approvalTypeHolderProvider, gsonProvider);

    // The names differ from the other screens, but the wiring is the same: Gson injector,
    // ModuleProviderNine view, shared repository.
    this.approvalBxdDetailsModelInjector = ShopMembersInjector.create(gsonProvider);

    this.approvalBxdDetailsServiceProvider = ModuleProviderNineFactory.create(builder.appModule);

    this.approvalBxdDetailsModelProvider =
        ShopPresenterFactory.create(
            approvalBxdDetailsModelInjector, dataRepositoryProvider, approvalBxdDetailsServiceProvider);

    this.approvalBxdDetailsMembersInjector =
        FinanceApprovalBxdDetailsActivityInjector.create(approvalBxdDetailsModelProvider, gsonProvider);

    this.approvalRejectModelInjector = ApprovalPresenter_MembersInjector.create(gsonProvider);

    this.approvalRejectServiceProvider = ModuleProviderSevenFactory.create(builder.appModule);

    this.approvalRejectModelProvider =
        ApprovalPresenterFactory.create(
            approvalRejectModelInjector, dataRepositoryProvider, approvalRejectServiceProvider);

    this.approvalRejectMembersInjector =
        FinanceApprovalRejectActivityInjector.create(approvalRejectModelProvider, gsonProvider);

    this.ensurePullOrPushModelInjector = ImageUploadPresenter_MembersInjector.create(gsonProvider);

    // This view provider is also passed to the return-or-get presenter below. Both ensure screens
    // draw from the same ProviderModule method, and it must be assigned before either presenter
    // factory.
    this.ensureServiceProvider = ModuleProviderThreeFactory.create(builder.appModule);

    this.ensurePullOrPushModelProvider =
        ImageUploadPresenterFactory.create(
            ensurePullOrPushModelInjector, dataRepositoryProvider, ensureServiceProvider);

    this.ensurePullOrPushMembersInjector =
        EnsurePullOrPushActivity_MembersInjector.create(ensurePullOrPushModelProvider, gsonProvider);

    // This screen has no callback provider of its own. It reuses ensureServiceProvider, assigned
    // above.
    this.ensureReturnOrGetModelInjector = ProfilePresenter_MembersInjector.create(gsonProvider);

    this.ensureReturnOrGetModelProvider =
        ProfilePresenterFactory.create(
            ensureReturnOrGetModelInjector, dataRepositoryProvider, ensureServiceProvider);

    this.ensureReturnOrGetMembersInjector =
        EnsureReturnOrGetActivity_MembersInjector.create(ensureReturnOrGetModelProvider, gsonProvider);

    // Reads approvalModelProvider, so it must stay after that field is assigned. It builds no
    // presenter provider of its own.
    this.analysisMembersInjector =
        FinanceAnalysisActivity_MembersInjector.create(approvalModelProvider, gsonProvider);

    this.analysisModelInjector = FinanceAnalysisPresenter_MembersInjector.create(gsonProvider);

    this.analysisServiceProvider = ModuleProviderFourFactory.create(builder.appModule);

    // The details screen below is the only consumer of this presenter provider.
    this.analysisModelProvider =
        FinanceAnalysisPresenterFactory.create(
            analysisModelInjector, dataRepositoryProvider, analysisServiceProvider);

    this.analysisDetailsMembersInjector =
        FinanceAnalysisDetailsActivity_MembersInjector.create(analysisModelProvider, gsonProvider);
  }

  /**
   * Each inject overload hands the activity to the injector built for that type in initialize.
   * Java picks the overload by the argument's static type.
   */
  @Override
  public void inject(GetShopsListActivity getShopsListActivity) {
    shopsListMembersInjector.injectMembers(getShopsListActivity);
  }

  @Override
  public void inject(FinanceBxdActivity financeBxdActivity) {
    bxdMembersInjector.injectMembers(financeBxdActivity);
  }

  @Override
  public void inject(FinanceJkdActivity financeJkdActivity) {
    jkdMembersInjector.injectMembers(financeJkdActivity);
  }

  @Override
  public void inject(FinanceSkdActivity financeSkdActivity) {
    skdMembersInjector.injectMembers(financeSkdActivity);
  }

  @Override
  public void inject(FinancePaymentActivity financePaymentActivity) {
    paymentMembersInjector.injectMembers(financePaymentActivity);
  }

  @Override
  public void inject(FinanceApprovalActivity approvalActivity) {
    approvalMembersInjector.injectMembers(approvalActivity);
  }

  @Override
  public void inject(FinanceApprovalTypeActivity approvalActivity) {
    approvalTypeMembersInjector.injectMembers(approvalActivity);
  }

  @Override
  public void inject(FinanceApprovalBxdDetailsActivity approvalActivity) {
    approvalBxdDetailsMembersInjector.injectMembers(approvalActivity);
  }

  @Override
  public void inject(FinanceApprovalRejectActivity approvalActivity) {
    approvalRejectMembersInjector.injectMembers(approvalActivity);
  }

  @Override
  public void inject(EnsurePullOrPushActivity ensureActivity) {
    ensurePullOrPushMembersInjector.injectMembers(ensureActivity);
  }

  @Override
  public void inject(EnsureReturnOrGetActivity ensureActivity) {
    ensureReturnOrGetMembersInjector.injectMembers(ensureActivity);
  }

  @Override
  public void inject(FinanceAnalysisActivity financeAnalysisActivity) {
    analysisMembersInjector.injectMembers(financeAnalysisActivity);
  }

  @Override
  public void inject(FinanceAnalysisDetailsActivity analysisDetailsActivity) {
    analysisDetailsMembersInjector.injectMembers(analysisDetailsActivity);
  }

  /**
   * Holds the two required inputs. Setters reject null immediately, and build() rejects whatever
   * was never set.
   */
  public static final class Builder {
    private ProviderModule appModule;

    private AppComponent dependencies;

    private Builder() {}

    /**
     * appModule is checked first, so when both are missing the message names ProviderModule.
     */
    public FinanceComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ProviderModule.class.getCanonicalName() + " must be set");
      }
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on. Its fields are read only during initialize, so changing
      // the builder after build() has no effect on this instance.
      return new DaggerFinanceComponent(this);
    }

    public Builder appModule(ProviderModule appModule) {
      // Null fails here with NullPointerException, not later with the IllegalStateException from
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dependencies(AppComponent dependencies) {
      // Same immediate null rejection as appModule.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
