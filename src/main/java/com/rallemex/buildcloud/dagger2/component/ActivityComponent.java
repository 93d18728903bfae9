/*
 * Dagger component whose implementation fills the @Inject fields of the listed activities and
 * fragments. It is built on an AppComponent instance, so it can supply what AppComponent exposes
 * (Gson, BuildCloudApi, FinanceApi) plus the bindings of AppModule2. Bindings marked CommonScope
 * get one instance per ActivityComponent, so screens injected through the same component share
 * them. A screen's injected fields stay unset until the screen passes itself to its inject method,
 * so that call has to come before those fields are used.
 */
package com.rallemex.buildcloud.dagger2.component;

import com.rallemex.buildcloud.dagger2.CommonScope;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.ui.approval.ApprovalListActivity;
import com.rallemex.buildcloud.ui.approval.ChoosePersonActivity;
import com.rallemex.buildcloud.ui.approval.FragmentApprovaled;
import com.rallemex.buildcloud.ui.approval.FragmentWaiteApproval;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalRefuseActivity;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.check.FragmentCheckFinish;
import com.rallemex.buildcloud.ui.check.FragmentWaitCheck;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.check.RejectOrderActivity;
import com.rallemex.buildcloud.ui.contacts.AddBranchActivity;
import com.rallemex.buildcloud.ui.contacts.AddPersonActivity;
import com.rallemex.buildcloud.ui.contacts.AddPersonByTelActivity;
import com.rallemex.buildcloud.ui.contacts.BranchDetailsActivity;
import com.rallemex.buildcloud.ui.contacts.BranchSetActivity;
import com.rallemex.buildcloud.ui.contacts.OrganizationActivity;
import com.rallemex.buildcloud.ui.contacts.QueryContactsActivity;
import com.rallemex.buildcloud.ui.contacts.SelectBranchActivity;
import com.rallemex.buildcloud.ui.contacts.SetPowerActivity;
import com.rallemex.buildcloud.ui.contacts.UserInfoActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.daylog.FragmentDayLog;
import com.rallemex.buildcloud.ui.finance.log.FinanceBorrowLogListActivity;
import com.rallemex.buildcloud.ui.goods.AddNewGoodsActivity;
import com.rallemex.buildcloud.ui.goods.AddNewGoodsStyleActivity;
import com.rallemex.buildcloud.ui.goods.ChooseGoodsStyleActivity;
import com.rallemex.buildcloud.ui.goods.FragmentApprovalFinish;
import com.rallemex.buildcloud.ui.goods.FragmentGetGoodsFinish;
import com.rallemex.buildcloud.ui.goods.FragmentGetGoodsIn;
import com.rallemex.buildcloud.ui.goods.FragmentGoodsFinish;
import com.rallemex.buildcloud.ui.goods.FragmentGoodsPlan;
import com.rallemex.buildcloud.ui.goods.FragmentWaitApproval;
import com.rallemex.buildcloud.ui.goods.FragmentWaitApprovaled;
import com.rallemex.buildcloud.ui.goods.FragmentWaitSend;
import com.rallemex.buildcloud.ui.goods.GetGoodsProgressActivity;
import com.rallemex.buildcloud.ui.goods.GoodsInformDetailsActivity;
import com.rallemex.buildcloud.ui.goods.SeeGoodsLogDetailsActivity;
import com.rallemex.buildcloud.ui.leave.LeaveActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.main.FragmentContacts;
import com.rallemex.buildcloud.ui.main.FragmentMessage;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalContractListActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalDoActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalRecordListActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalUseListActivity;
import com.rallemex.buildcloud.ui.mechanical.NewMechanicalContractActivity;
import com.rallemex.buildcloud.ui.mine.AboutUsActivity;
import com.rallemex.buildcloud.ui.mine.DelProjectActivity;
import com.rallemex.buildcloud.ui.mine.FragmentGoodsCompent;
import com.rallemex.buildcloud.ui.mine.FragmentGoodsIn;
import com.rallemex.buildcloud.ui.mine.MangerProjectActivity;
import com.rallemex.buildcloud.ui.mine.MineInfoActivity;
import com.rallemex.buildcloud.ui.mine.VerifyTelActivity;
import com.rallemex.buildcloud.ui.project.AddProject;
import com.rallemex.buildcloud.ui.project.ManagerProject;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.project.NewProject;
import com.rallemex.buildcloud.ui.recheck.FragmentRecheckFinish;
import com.rallemex.buildcloud.ui.recheck.FragmentWaitRecheck;
import com.rallemex.buildcloud.ui.sign.CalendarSignDetailsActivity;
import com.rallemex.buildcloud.ui.sign.SignAddressDetailsActivity;
import com.rallemex.buildcloud.ui.sign.SignInActivity;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;
import com.rallemex.buildcloud.ui.sign.SignStatisticsActivity;
import com.rallemex.buildcloud.ui.sign.StatisticsDayDetailsActivity;
import com.rallemex.buildcloud.ui.sign.StatisticsDayFragment;
import com.rallemex.buildcloud.ui.sign.StatisticsMineFragment;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthDetailsActivity;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthFragment;
import com.rallemex.buildcloud.ui.user.activity.LoginActivity;
import com.rallemex.buildcloud.ui.user.activity.RegisterActivity;
import com.rallemex.buildcloud.ui.user.activity.StartUpActivity;

import dagger.Component;

/**
 * As a dependency, AppComponent must be handed to the builder, and only its provision methods are
 * visible here, not its modules' other bindings. Dagger requires this component's scope to differ
 * from the dependency's Singleton scope, so CommonScope must stay a separate annotation.
 */
@CommonScope
@Component(dependencies = AppComponent.class, modules = AppModule2.class)
public interface ActivityComponent {

    void inject(ChoosePersonActivity activity);

    void inject(LeaveApprovalDetailsActivity activity);

    void inject(LeaveApprovalRefuseActivity activity);

    void inject(RejectOrderActivity activity);

    void inject(AddBranchActivity activity);

    void inject(AddPersonActivity activity);

    void inject(UserInfoActivity activity);

    void inject(FinanceBorrowLogListActivity activity);

    void inject(ChooseGoodsStyleActivity activity);

    void inject(GoodsInformDetailsActivity activity);

    void inject(LeaveActivity activity);

    void inject(SelectCheckerActivity activity);

    void inject(MainActivity activity);

    void inject(AboutUsActivity activity);

    void inject(DelProjectActivity activity);

    void inject(MangerProjectActivity activity);

    void inject(MineInfoActivity activity);

    void inject(AddProject activity);

    void inject(SignStatisticsActivity activity);

    void inject(StatisticsMonthDetailsActivity activity);

    void inject(StatisticsDayDetailsActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(StartUpActivity activity);

    void inject(QueryContactsActivity activity);

    void inject(SelectBranchActivity activity);

    /**
     * Parameter names have no effect; injection is generated per parameter type, so fragments and
     * activities can be declared in any order.
     */
    void inject(FragmentGoodsCompent fragment);

    void inject(FragmentGoodsIn fragment);

    /*****************************fragment注入****************************************************/
    void inject(StatisticsMineFragment fragment);

    void inject(StatisticsDayFragment fragment);

    void inject(StatisticsMonthFragment fragment);

    /**
     * Each fragment type needs its own overload even if the fragments share a base class, since
     * injection covers only the declared type and its supertypes.
     */
    void inject(FragmentApprovaled fragment);

    void inject(FragmentMessage fragment);

    void inject(FragmentMine fragment);

    void inject(FragmentContacts fragment);

    void inject(FragmentCloud fragment);

    void inject(FragmentWaiteApproval fragment);

    void inject(MineSendApprovalActivity activity);

    /**
     * The method returns nothing and injects in place on the instance passed in. Calling it again
     * on the same instance injects again, and unscoped bindings then yield new objects.
     */
    void inject(ApprovalListActivity activity);

    /*****************复核*********************************/
    void inject(FragmentRecheckFinish fragment);

    void inject(FragmentWaitRecheck fragment);

    /****************收货********************************/
    void inject(FragmentCheckFinish fragment);

    void inject(FragmentWaitCheck fragment);

    void inject(MechanicalContractListActivity activity);

    void inject(GetGoodsDetailsActivity activity);

    void inject(FragmentDayLog fragment);

    void inject(DayLogDetailsActivity activity);

    void inject(CalendarSignDetailsActivity activity);

    void inject(FragmentGetGoodsIn fragment);

    void inject(FragmentGetGoodsFinish fragment);

    void inject(GetGoodsProgressActivity activity);

    void inject(SignInListActivity activity);

    void inject(SeeGoodsLogDetailsActivity activity);

    void inject(BranchSetActivity activity);

    void inject(OrganizationActivity activity);

    void inject(SetPowerActivity activity);

    void inject(BranchDetailsActivity activity);

    /**
     * ManagerProject and MineProjects are injected through their own types like every other entry;
     * the parameter name changes nothing.
     */
    void inject(ManagerProject fragment);

    void inject(MineProjects fragment);

    void inject(MechanicalRecordListActivity activity);

    void inject(MechanicalUseListActivity activity);

    void inject(NewMechanicalContractActivity activity);

    void inject(MechanicaContractDetailsActivity activity);

    void inject(MechanicalDoActivity activity);

    void inject(SignInActivity activity);

    void inject(VerifyTelActivity activity);

    void inject(SignAddressDetailsActivity activity);

    void inject(AddNewGoodsActivity activity);

    void inject(AddPersonByTelActivity activity);

    void inject(AddNewGoodsStyleActivity activity);

    void inject(FragmentGoodsPlan fragment);

    void inject(FragmentWaitSend fragment);

    void inject(FragmentApprovalFinish fragment);

    void inject(FragmentWaitApprovaled fragment);

    void inject(FragmentWaitApproval fragment);

    void inject(FragmentGoodsFinish fragment);

    void inject(NewProject fragment);
}
