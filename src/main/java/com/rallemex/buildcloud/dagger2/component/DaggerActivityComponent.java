/*
 * Builds a presenter for each screen and hands it, along with Gson, to that screen. Two providers
 * wrap the parent AppComponent's Gson and API service, and one repository provider is made once
 * from AppModule2 and that API provider. Every inject call then builds its own provider chain from
 * a presenter factory, a members injector for the presenter's Gson, the shared repository provider
 * and a callback factory over the same AppModule2. A component comes only from Builder, which
 * needs both the module and the parent component; after that inject may be called any number of
 * times.
 */
package com.rallemex.buildcloud.dagger2.component;

import com.google.gson.Gson;
import com.rallemex.buildcloud.base.PresenterMembersInjector;
import com.rallemex.buildcloud.dagger2.providers.AllApprovalListCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.dagger2.providers.AppUpdateCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.AuthServiceFactory;
import com.rallemex.buildcloud.dagger2.providers.BillingClientFactory;
import com.rallemex.buildcloud.dagger2.providers.CacheStoreFactory;
import com.rallemex.buildcloud.dagger2.providers.CommonActionCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.CommonOperationCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.CommonResponseCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.CommonResultCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.CommonStatusCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.ConfigStoreFactory;
import com.rallemex.buildcloud.dagger2.providers.CryptoFactory;
import com.rallemex.buildcloud.dagger2.providers.DaySignDetailsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.DayStatisticsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.GoodsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.GoodsLogDetailsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.GoodsProgressCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.GoodsTypeCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.ImageLoaderFactory;
import com.rallemex.buildcloud.dagger2.providers.InvitationCodeCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.LeaveApprovalDetailsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.LoggerFactory;
import com.rallemex.buildcloud.dagger2.providers.LoginCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MechanicaRecordCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MechanicalDetailsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MechanicalDoCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MechanicalListCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MechanicalUserListCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MessageCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MineInfoCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MineProjectListCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.MonthStatisticsDetailsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.OrganizationCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.ProjectDetailsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.ProjectTypeCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideDataFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideFormatterFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideHandlerFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideMapperFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideMessageServiceFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideNetworkClientFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideNotificationServiceFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideRetryPolicyFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideRouterFactory;
import com.rallemex.buildcloud.dagger2.providers.ProvideTranslatorFactory;
import com.rallemex.buildcloud.dagger2.providers.PutGoodsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.RealNameCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.ReporterFactory;
import com.rallemex.buildcloud.dagger2.providers.SelectCheckerCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.SetPowerCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.SettingsFactory;
import com.rallemex.buildcloud.dagger2.providers.SignInListCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.SignStatisticsCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.StartUpCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.StatisticsMonthCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.UploadImgCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.UserInfoCallbackFactory;
import com.rallemex.buildcloud.dagger2.providers.VerifyCodeCallbackFactory;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.presenter.ActionPresenter;
import com.rallemex.buildcloud.presenter.ActionPresenterFactory;
import com.rallemex.buildcloud.presenter.ActionPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ApprovalListPresenter;
import com.rallemex.buildcloud.presenter.ApprovalListPresenter2;
import com.rallemex.buildcloud.presenter.ApprovalListPresenterFactory;
import com.rallemex.buildcloud.presenter.ApprovalListPresenterFactory2;
import com.rallemex.buildcloud.presenter.ApprovalListPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ApprovalListPresenterMembersInjector2;
import com.rallemex.buildcloud.presenter.BranchListPresenter;
import com.rallemex.buildcloud.presenter.BranchListPresenterFactory;
import com.rallemex.buildcloud.presenter.BranchListPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.BranchManagerPresenter;
import com.rallemex.buildcloud.presenter.BranchManagerPresenter_Factory;
import com.rallemex.buildcloud.presenter.BranchManagerPresenter_MembersInjector;
import com.rallemex.buildcloud.presenter.BranchPresenter;
import com.rallemex.buildcloud.presenter.BranchPresenterFactory;
import com.rallemex.buildcloud.presenter.BranchPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.BuildCloudPresenter;
import com.rallemex.buildcloud.presenter.BuildCloudPresenter_Factory;
import com.rallemex.buildcloud.presenter.BuildCloudPresenter_MembersInjector;
import com.rallemex.buildcloud.presenter.CommonPresenter;
import com.rallemex.buildcloud.presenter.CommonPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ContactsMembersInjector;
import com.rallemex.buildcloud.presenter.ContactsPresenter;
import com.rallemex.buildcloud.presenter.ContactsPresenterFactory;
import com.rallemex.buildcloud.presenter.CreateProjectPresenter;
import com.rallemex.buildcloud.presenter.CreateProjectPresenterFactory;
import com.rallemex.buildcloud.presenter.CreateProjectPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.CreateShopPresenter;
import com.rallemex.buildcloud.presenter.CreateShopPresenterFactory;
import com.rallemex.buildcloud.presenter.CreateShopPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.DayLogDetailMembersInjector;
import com.rallemex.buildcloud.presenter.DayLogDetailPresenter;
import com.rallemex.buildcloud.presenter.DayLogDetailPresenterFactory;
import com.rallemex.buildcloud.presenter.DayLogListMembersInjector;
import com.rallemex.buildcloud.presenter.DayLogListPresenter;
import com.rallemex.buildcloud.presenter.DayLogListPresenterFactory;
import com.rallemex.buildcloud.presenter.DaySignDetailsPresenter;
import com.rallemex.buildcloud.presenter.DaySignDetailsPresenterFactory;
import com.rallemex.buildcloud.presenter.DaySignDetailsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.DayStatisticsPresenter;
import com.rallemex.buildcloud.presenter.DayStatisticsPresenterFactory;
import com.rallemex.buildcloud.presenter.DayStatisticsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter2;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenterFactory;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenterFactory2;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenterMembersInjector2;
import com.rallemex.buildcloud.presenter.GoodsLogPresenter;
import com.rallemex.buildcloud.presenter.GoodsLogPresenter2;
import com.rallemex.buildcloud.presenter.GoodsLogPresenter3;
import com.rallemex.buildcloud.presenter.GoodsLogPresenterFactory;
import com.rallemex.buildcloud.presenter.GoodsLogPresenterFactory2;
import com.rallemex.buildcloud.presenter.GoodsLogPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.GoodsLogPresenterMembersInjector2;
import com.rallemex.buildcloud.presenter.GoodsLogPresenter_Factory;
import com.rallemex.buildcloud.presenter.GoodsPresenter;
import com.rallemex.buildcloud.presenter.GoodsPresenter2;
import com.rallemex.buildcloud.presenter.GoodsPresenterFactory;
import com.rallemex.buildcloud.presenter.GoodsPresenterFactory2;
import com.rallemex.buildcloud.presenter.GoodsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.GoodsPresenterMembersInjector2;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.presenter.GoodsSubmitPresenterFactory;
import com.rallemex.buildcloud.presenter.GsonInjectedMembersInjector;
import com.rallemex.buildcloud.presenter.InfoPresenterFactory;
import com.rallemex.buildcloud.presenter.InfoPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.InvitationPresenter;
import com.rallemex.buildcloud.presenter.InvitationPresenterFactory;
import com.rallemex.buildcloud.presenter.InvitationPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ItemAddPresenter;
import com.rallemex.buildcloud.presenter.ItemAddPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.LeaveApprovalPresenter;
import com.rallemex.buildcloud.presenter.LeaveApprovalPresenterFactory;
import com.rallemex.buildcloud.presenter.LeaveApprovalPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.LeavePresenter;
import com.rallemex.buildcloud.presenter.LeavePresenterFactory;
import com.rallemex.buildcloud.presenter.LeavePresenterMembersInjector;
import com.rallemex.buildcloud.presenter.LoginPresenter;
import com.rallemex.buildcloud.presenter.LoginPresenterFactory;
import com.rallemex.buildcloud.presenter.LoginPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.MessagePresenter;
import com.rallemex.buildcloud.presenter.MessagePresenterFactory;
import com.rallemex.buildcloud.presenter.MessagePresenterMembersInjector;
import com.rallemex.buildcloud.presenter.MineCenterPresenter;
import com.rallemex.buildcloud.presenter.MineCenterPresenterFactory;
import com.rallemex.buildcloud.presenter.MineCenterPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.MinePresenter;
import com.rallemex.buildcloud.presenter.MinePresenterFactory;
import com.rallemex.buildcloud.presenter.MinePresenterMembersInjector;
import com.rallemex.buildcloud.presenter.MineProjectPresenter;
import com.rallemex.buildcloud.presenter.MineProjectPresenterFactory;
import com.rallemex.buildcloud.presenter.MineProjectPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.MonthStatisticsPresenter;
import com.rallemex.buildcloud.presenter.MonthStatisticsPresenterFactory;
import com.rallemex.buildcloud.presenter.MonthStatisticsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.OperationPresenter;
import com.rallemex.buildcloud.presenter.OrganizationPresenter;
import com.rallemex.buildcloud.presenter.OrganizationPresenterFactory;
import com.rallemex.buildcloud.presenter.OrganizationPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ProjectPresenter;
import com.rallemex.buildcloud.presenter.ProjectPresenterFactory;
import com.rallemex.buildcloud.presenter.ProjectPresenterFactory2;
import com.rallemex.buildcloud.presenter.ProjectPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ProjectPresenterMembersInjector2;
import com.rallemex.buildcloud.presenter.PutGoodsPresenter;
import com.rallemex.buildcloud.presenter.PutGoodsPresenterFactory;
import com.rallemex.buildcloud.presenter.PutGoodsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.RealNameVerifyPresenter;
import com.rallemex.buildcloud.presenter.RealNameVerifyPresenterFactory;
import com.rallemex.buildcloud.presenter.RealNameVerifyPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ReportPresenter;
import com.rallemex.buildcloud.presenter.ReportPresenterFactory;
import com.rallemex.buildcloud.presenter.ReportPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.SelectCheckerPresenter;
import com.rallemex.buildcloud.presenter.SelectCheckerPresenterFactory;
import com.rallemex.buildcloud.presenter.SelectCheckerPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.SetPowerPresenter;
import com.rallemex.buildcloud.presenter.SetPowerPresenterFactory;
import com.rallemex.buildcloud.presenter.SetPowerPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.ShopPresenterFactory;
import com.rallemex.buildcloud.presenter.SignInListPresenter;
import com.rallemex.buildcloud.presenter.SignInListPresenterFactory;
import com.rallemex.buildcloud.presenter.SignInListPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.SignPresenter;
import com.rallemex.buildcloud.presenter.SignPresenter2;
import com.rallemex.buildcloud.presenter.SignPresenter2Factory;
import com.rallemex.buildcloud.presenter.SignPresenter2MembersInjector;
import com.rallemex.buildcloud.presenter.SignPresenterFactory;
import com.rallemex.buildcloud.presenter.SignPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.StartUpPresenter;
import com.rallemex.buildcloud.presenter.StartUpPresenterFactory;
import com.rallemex.buildcloud.presenter.StatisticsDayPresenter;
import com.rallemex.buildcloud.presenter.StatisticsDayPresenterFactory;
import com.rallemex.buildcloud.presenter.StatisticsDayPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.StatisticsPresenter;
import com.rallemex.buildcloud.presenter.StatisticsPresenterFactory;
import com.rallemex.buildcloud.presenter.StatisticsPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.SubmitPresenter;
import com.rallemex.buildcloud.presenter.SubmitPresenterFactory;
import com.rallemex.buildcloud.presenter.SubmitPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.UpdateAppPresenter;
import com.rallemex.buildcloud.presenter.UpdateAppPresenterFactory;
import com.rallemex.buildcloud.presenter.UpdateAppPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.UserInfoPresenter;
import com.rallemex.buildcloud.presenter.UserInfoPresenterFactory;
import com.rallemex.buildcloud.presenter.UserInfoPresenterMembersInjector;
import com.rallemex.buildcloud.presenter.VerifyCodePresenter;
import com.rallemex.buildcloud.presenter.VerifyCodePresenterFactory;
import com.rallemex.buildcloud.presenter.VerifyCodePresenterMembersInjector;
import com.rallemex.buildcloud.ui.approval.ApprovalListActivity;
import com.rallemex.buildcloud.ui.approval.ChoosePersonActivity;
import com.rallemex.buildcloud.ui.approval.FragmentApprovaled;
import com.rallemex.buildcloud.ui.approval.FragmentWaiteApproval;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalRefuseActivity;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalRefuseActivityMembersInjector;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivityMembersInjector;
import com.rallemex.buildcloud.ui.check.CheckFinishMembersInjector;
import com.rallemex.buildcloud.ui.check.FragmentCheckFinish;
import com.rallemex.buildcloud.ui.check.FragmentWaitCheck;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsMembersInjector;
import com.rallemex.buildcloud.ui.check.RejectOrderActivity;
import com.rallemex.buildcloud.ui.check.RejectOrderMembersInjector;
import com.rallemex.buildcloud.ui.check.WaitCheckMembersInjector;
import com.rallemex.buildcloud.ui.contacts.AddBranchActivity;
import com.rallemex.buildcloud.ui.contacts.AddBranchActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.AddPersonActivity;
import com.rallemex.buildcloud.ui.contacts.AddPersonActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.AddPersonByTelActivity;
import com.rallemex.buildcloud.ui.contacts.AddPersonByTelActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.BranchDetailsActivity;
import com.rallemex.buildcloud.ui.contacts.BranchDetailsActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.BranchSetActivity;
import com.rallemex.buildcloud.ui.contacts.BranchSetActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.OrganizationActivity;
import com.rallemex.buildcloud.ui.contacts.OrganizationActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.QueryContactsActivity;
import com.rallemex.buildcloud.ui.contacts.QueryContactsActivityMembersInjector;
import com.rallemex.buildcloud.ui.contacts.SelectBranchActivity;
import com.rallemex.buildcloud.ui.contacts.SelectBranchActivityInjector;
import com.rallemex.buildcloud.ui.contacts.SetPowerActivity;
import com.rallemex.buildcloud.ui.contacts.SetPowerActivityInjector;
import com.rallemex.buildcloud.ui.contacts.UserInfoActivity;
import com.rallemex.buildcloud.ui.contacts.UserInfoActivityInjector;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.daylog.FragmentDayLog;
import com.rallemex.buildcloud.ui.daylog.FragmentDayLog_MembersInjector;
import com.rallemex.buildcloud.ui.finance.log.FinanceBorrowLogListActivity;
import com.rallemex.buildcloud.ui.finance.log.FinanceBorrowLogListActivityMembersInjector;
import com.rallemex.buildcloud.ui.goods.AddNewGoodsActivity;
import com.rallemex.buildcloud.ui.goods.AddNewGoodsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.goods.AddNewGoodsStyleActivity;
import com.rallemex.buildcloud.ui.goods.AddNewGoodsStyleActivity_MembersInjector;
import com.rallemex.buildcloud.ui.goods.ChooseGoodsStyleActivity;
import com.rallemex.buildcloud.ui.goods.ChooseGoodsStyleActivity_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentApprovalFinish;
import com.rallemex.buildcloud.ui.goods.FragmentApprovalFinish_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentGetGoodsFinish;
import com.rallemex.buildcloud.ui.goods.FragmentGetGoodsFinish_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentGetGoodsIn;
import com.rallemex.buildcloud.ui.goods.FragmentGetGoodsIn_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentGoodsFinish;
import com.rallemex.buildcloud.ui.goods.FragmentGoodsFinish_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentGoodsPlan;
import com.rallemex.buildcloud.ui.goods.FragmentGoodsPlan_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentWaitApproval;
import com.rallemex.buildcloud.ui.goods.FragmentWaitApproval_MembersInjector;
import com.rallemex.buildcloud.ui.goods.FragmentWaitApprovaled;
import com.rallemex.buildcloud.ui.goods.FragmentWaitSend;
import com.rallemex.buildcloud.ui.goods.GetGoodsProgressActivity;
import com.rallemex.buildcloud.ui.goods.GetGoodsProgressInjector;
import com.rallemex.buildcloud.ui.goods.GoodsInformDetailsActivity;
import com.rallemex.buildcloud.ui.goods.GoodsInformDetailsInjector;
import com.rallemex.buildcloud.ui.goods.SeeGoodsLogDetailsActivity;
import com.rallemex.buildcloud.ui.goods.SeeGoodsLogDetailsInjector;
import com.rallemex.buildcloud.ui.goods.WaitApprovaledInjector;
import com.rallemex.buildcloud.ui.goods.WaitSendInjector;
import com.rallemex.buildcloud.ui.goods.adapter.GoodsAdapterFactory;
import com.rallemex.buildcloud.ui.goods.adapter.GoodsAdapterMembersInjector;
import com.rallemex.buildcloud.ui.goods.adapter.GoodsLogDetailsPresenter;
import com.rallemex.buildcloud.ui.leave.LeaveActivity;
import com.rallemex.buildcloud.ui.leave.LeaveActivityMembersInjector;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivityMembersInjector;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.main.FragmentCloudMembersInjector;
import com.rallemex.buildcloud.ui.main.FragmentContacts;
import com.rallemex.buildcloud.ui.main.FragmentContactsMembersInjector;
import com.rallemex.buildcloud.ui.main.FragmentMessage;
import com.rallemex.buildcloud.ui.main.FragmentMessageMembersInjector;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.FragmentMineMembersInjector;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.main.MainActivityMembersInjector;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.mechanical.MechanicalContractListActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalContractListActivity_MembersInjector;
import com.rallemex.buildcloud.ui.mechanical.MechanicalDoActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalDoActivity_MembersInjector;
import com.rallemex.buildcloud.ui.mechanical.MechanicalRecordListActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalRecordListActivity_MembersInjector;
import com.rallemex.buildcloud.ui.mechanical.MechanicalUseListActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalUseListActivity_MembersInjector;
import com.rallemex.buildcloud.ui.mechanical.NewMechanicalContractActivity;
import com.rallemex.buildcloud.ui.mechanical.NewMechanicalContractActivity_MembersInjector;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalFactory;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalListPresenter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalListPresenterFactory;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalListPresenterMembersInjector;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalMembersInjector;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalOperationPresenter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalOperationPresenterFactory;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalOperationPresenterMembersInjector;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalRecordPresenter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalRecordPresenterFactory;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalRecordPresenterMembersInjector;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenter2;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenterFactory;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenterFactory2;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenterMembersInjector;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenterMembersInjector2;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUserPresenter;
import com.rallemex.buildcloud.ui.mine.AboutUsActivity;
import com.rallemex.buildcloud.ui.mine.AboutUsActivityMembersInjector;
import com.rallemex.buildcloud.ui.mine.DelProjectActivity;
import com.rallemex.buildcloud.ui.mine.DelProjectActivityMembersInjector;
import com.rallemex.buildcloud.ui.mine.FragmentGoodsCompent;
import com.rallemex.buildcloud.ui.mine.FragmentGoodsCompentMembersInjector;
import com.rallemex.buildcloud.ui.mine.FragmentGoodsIn;
import com.rallemex.buildcloud.ui.mine.FragmentGoodsInMembersInjector;
import com.rallemex.buildcloud.ui.mine.MangerProjectActivity;
import com.rallemex.buildcloud.ui.mine.MangerProjectActivityMembersInjector;
import com.rallemex.buildcloud.ui.mine.MineInfoActivity;
import com.rallemex.buildcloud.ui.mine.MineInfoActivityMembersInjector;
import com.rallemex.buildcloud.ui.mine.VerifyTelActivity;
import com.rallemex.buildcloud.ui.mine.VerifyTelActivityMembersInjector;
import com.rallemex.buildcloud.ui.project.AddProject;
import com.rallemex.buildcloud.ui.project.AddProjectMembersInjector;
import com.rallemex.buildcloud.ui.project.ManagerProject;
import com.rallemex.buildcloud.ui.project.ManagerProjectMembersInjector;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.project.MineProjectsMembersInjector;
import com.rallemex.buildcloud.ui.project.NewProject;
import com.rallemex.buildcloud.ui.project.NewProjectMembersInjector;
import com.rallemex.buildcloud.ui.recheck.FragmentRecheckFinish;
import com.rallemex.buildcloud.ui.recheck.FragmentRecheckFinish_MembersInjector;
import com.rallemex.buildcloud.ui.recheck.FragmentWaitRecheck;
import com.rallemex.buildcloud.ui.recheck.FragmentWaitRecheck_MembersInjector;
import com.rallemex.buildcloud.ui.sign.CalendarSignDetailsActivity;
import com.rallemex.buildcloud.ui.sign.CalendarSignDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.SignAddressDetailsActivity;
import com.rallemex.buildcloud.ui.sign.SignAddressDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.SignInActivity;
import com.rallemex.buildcloud.ui.sign.SignInActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;
import com.rallemex.buildcloud.ui.sign.SignInListActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.SignStatisticsActivity;
import com.rallemex.buildcloud.ui.sign.SignStatisticsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.StatisticsDayDetailsActivity;
import com.rallemex.buildcloud.ui.sign.StatisticsDayDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.StatisticsDayFragment;
import com.rallemex.buildcloud.ui.sign.StatisticsDayFragment_MembersInjector;
import com.rallemex.buildcloud.ui.sign.StatisticsMineFragment;
import com.rallemex.buildcloud.ui.sign.StatisticsMineFragment_MembersInjector;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthDetailsActivity;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthDetailsActivity_MembersInjector;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthFragment;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthFragmentInjector;
import com.rallemex.buildcloud.ui.user.activity.LoginActivity;
import com.rallemex.buildcloud.ui.user.activity.LoginActivity_MembersInjector;
import com.rallemex.buildcloud.ui.user.activity.RegisterActivity;
import com.rallemex.buildcloud.ui.user.activity.RegisterActivity_MembersInjector;
import com.rallemex.buildcloud.ui.user.activity.StartUpActivity;
import com.rallemex.buildcloud.ui.user.activity.StartUpActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Per-screen graph: depends on AppComponent (Gson, BuildCloudApi) and AppModule2 (the repository
 * and the screen's callback). Each inject builds the screen's presenter from the repository and
 * the callback AppModule2 was built with, injects the presenter's Gson, then injects the screen.
 * A module built with another screen's callback makes the callback provider throw on get().
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Wraps AppComponent.getGson; passed to every presenter's members injector and to every screen
     * that receives Gson.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Wraps AppComponent.getApiService; its only use is as input to the repository provider.
     */
    private Provider<BuildCloudApi> apiServiceProvider;

    /**
     * Made once in initialize and shared by every inject call as the presenters' repository
     * source.
     */
    private Provider<BuildCloudRepository> dataSourceProvider;

    /**
     * Kept so each inject builds its callback factory from the same module instance that built the
     * repository.
     */
    private AppModule2 appModule2;

    private DaggerActivityComponent(Builder builder) {
        // Runs only with Java assertions enabled; build already guarantees a builder with both
        // parts set.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way to obtain a component, as the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets up the three shared providers once; every per-screen provider is made later, inside its
     * inject method.
     */
    private void initialize(final Builder builder) {
        this.appModule2 = builder.appModule2;

        this.gsonProvider =
                new Factory<Gson>() {
                    // The parent component is captured when the provider is made, which is why
                    // build insists it was set.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Gson get() {
                        // Each get asks AppComponent again; a null result throws a
                        // NullPointerException with this message instead of reaching a screen.
                        return Preconditions.checkNotNull(
                                appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.apiServiceProvider =
                new Factory<BuildCloudApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public BuildCloudApi get() {
                        // Same null check, applied to the API service.
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // No scoping wrapper is applied, so whether the repository is cached depends on the
        // module's own provision.
        this.dataSourceProvider = ProvideDataFactory.create(builder.appModule2, apiServiceProvider);
    }

    /**
     * Fields are set directly rather than through a screen members injector: an
     * OrganizationPresenter with OrganizationCallbackFactory, then Gson. OrganizationActivity and
     * BranchDetailsActivity use the same presenter chain.
     */
    @Override
    public void inject(ChoosePersonActivity target) {
        Provider<OrganizationPresenter> presenterProvider = OrganizationPresenterFactory.create(
                OrganizationPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                OrganizationCallbackFactory.create(appModule2));
        // Writing target.presenter and target.gson from this package means both fields must be
        // public.
        target.presenter = presenterProvider.get();
        target.gson = gsonProvider.get();
    }

    /**
     * Also assigns its two fields directly; the LeaveApprovalPresenter here takes its callback
     * from LeaveApprovalDetailsCallbackFactory, which no other screen in this component uses.
     */
    @Override
    public void inject(LeaveApprovalDetailsActivity target) {
        Provider<LeaveApprovalPresenter> presenterProvider = LeaveApprovalPresenterFactory.create(
                LeaveApprovalPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                LeaveApprovalDetailsCallbackFactory.create(appModule2));
        target.presenter = presenterProvider.get();
        target.gson = gsonProvider.get();
    }

    /**
     * A ReportPresenter with CommonResultCallbackFactory; nothing calls get here, so the presenter
     * and Gson are resolved only inside injectMembers.
     */
    @Override
    public void inject(LeaveApprovalRefuseActivity target) {
        Provider<ReportPresenter> presenterProvider = ReportPresenterFactory.create(
                ReportPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                CommonResultCallbackFactory.create(appModule2));
        // The screen injector is created on each call and holds the providers, not their values.
        LeaveApprovalRefuseActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * RejectOrderActivity receives a CreateShopPresenter whose callback comes from
     * CommonActionCallbackFactory; both providers go to RejectOrderMembersInjector.
     */
    @Override
    public void inject(RejectOrderActivity target) {
        Provider<CreateShopPresenter> presenterProvider = CreateShopPresenterFactory.create(
                CreateShopPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                CommonActionCallbackFactory.create(appModule2));
        RejectOrderMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsSubmitPresenterFactory yields an ItemAddPresenter here, with
     * ItemAddPresenterMembersInjector for its Gson and ConfigStoreFactory supplying the third
     * argument from appModule2.
     */
    @Override
    public void inject(AddBranchActivity target) {
        Provider<ItemAddPresenter> presenterProvider = GoodsSubmitPresenterFactory.create(
                ItemAddPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ConfigStoreFactory.create(appModule2));
        AddBranchActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * An InvitationPresenter with InvitationCodeCallbackFactory; AddPersonByTelActivity, despite
     * the similar name, is wired to a different presenter and callback source.
     */
    @Override
    public void inject(AddPersonActivity target) {
        Provider<InvitationPresenter> presenterProvider = InvitationPresenterFactory.create(
                InvitationPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                InvitationCodeCallbackFactory.create(appModule2));
        AddPersonActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A UserInfoPresenter with UserInfoCallbackFactory; UserInfoActivityInjector receives both
     * providers and resolves them when it injects.
     */
    @Override
    public void inject(UserInfoActivity target) {
        Provider<UserInfoPresenter> presenterProvider = UserInfoPresenterFactory.create(
                UserInfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                UserInfoCallbackFactory.create(appModule2));
        UserInfoActivityInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Same presenter chain as MineSendApprovalActivity, an ApprovalListPresenter with
     * AllApprovalListCallbackFactory; as each inject builds its own chain, changing one method
     * leaves the other untouched.
     */
    @Override
    public void inject(FinanceBorrowLogListActivity target) {
        Provider<ApprovalListPresenter> presenterProvider = ApprovalListPresenterFactory.create(
                ApprovalListPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                AllApprovalListCallbackFactory.create(appModule2));
        FinanceBorrowLogListActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsPresenter2 comes with GoodsPresenterFactory2, GoodsPresenterMembersInjector2 and
     * GoodsTypeCallbackFactory; the numbered factory and injector go with the numbered presenter
     * type, not with GoodsPresenter.
     */
    @Override
    public void inject(ChooseGoodsStyleActivity target) {
        Provider<GoodsPresenter2> presenterProvider = GoodsPresenterFactory2.create(
                GoodsPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                GoodsTypeCallbackFactory.create(appModule2));
        ChooseGoodsStyleActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A GoodsPresenter with ProvideRouterFactory as its third argument; GoodsInformDetailsInjector
     * is created from the presenter provider alone, so gsonProvider is not passed to this screen.
     */
    @Override
    public void inject(GoodsInformDetailsActivity target) {
        Provider<GoodsPresenter> presenterProvider = GoodsPresenterFactory.create(
                GoodsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideRouterFactory.create(appModule2));
        GoodsInformDetailsInjector.create(presenterProvider).injectMembers(target);
    }

    /**
     * A LeavePresenter with CommonOperationCallbackFactory; both the presenter provider and
     * gsonProvider go to LeaveActivityMembersInjector.
     */
    @Override
    public void inject(LeaveActivity target) {
        Provider<LeavePresenter> presenterProvider = LeavePresenterFactory.create(
                LeavePresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                CommonOperationCallbackFactory.create(appModule2));
        LeaveActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A SelectCheckerPresenter whose callback comes from SelectCheckerCallbackFactory over
     * appModule2, handed with Gson to SelectCheckerActivityMembersInjector.
     */
    @Override
    public void inject(SelectCheckerActivity target) {
        Provider<SelectCheckerPresenter> presenterProvider = SelectCheckerPresenterFactory.create(
                SelectCheckerPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                SelectCheckerCallbackFactory.create(appModule2));
        SelectCheckerActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * An UpdateAppPresenter with AppUpdateCallbackFactory, the same chain AboutUsActivity builds;
     * the two screens still get separate provider objects because each call creates its own.
     */
    @Override
    public void inject(MainActivity target) {
        Provider<UpdateAppPresenter> presenterProvider = UpdateAppPresenterFactory.create(
                UpdateAppPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                AppUpdateCallbackFactory.create(appModule2));
        MainActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Repeats the MainActivity wiring and ends in AboutUsActivityMembersInjector; a change to how
     * the update presenter is built has to be made in both methods.
     */
    @Override
    public void inject(AboutUsActivity target) {
        Provider<UpdateAppPresenter> presenterProvider = UpdateAppPresenterFactory.create(
                UpdateAppPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                AppUpdateCallbackFactory.create(appModule2));
        AboutUsActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A VerifyCodePresenter with VerifyCodeCallbackFactory, shared with VerifyTelActivity; both
     * screens read their callback from appModule2 through that factory.
     */
    @Override
    public void inject(DelProjectActivity target) {
        Provider<VerifyCodePresenter> presenterProvider = VerifyCodePresenterFactory.create(
                VerifyCodePresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                VerifyCodeCallbackFactory.create(appModule2));
        DelProjectActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * MangerProjectActivity is a different target from ManagerProject further down: this one takes
     * a ProjectPresenter with ProjectDetailsCallbackFactory, the other an OperationPresenter from
     * ProjectPresenterFactory2.
     */
    @Override
    public void inject(MangerProjectActivity target) {
        Provider<ProjectPresenter> presenterProvider = ProjectPresenterFactory.create(
                ProjectPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProjectDetailsCallbackFactory.create(appModule2));
        MangerProjectActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MinePresenter with MineInfoCallbackFactory; FragmentMine uses a different presenter,
     * MineCenterPresenter, with another callback source.
     */
    @Override
    public void inject(MineInfoActivity target) {
        Provider<MinePresenter> presenterProvider = MinePresenterFactory.create(
                MinePresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MineInfoCallbackFactory.create(appModule2));
        MineInfoActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * AddProject gets an ActionPresenter whose third argument comes from CacheStoreFactory;
     * ActionPresenterMembersInjector gives the presenter Gson from the same gsonProvider the
     * screen receives.
     */
    @Override
    public void inject(AddProject target) {
        Provider<ActionPresenter> presenterProvider = ActionPresenterFactory.create(
                ActionPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                CacheStoreFactory.create(appModule2));
        AddProjectMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A BranchListPresenter with LoggerFactory as its third argument; SelectBranchActivity also
     * uses LoggerFactory but with BranchPresenter, so that module value serves two presenter
     * types.
     */
    @Override
    public void inject(SignStatisticsActivity target) {
        Provider<BranchListPresenter> presenterProvider = BranchListPresenterFactory.create(
                BranchListPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                LoggerFactory.create(appModule2));
        SignStatisticsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MonthStatisticsPresenter with MonthStatisticsDetailsCallbackFactory;
     * StatisticsMonthFragment uses another presenter, StatisticsPresenter, and another callback
     * factory.
     */
    @Override
    public void inject(StatisticsMonthDetailsActivity target) {
        Provider<MonthStatisticsPresenter> presenterProvider = MonthStatisticsPresenterFactory.create(
                MonthStatisticsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MonthStatisticsDetailsCallbackFactory.create(appModule2));
        StatisticsMonthDetailsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A DayStatisticsPresenter with ProvideNotificationServiceFactory as its third argument;
     * StatisticsDayFragment uses StatisticsDayPresenter with DayStatisticsCallbackFactory, so the
     * two share only the repository and Gson.
     */
    @Override
    public void inject(StatisticsDayDetailsActivity target) {
        Provider<DayStatisticsPresenter> presenterProvider = DayStatisticsPresenterFactory.create(
                DayStatisticsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideNotificationServiceFactory.create(appModule2));
        StatisticsDayDetailsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A LoginPresenter with LoginCallbackFactory, injected into LoginActivity through
     * LoginActivity_MembersInjector together with Gson.
     */
    @Override
    public void inject(LoginActivity target) {
        Provider<LoginPresenter> presenterProvider = LoginPresenterFactory.create(
                LoginPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                LoginCallbackFactory.create(appModule2));
        LoginActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * RegisterActivity is given a RealNameVerifyPresenter with RealNameCallbackFactory; changing
     * which presenter this screen uses means changing this factory trio.
     */
    @Override
    public void inject(RegisterActivity target) {
        Provider<RealNameVerifyPresenter> presenterProvider = RealNameVerifyPresenterFactory.create(
                RealNameVerifyPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                RealNameCallbackFactory.create(appModule2));
        RegisterActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * StartUpPresenter is the only presenter whose Gson comes through GsonInjectedMembersInjector;
     * its callback comes from StartUpCallbackFactory.
     */
    @Override
    public void inject(StartUpActivity target) {
        Provider<StartUpPresenter> presenterProvider = StartUpPresenterFactory.create(
                GsonInjectedMembersInjector.create(gsonProvider),
                dataSourceProvider,
                StartUpCallbackFactory.create(appModule2));
        StartUpActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A ContactsPresenter with ProvideNetworkClientFactory, the same chain as FragmentContacts;
     * both pass the presenter through ContactsMembersInjector.
     */
    @Override
    public void inject(QueryContactsActivity target) {
        Provider<ContactsPresenter> presenterProvider = ContactsPresenterFactory.create(
                ContactsMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideNetworkClientFactory.create(appModule2));
        QueryContactsActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A BranchPresenter with LoggerFactory, handed with Gson to SelectBranchActivityInjector.
     */
    @Override
    public void inject(SelectBranchActivity target) {
        Provider<BranchPresenter> presenterProvider = BranchPresenterFactory.create(
                BranchPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                LoggerFactory.create(appModule2));
        SelectBranchActivityInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A PutGoodsPresenter with PutGoodsCallbackFactory, the same chain as FragmentGoodsIn; only
     * the final members injector differs.
     */
    @Override
    public void inject(FragmentGoodsCompent target) {
        Provider<PutGoodsPresenter> presenterProvider = PutGoodsPresenterFactory.create(
                PutGoodsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                PutGoodsCallbackFactory.create(appModule2));
        FragmentGoodsCompentMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Same PutGoodsPresenter chain as FragmentGoodsCompent, ending in
     * FragmentGoodsInMembersInjector; this class keeps no presenter between calls.
     */
    @Override
    public void inject(FragmentGoodsIn target) {
        Provider<PutGoodsPresenter> presenterProvider = PutGoodsPresenterFactory.create(
                PutGoodsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                PutGoodsCallbackFactory.create(appModule2));
        FragmentGoodsInMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A SignPresenter2 with SignStatisticsCallbackFactory, shared with
     * CalendarSignDetailsActivity; SignPresenter2Factory and SignPresenter2MembersInjector belong
     * to this presenter, not to SignPresenter.
     */
    @Override
    public void inject(StatisticsMineFragment target) {
        Provider<SignPresenter2> presenterProvider = SignPresenter2Factory.create(
                SignPresenter2MembersInjector.create(gsonProvider),
                dataSourceProvider,
                SignStatisticsCallbackFactory.create(appModule2));
        StatisticsMineFragment_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A StatisticsDayPresenter fed by DayStatisticsCallbackFactory and injected through
     * StatisticsDayFragment_MembersInjector.
     */
    @Override
    public void inject(StatisticsDayFragment target) {
        Provider<StatisticsDayPresenter> presenterProvider = StatisticsDayPresenterFactory.create(
                StatisticsDayPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                DayStatisticsCallbackFactory.create(appModule2));
        StatisticsDayFragment_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A StatisticsPresenter with StatisticsMonthCallbackFactory; the fragment's injector is
     * StatisticsMonthFragmentInjector.
     */
    @Override
    public void inject(StatisticsMonthFragment target) {
        Provider<StatisticsPresenter> presenterProvider = StatisticsPresenterFactory.create(
                StatisticsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                StatisticsMonthCallbackFactory.create(appModule2));
        StatisticsMonthFragmentInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Fields set directly, as in FragmentWaiteApproval and ApprovalListActivity: an
     * ApprovalListPresenter2 with CryptoFactory as its third argument, then Gson.
     */
    @Override
    public void inject(FragmentApprovaled target) {
        Provider<ApprovalListPresenter2> presenterProvider = ApprovalListPresenterFactory2.create(
                ApprovalListPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                CryptoFactory.create(appModule2));
        target.presenter = presenterProvider.get();
        target.gson = gsonProvider.get();
    }

    /**
     * A MessagePresenter with MessageCallbackFactory, resolved by FragmentMessageMembersInjector
     * when injectMembers runs.
     */
    @Override
    public void inject(FragmentMessage target) {
        Provider<MessagePresenter> presenterProvider = MessagePresenterFactory.create(
                MessagePresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MessageCallbackFactory.create(appModule2));
        FragmentMessageMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MineCenterPresenter that takes ProvideMessageServiceFactory as its third argument, unlike
     * MineInfoActivity's MinePresenter and MineInfoCallbackFactory.
     */
    @Override
    public void inject(FragmentMine target) {
        Provider<MineCenterPresenter> presenterProvider = MineCenterPresenterFactory.create(
                MineCenterPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideMessageServiceFactory.create(appModule2));
        FragmentMineMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Same ContactsPresenter and ProvideNetworkClientFactory chain as QueryContactsActivity,
     * injected through FragmentContactsMembersInjector.
     */
    @Override
    public void inject(FragmentContacts target) {
        Provider<ContactsPresenter> presenterProvider = ContactsPresenterFactory.create(
                ContactsMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideNetworkClientFactory.create(appModule2));
        FragmentContactsMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * BuildCloudPresenter_Factory builds a BuildCloudPresenter with SettingsFactory as its third
     * argument, and FragmentCloudMembersInjector hands it and Gson to the fragment.
     */
    @Override
    public void inject(FragmentCloud target) {
        Provider<BuildCloudPresenter> presenterProvider = BuildCloudPresenter_Factory.create(
                BuildCloudPresenter_MembersInjector.create(gsonProvider),
                dataSourceProvider,
                SettingsFactory.create(appModule2));
        FragmentCloudMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Sets presenter and gson directly with the same ApprovalListPresenter2 and CryptoFactory
     * chain as FragmentApprovaled; the two methods differ only in target type.
     */
    @Override
    public void inject(FragmentWaiteApproval target) {
        Provider<ApprovalListPresenter2> presenterProvider = ApprovalListPresenterFactory2.create(
                ApprovalListPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                CryptoFactory.create(appModule2));
        target.presenter = presenterProvider.get();
        target.gson = gsonProvider.get();
    }

    /**
     * Uses ApprovalListPresenter, not ApprovalListPresenter2: this screen follows
     * FinanceBorrowLogListActivity's chain with AllApprovalListCallbackFactory and goes through a
     * members injector rather than direct assignment.
     */
    @Override
    public void inject(MineSendApprovalActivity target) {
        Provider<ApprovalListPresenter> presenterProvider = ApprovalListPresenterFactory.create(
                ApprovalListPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                AllApprovalListCallbackFactory.create(appModule2));
        MineSendApprovalActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * The third screen that takes ApprovalListPresenter2 with CryptoFactory by direct assignment;
     * its presenter and gson fields must stay public for these lines to compile from this package.
     */
    @Override
    public void inject(ApprovalListActivity target) {
        Provider<ApprovalListPresenter2> presenterProvider = ApprovalListPresenterFactory2.create(
                ApprovalListPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                CryptoFactory.create(appModule2));
        target.presenter = presenterProvider.get();
        target.gson = gsonProvider.get();
    }

    /**
     * InfoPresenterFactory builds a GoodsProgressPresenter with InfoPresenterMembersInjector and
     * GoodsProgressCallbackFactory; nine screens in this component use this exact chain.
     */
    @Override
    public void inject(FragmentRecheckFinish target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        FragmentRecheckFinish_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Same GoodsProgressPresenter chain, with both providers going to
     * FragmentWaitRecheck_MembersInjector.
     */
    @Override
    public void inject(FragmentWaitRecheck target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        FragmentWaitRecheck_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsProgressPresenter chain again, this time ending in CheckFinishMembersInjector.
     */
    @Override
    public void inject(FragmentCheckFinish target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        CheckFinishMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsProgressPresenter with GoodsProgressCallbackFactory once more; WaitCheckMembersInjector
     * completes the injection.
     */
    @Override
    public void inject(FragmentWaitCheck target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        WaitCheckMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MechanicalListPresenter with MechanicalListCallbackFactory; the presenter, its factory and
     * its injector come from the ui.mechanical.injection package.
     */
    @Override
    public void inject(MechanicalContractListActivity target) {
        Provider<MechanicalListPresenter> presenterProvider = MechanicalListPresenterFactory.create(
                MechanicalListPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MechanicalListCallbackFactory.create(appModule2));
        MechanicalContractListActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A GoodsDetailsPresenter with ProvideHandlerFactory; GetGoodsDetailsMembersInjector is
     * created from the presenter provider alone, so gsonProvider is not passed to this screen.
     */
    @Override
    public void inject(GetGoodsDetailsActivity target) {
        Provider<GoodsDetailsPresenter> presenterProvider = GoodsDetailsPresenterFactory.create(
                GoodsDetailsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideHandlerFactory.create(appModule2));
        GetGoodsDetailsMembersInjector.create(presenterProvider).injectMembers(target);
    }

    /**
     * A DayLogListPresenter with ProvideRetryPolicyFactory as its third argument; the presenter's
     * Gson comes through DayLogListMembersInjector.
     */
    @Override
    public void inject(FragmentDayLog target) {
        Provider<DayLogListPresenter> presenterProvider = DayLogListPresenterFactory.create(
                DayLogListMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideRetryPolicyFactory.create(appModule2));
        FragmentDayLog_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A DayLogDetailPresenter whose third argument comes from BillingClientFactory, then
     * DayLogDetailsActivity_MembersInjector with both providers.
     */
    @Override
    public void inject(DayLogDetailsActivity target) {
        Provider<DayLogDetailPresenter> presenterProvider = DayLogDetailPresenterFactory.create(
                DayLogDetailMembersInjector.create(gsonProvider),
                dataSourceProvider,
                BillingClientFactory.create(appModule2));
        DayLogDetailsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Same SignPresenter2 and SignStatisticsCallbackFactory chain as StatisticsMineFragment,
     * ending in CalendarSignDetailsActivity_MembersInjector.
     */
    @Override
    public void inject(CalendarSignDetailsActivity target) {
        Provider<SignPresenter2> presenterProvider = SignPresenter2Factory.create(
                SignPresenter2MembersInjector.create(gsonProvider),
                dataSourceProvider,
                SignStatisticsCallbackFactory.create(appModule2));
        CalendarSignDetailsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A GoodsDetailsPresenter2 with GoodsCallbackFactory, shared with FragmentGetGoodsFinish and
     * separate from GetGoodsDetailsActivity's GoodsDetailsPresenter and ProvideHandlerFactory.
     */
    @Override
    public void inject(FragmentGetGoodsIn target) {
        Provider<GoodsDetailsPresenter2> presenterProvider = GoodsDetailsPresenterFactory2.create(
                GoodsDetailsPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                GoodsCallbackFactory.create(appModule2));
        FragmentGetGoodsIn_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Mirrors FragmentGetGoodsIn's chain and finishes with FragmentGetGoodsFinish_MembersInjector.
     */
    @Override
    public void inject(FragmentGetGoodsFinish target) {
        Provider<GoodsDetailsPresenter2> presenterProvider = GoodsDetailsPresenterFactory2.create(
                GoodsDetailsPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                GoodsCallbackFactory.create(appModule2));
        FragmentGetGoodsFinish_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * The only one of the nine GoodsProgressPresenter targets not named as a fragment;
     * GetGoodsProgressInjector takes both providers.
     */
    @Override
    public void inject(GetGoodsProgressActivity target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        GetGoodsProgressInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A SignInListPresenter with SignInListCallbackFactory; SignInActivity further down uses a
     * different presenter, SignPresenter.
     */
    @Override
    public void inject(SignInListActivity target) {
        Provider<SignInListPresenter> presenterProvider = SignInListPresenterFactory.create(
                SignInListPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                SignInListCallbackFactory.create(appModule2));
        SignInListActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsAdapterFactory builds a GoodsLogDetailsPresenter, with GoodsAdapterMembersInjector for
     * its Gson and GoodsLogDetailsCallbackFactory for the callback; the factory, injector and
     * presenter all come from ui.goods.adapter.
     */
    @Override
    public void inject(SeeGoodsLogDetailsActivity target) {
        Provider<GoodsLogDetailsPresenter> presenterProvider = GoodsAdapterFactory.create(
                GoodsAdapterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsLogDetailsCallbackFactory.create(appModule2));
        SeeGoodsLogDetailsInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A BranchManagerPresenter from BranchManagerPresenter_Factory with AuthServiceFactory as its
     * third argument, injected by BranchSetActivityMembersInjector.
     */
    @Override
    public void inject(BranchSetActivity target) {
        Provider<BranchManagerPresenter> presenterProvider = BranchManagerPresenter_Factory.create(
                BranchManagerPresenter_MembersInjector.create(gsonProvider),
                dataSourceProvider,
                AuthServiceFactory.create(appModule2));
        BranchSetActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * An OrganizationPresenter with OrganizationCallbackFactory, also built for
     * ChoosePersonActivity and BranchDetailsActivity; only this screen and BranchDetailsActivity
     * go through a members injector.
     */
    @Override
    public void inject(OrganizationActivity target) {
        Provider<OrganizationPresenter> presenterProvider = OrganizationPresenterFactory.create(
                OrganizationPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                OrganizationCallbackFactory.create(appModule2));
        OrganizationActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A SetPowerPresenter with SetPowerCallbackFactory; SetPowerActivityInjector takes the
     * presenter and Gson providers.
     */
    @Override
    public void inject(SetPowerActivity target) {
        Provider<SetPowerPresenter> presenterProvider = SetPowerPresenterFactory.create(
                SetPowerPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                SetPowerCallbackFactory.create(appModule2));
        SetPowerActivityInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Third OrganizationPresenter target; each inject makes its own factories and this class keeps
     * no presenter, so nothing is shared with the other two screens through here.
     */
    @Override
    public void inject(BranchDetailsActivity target) {
        Provider<OrganizationPresenter> presenterProvider = OrganizationPresenterFactory.create(
                OrganizationPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                OrganizationCallbackFactory.create(appModule2));
        BranchDetailsActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * ProjectPresenterFactory2 builds an OperationPresenter with ProjectPresenterMembersInjector2
     * and CommonResponseCallbackFactory; unlike MangerProjectActivity, no ProjectPresenter is
     * involved.
     */
    @Override
    public void inject(ManagerProject target) {
        Provider<OperationPresenter> presenterProvider = ProjectPresenterFactory2.create(
                ProjectPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                CommonResponseCallbackFactory.create(appModule2));
        ManagerProjectMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MineProjectPresenter with MineProjectListCallbackFactory, injected through
     * MineProjectsMembersInjector.
     */
    @Override
    public void inject(MineProjects target) {
        Provider<MineProjectPresenter> presenterProvider = MineProjectPresenterFactory.create(
                MineProjectPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MineProjectListCallbackFactory.create(appModule2));
        MineProjectsMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MechanicalRecordPresenter whose callback comes from MechanicaRecordCallbackFactory,
     * injected with Gson by MechanicalRecordListActivity_MembersInjector.
     */
    @Override
    public void inject(MechanicalRecordListActivity target) {
        Provider<MechanicalRecordPresenter> presenterProvider = MechanicalRecordPresenterFactory.create(
                MechanicalRecordPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MechanicaRecordCallbackFactory.create(appModule2));
        MechanicalRecordListActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * MechanicalFactory builds a MechanicalUserPresenter, with MechanicalMembersInjector for its
     * Gson and MechanicalUserListCallbackFactory for the callback.
     */
    @Override
    public void inject(MechanicalUseListActivity target) {
        Provider<MechanicalUserPresenter> presenterProvider = MechanicalFactory.create(
                MechanicalMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MechanicalUserListCallbackFactory.create(appModule2));
        MechanicalUseListActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MechanicalUploadPresenter2 with UploadImgCallbackFactory; MechanicalDoActivity uses the
     * unnumbered MechanicalUploadPresenter with another callback factory.
     */
    @Override
    public void inject(NewMechanicalContractActivity target) {
        Provider<MechanicalUploadPresenter2> presenterProvider = MechanicalUploadPresenterFactory2.create(
                MechanicalUploadPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                UploadImgCallbackFactory.create(appModule2));
        NewMechanicalContractActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MechanicalOperationPresenter with MechanicalDetailsCallbackFactory, handed with Gson to
     * MechanicaContractDetailsActivity_MembersInjector.
     */
    @Override
    public void inject(MechanicaContractDetailsActivity target) {
        Provider<MechanicalOperationPresenter> presenterProvider = MechanicalOperationPresenterFactory.create(
                MechanicalOperationPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MechanicalDetailsCallbackFactory.create(appModule2));
        MechanicaContractDetailsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A MechanicalUploadPresenter with MechanicalDoCallbackFactory; the screen's injector receives
     * only the presenter provider, not gsonProvider.
     */
    @Override
    public void inject(MechanicalDoActivity target) {
        Provider<MechanicalUploadPresenter> presenterProvider = MechanicalUploadPresenterFactory.create(
                MechanicalUploadPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                MechanicalDoCallbackFactory.create(appModule2));
        MechanicalDoActivity_MembersInjector.create(presenterProvider).injectMembers(target);
    }

    /**
     * A SignPresenter with CommonStatusCallbackFactory, injected with Gson through
     * SignInActivity_MembersInjector.
     */
    @Override
    public void inject(SignInActivity target) {
        Provider<SignPresenter> presenterProvider = SignPresenterFactory.create(
                SignPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                CommonStatusCallbackFactory.create(appModule2));
        SignInActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Same VerifyCodePresenter chain as DelProjectActivity, ending in
     * VerifyTelActivityMembersInjector.
     */
    @Override
    public void inject(VerifyTelActivity target) {
        Provider<VerifyCodePresenter> presenterProvider = VerifyCodePresenterFactory.create(
                VerifyCodePresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                VerifyCodeCallbackFactory.create(appModule2));
        VerifyTelActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A DaySignDetailsPresenter with DaySignDetailsCallbackFactory; as with MechanicalDoActivity,
     * the screen's injector takes only the presenter provider.
     */
    @Override
    public void inject(SignAddressDetailsActivity target) {
        Provider<DaySignDetailsPresenter> presenterProvider = DaySignDetailsPresenterFactory.create(
                DaySignDetailsPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                DaySignDetailsCallbackFactory.create(appModule2));
        SignAddressDetailsActivity_MembersInjector.create(presenterProvider).injectMembers(target);
    }

    /**
     * GoodsLogPresenter_Factory builds a GoodsLogPresenter3 with ProvideFormatterFactory; its
     * members injector is a lambda, possible because MembersInjector has one abstract method, that
     * passes each presenter and gsonProvider to PresenterMembersInjector.injectGson.
     */
    @Override
    public void inject(AddNewGoodsActivity target) {
        Provider<GoodsLogPresenter3> presenterProvider = GoodsLogPresenter_Factory.create(
                instance -> PresenterMembersInjector.injectGson(instance, gsonProvider),
                dataSourceProvider,
                ProvideFormatterFactory.create(appModule2));
        AddNewGoodsActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A SubmitPresenter whose third argument comes from ImageLoaderFactory, unlike
     * AddPersonActivity's InvitationPresenter with InvitationCodeCallbackFactory.
     */
    @Override
    public void inject(AddPersonByTelActivity target) {
        Provider<SubmitPresenter> presenterProvider = SubmitPresenterFactory.create(
                SubmitPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ImageLoaderFactory.create(appModule2));
        AddPersonByTelActivityMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * ShopPresenterFactory builds a CommonPresenter, with CommonPresenterMembersInjector for its
     * Gson and ReporterFactory as the third argument.
     */
    @Override
    public void inject(AddNewGoodsStyleActivity target) {
        Provider<CommonPresenter> presenterProvider = ShopPresenterFactory.create(
                CommonPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ReporterFactory.create(appModule2));
        AddNewGoodsStyleActivity_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A GoodsLogPresenter2 from GoodsLogPresenterFactory2 with ProvideMapperFactory; the three
     * goods-log presenter types here each have their own factory and callback source.
     */
    @Override
    public void inject(FragmentGoodsPlan target) {
        Provider<GoodsLogPresenter2> presenterProvider = GoodsLogPresenterFactory2.create(
                GoodsLogPresenterMembersInjector2.create(gsonProvider),
                dataSourceProvider,
                ProvideMapperFactory.create(appModule2));
        FragmentGoodsPlan_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsProgressPresenter chain, injected through WaitSendInjector.
     */
    @Override
    public void inject(FragmentWaitSend target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        WaitSendInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsProgressPresenter chain, injected through FragmentApprovalFinish_MembersInjector.
     */
    @Override
    public void inject(FragmentApprovalFinish target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        FragmentApprovalFinish_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * GoodsProgressPresenter chain with WaitApprovaledInjector; FragmentWaitApprovaled and
     * FragmentWaitApproval below are separate targets with separate injectors.
     */
    @Override
    public void inject(FragmentWaitApprovaled target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        WaitApprovaledInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Last GoodsProgressPresenter target; a change to how that presenter is built has to be
     * repeated in all nine methods.
     */
    @Override
    public void inject(FragmentWaitApproval target) {
        Provider<GoodsProgressPresenter> presenterProvider = InfoPresenterFactory.create(
                InfoPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                GoodsProgressCallbackFactory.create(appModule2));
        FragmentWaitApproval_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A GoodsLogPresenter from GoodsLogPresenterFactory with ProvideTranslatorFactory, separate
     * from the GoodsLogPresenter2 and GoodsLogPresenter3 chains above.
     */
    @Override
    public void inject(FragmentGoodsFinish target) {
        Provider<GoodsLogPresenter> presenterProvider = GoodsLogPresenterFactory.create(
                GoodsLogPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProvideTranslatorFactory.create(appModule2));
        FragmentGoodsFinish_MembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * A CreateProjectPresenter with ProjectTypeCallbackFactory, injected into NewProject with
     * Gson.
     */
    @Override
    public void inject(NewProject target) {
        Provider<CreateProjectPresenter> presenterProvider = CreateProjectPresenterFactory.create(
                CreateProjectPresenterMembersInjector.create(gsonProvider),
                dataSourceProvider,
                ProjectTypeCallbackFactory.create(appModule2));
        NewProjectMembersInjector.create(presenterProvider, gsonProvider).injectMembers(target);
    }

    /**
     * Collects the two required dependencies; each setter rejects null at once, and build rejects
     * a missing one.
     */
    public static final class Builder {
        private AppModule2 appModule2;

        private AppComponent appComponent;

        private Builder() {
        }

        public ActivityComponent build() {
            // A missing module or parent fails here with an IllegalStateException naming its
            // class, before any provider is made.
            if (appModule2 == null) {
                throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder appModule2(AppModule2 appModule2) {
            // checkNotNull throws a NullPointerException, so a null module fails at this call
            // rather than at build.
            this.appModule2 = Preconditions.checkNotNull(appModule2);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null check for the parent component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
