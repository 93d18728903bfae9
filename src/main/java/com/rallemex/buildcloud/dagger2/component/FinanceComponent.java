/*
 * Declares the finance feature's injection entry points: a CommonScope component that depends on
 * AppComponent, uses ProviderModule and has one inject method per finance activity, thirteen in
 * all. DaggerFinanceComponent implements each of them by handing the activity to its own members
 * injector.
 */
package com.rallemex.buildcloud.dagger2.component;

import com.rallemex.buildcloud.dagger2.CommonScope;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisActivity;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalTypeActivity;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsureReturnOrGetActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;

import dagger.Component;

/**
 * Because of this dependency, Gson and FinanceApi come from AppComponent's getters, while view
 * contracts and the repository come from ProviderModule.
 */
@CommonScope
@Component(dependencies = AppComponent.class, modules = ProviderModule.class)
public interface FinanceComponent{
    //- 店铺
    void inject(GetShopsListActivity getShopsListActivity);
    //- 报销单
    void inject(FinanceBxdActivity financeBxdActivity);
    /**
     * Injected with UploadPresenter instances in the implementation.
     */
    void inject(FinanceJkdActivity financeJkdActivity);
    /**
     * Injected with ImgSubmitPresenter instances in the implementation.
     */
    void inject(FinanceSkdActivity financeSkdActivity);
    //- 付款
    void inject(FinancePaymentActivity financePaymentActivity);
    //- 审批页
    void inject(FinanceApprovalActivity approvalActivity);
    //- 审批类型页
    void inject(FinanceApprovalTypeActivity approvalActivity);
    //- 审批报销单详情
    void inject(FinanceApprovalBxdDetailsActivity approvalActivity);
    //- 重审提交
    void inject(FinanceApprovalRejectActivity approvalActivity);
    /**
     * This and the next activity use one UploadsImgView provider in the implementation.
     */
    void inject(EnsurePullOrPushActivity ensureActivity);
    /**
     * Injected with ImgPostPresenter instances in the implementation.
     */
    void inject(EnsureReturnOrGetActivity ensureActivity);
    //- 分析
    void inject(FinanceAnalysisActivity financeAnalysisActivity);
    //- 分析详情
    void inject(FinanceAnalysisDetailsActivity analysisDetailsActivity);

}
