/*
 * Builds the project dashboard screen: sign-in counts with a ring chart, badge counts on shortcut
 * entries, and a grid of finance entries that depends on permissions, where each entry opens
 * another activity. onRefresh sets the title, rebuilds the finance list from getDecryptedItems and
 * asks the presenter for dashboard data. The presenter answers through onSuccess(BuildCloudBean)
 * or onError, which stop the refresh indicator and fill or clear the views.
 * onSuccess(IsHaveChuNaBean) sets hasOutputStaff, and every finance-grid tap checks it first. The
 * lazy loadData and the listed Rx events show the refresh indicator, and pull-to-refresh only
 * works while the scroll view is at the top.
 */
package com.rallemex.buildcloud.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.BuildCloudPresenter;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.bar.BarUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.rallemex.buildcloud.data.bean.finance.IsHaveChuNaBean;
import com.rallemex.buildcloud.data.bean.shops.BuildCloudBean;
import com.rallemex.buildcloud.data.bean.shops.PieBean;
import com.rallemex.buildcloud.ui.approval.ApprovalActivity;
import com.rallemex.buildcloud.ui.approval.ApprovalListActivity;
import com.rallemex.buildcloud.ui.check.GoodsCheckListActivity;
import com.rallemex.buildcloud.ui.contacts.OrganizationActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogListActivity;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalActivity;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceManageAdapter;
import com.rallemex.buildcloud.ui.finance.ensure.FinanceEnsureMoneyActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity;
import com.rallemex.buildcloud.ui.finance.log.FinanceBorrowLogActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;
import com.rallemex.buildcloud.ui.goods.GetGoodsInformActivity;
import com.rallemex.buildcloud.ui.goods.GoodsOrderActivity;
import com.rallemex.buildcloud.ui.leave.LeaveActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalContractListActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalUseListActivity;
import com.rallemex.buildcloud.ui.mechanical.NewMechanicalContractActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.recheck.GoodsRecheckListActivity;
import com.rallemex.buildcloud.ui.sign.CalendarSignDetailsActivity;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;
import com.rallemex.buildcloud.ui.sign.SignStatisticsActivity;
import com.rallemex.buildcloud.ui.view.PieView;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 云图Fragment
 */
public class FragmentCloud extends BaseLazyFragment<BuildCloudPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.ChuNaCallback {
    /**
     * 签到数
     */
    @BindView(R.id.txt_signed_person)
    TextView mTxtSignedPerson;
    /**
     * 未签到数
     */
    @BindView(R.id.txt_un_signed_person)
    TextView mTxtUnSignPerson;
    /**
     * 请假数
     */
    @BindView(R.id.txt_leave_person)
    TextView mTxtLeavePerson;
    /**
     * 审批消息数量
     */
    @BindView(R.id.txt_message_leave_approval)
    TextView mTxtMessageLeaveApproval;
    /**
     * 审批消息提示
     */
    @BindView(R.id.frm_message_leave_approval)
    FrameLayout mFrmMessageLeaveApproval;
    /**
     * 收货消息提示
     */
    @BindView(R.id.frm_message_get_goods)
    FrameLayout mFrmMessageGetGoods;
    /**
     * 收货消息提示
     */
    @BindView(R.id.frm_message_get_goods1)
    FrameLayout mFrmMessageGetGoods1;
    /**
     * 收货消息数量
     */
    @BindView(R.id.txt_message_get_goods)
    TextView mTxtMessageGetGoods;
    /**
     * 收货消息数量
     */
    @BindView(R.id.txt_message_get_goods1)
    TextView mTxtMessageGetGoods1;
    /**
     * 云图-环形图控件
     */
    @BindView(R.id.pie_sign)
    PieView mPieSign;
    /**
     * 标题栏
     */
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    /**
     * 下拉刷新
     */
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 切换项目
     */
    @BindView(R.id.radio_right)
    RadioButton mChangeProject;
    /**
     * 待审批
     */
    @BindView(R.id.radio_waite_info)
    RadioButton mRadioWaiteInfo;
    /**
     * 待审核
     */
    @BindView(R.id.radio_re_check)
    RadioButton mRadioReCheck;
    /**
     * 请假申请
     */
    @BindView(R.id.radio_leave)
    RadioButton mRadioLeave;
    /**
     * 申请审批
     */
    @BindView(R.id.radio_approve)
    RadioButton mRadioApprove;
    /**
     * 收货
     */
    @BindView(R.id.radio_get_goods)
    RadioButton mRadioGetGoods;
    /**
     * 待审批
     */
    @BindView(R.id.radio_info_order)
    RadioButton mRadioInfoOrder;
    /**
     * 待签收
     */
    @BindView(R.id.radio_get_goods1)
    RadioButton mRadioGetGoods1;
    /**
     * 签到管理
     */
    @BindView(R.id.radio_sign_in)
    RadioButton mRadioSignIn;
    /**
     * 记录日志
     */
    @BindView(R.id.radio_add_log)
    RadioButton mRadioAddLog;
    /**
     * 查看日志
     */
    @BindView(R.id.radio_look_log)
    RadioButton mRadioLookLog;
    /**
     * 消息提示(待审核)
     */
    @BindView(R.id.frm_message_radio_re_check)
    FrameLayout mFrmMessageRadioReCheck;
    /**
     * 待审核消息数量
     */
    @BindView(R.id.txt_message_radio_re_check)
    TextView mTxtMessageRadioReCheck;
    /**
     * 消息提示(待签收)
     */
    @BindView(R.id.frm_message_radio_recheck)
    FrameLayout mFrmMessageRadioRecheck;
    /**
     * 待签收消息数量
     */
    @BindView(R.id.txt_message_radio_recheck)
    TextView mTxtMessageRadioRecheck;
    /**
     * 签到统计
     */
    @BindView(R.id.radio_check_log)
    RadioButton mRadioCheckLog;
    /**
     * 待审批
     */
    @BindView(R.id.radio_goods_info)
    RadioButton mRadioGoodsInfo;
    /**
     * 待签收
     */
    @BindView(R.id.radio_recheck)
    RadioButton mRadioRecheck;
    /**
     * 机械租赁合同
     */
    @BindView(R.id.radio_contract)
    RadioButton mRadioContract;
    /**
     * 机械合同列表
     */
    @BindView(R.id.radio_operation)
    RadioButton mRadioOperation;
    /**
     * 机械使用记录
     */
    @BindView(R.id.radio_work_for_mechanical)
    RadioButton mRadioWorkForMechanical;
    /**
     * 财务
     */
    @BindView(R.id.rec_finance)
    RecyclerView mRecFinance;
    /**
     * 签到管理
     */
    @BindView(R.id.rel_sign_function)
    AutoRelativeLayout mRelSignFunction;
    /**
     * 财务功能
     */
    @BindView(R.id.rel_finance)
    AutoRelativeLayout mRelFinance;
    /**
     * 常用功能
     */
    @BindView(R.id.rel_common_function)
    AutoRelativeLayout mRelCommonFunction;
    /**
     * 物资管理
     */
    @BindView(R.id.rel_goods_function)
    AutoRelativeLayout mRelGoodsFunction;
    /**
     * 云图标签
     */
    @BindView(R.id.lin_cloud_tag)
    AutoLinearLayout mRelCloudTag;
    /**
     * 云图标签中的占位View
     */
    @BindView(R.id.rb_view)
    View mRbView;
    /**
     * 滚动容器
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    /**
     * 签到统计数据
     */
    private ArrayList<PieBean> pieData = new ArrayList<>(3);

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Only shows the refresh indicator. The title, finance list and data request are handled
        // in onRefresh, which initEntriesAndFinanceGrid registers as the swipe listener.
        mSwipeRefreshLayout.showRefreshing();
    }

    /**
     * 获取布局ID
     *
     * @return 布局
     */
    @Override
    protected int getLayoutId() {
        // The @BindView fields above are looked up by id in this layout, so each id must exist in
        // it.
        return R.layout.fragment_cloud;
    }

    /**
     * 注入Inject
     *
     * @param component 注入接口
     */
    @Override
    protected void injectComponent(AppComponent component) {
        // Builds the Dagger component from the app component plus an AppModule2 that wraps this
        // fragment, then injects into this fragment. This must run before any injected member,
        // such as the presenter used in loadFinanceItems, is touched.
        DaggerActivityComponent.builder()
                .appComponent(component)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Moves the title below the status bar, using the base-class helper and then BarUtils, so
        // the title is not drawn under the system bar.
        adjustTopMarginForStatusBar(mTxtBarTitle);
        BarUtils.adjustStatusBar(getActivity(), mTxtBarTitle);
        // Every view registered here has a case in onRxViewClicked. A view left out of this list
        // will not respond, even if it has a case there.
        ViewClicks.addClickListeners(this, mRadioWaiteInfo, mRadioCheckLog, mRadioGoodsInfo, mRadioSignIn, mRadioGetGoods, mRadioLeave, mRadioApprove, mRadioInfoOrder,
                mRadioGetGoods1, mRadioReCheck, mRadioRecheck, mRelSignFunction, mChangeProject, mRadioAddLog, mRadioLookLog, mRadioContract, mRadioOperation, mRadioWorkForMechanical);
        // Must run after the views are bound, because it reads mRbView's layout params and
        // attaches the finance adapter to mRecFinance.
        initEntriesAndFinanceGrid();

        // Watches the scroll view so that the swipe gesture does not fight normal upward scrolling
        // inside the content.
        if (mNestedScrollView != null) {
            mNestedScrollView.getViewTreeObserver()
                    .addOnScrollChangedListener(() -> {
                        if (mSwipeRefreshLayout != null) {
                            Log.e("name", (mNestedScrollView.getScrollY()) + "=====");
                            // Pull-to-refresh is on only when scrollY is exactly 0. For example,
                            // at scrollY 120 it is off, and scrolling back to 0 turns it on again.
                            mSwipeRefreshLayout.setEnabled((mNestedScrollView.getScrollY() == 0));
                        }
                    });
        }
    }

    /**
     * Sets up the permission-dependent shortcut row, the swipe listener and the four-column
     * finance grid with its tap handler. The grid items themselves are filled later by
     * loadFinanceItems.
     */
    private void initEntriesAndFinanceGrid() {
        // Stops at the first matching permission, so the layout change below happens at most once.
        // The third test is a substring match: a permission string such as "15" passes it too.
        for (String permission : getDecryptedItems()) {
            if (permission.equals("1") || permission.equals("4") || permission.contains("5")) {
                // Giving the placeholder view weight 1 in its LinearLayout row makes room for the
                // contract-list entry, which becomes visible on the next line.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRbView.getLayoutParams();
                layoutParams.weight = 1;
                mRbView.setLayoutParams(layoutParams);
                mRadioOperation.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The listener must be set before loadData shows the indicator; otherwise a refresh would
        // not rebuild anything.
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //自定义财务管理模块
        mRecFinance.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecFinance.setHasFixedSize(true);
        // The adapter is created once here. Each refresh in loadFinanceItems swaps its data
        // instead of creating a new adapter.
        financeAdapter = new FinanceManageAdapter(getActivity());
        financeAdapter.bindToRecyclerView(mRecFinance);
        financeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        //监听财务item点击
        financeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // hasOutputStaff stays false until onSuccess(IsHaveChuNaBean) sets it true, so taps
            // before that answer arrives are blocked too. The permission test joins the array with
            // Arrays.toString: ["8","10"] becomes "[8, 10]", which contains "1", so that user gets
            // the branch that opens OrganizationActivity.
            if (!hasOutputStaff) {
                if (!((Arrays.toString(getDecryptedItems()).contains("1")) || (Arrays.toString(getDecryptedItems()).contains("4")))) {
                    ToastUtils.showLong("未设置出纳人员，暂时不能提交订单");
                } else {
                    ToastUtils.showLong("当前暂未设置出纳人员，请先设置");
                    IntentLauncher.launch(getActivity(), OrganizationActivity.class);
                }
                return;
            }
            // Only the item child with id radio_finance_item navigates; other child views of the
            // item are ignored.
            if (view.getId() == R.id.radio_finance_item) {
                // Switches on the item's code, not its position, because the order and count of
                // items change with permissions. For example, code 7 sits at position 4 in the
                // full list.
                switch (financeItems.get(position).getCode()) {
                    //报销单
                    case 1:
                        IntentLauncher.launch(getActivity(), FinanceBxdActivity.class);
                        break;
                    //借款单
                    case 2:
                        IntentLauncher.launch(getActivity(), FinanceJkdActivity.class);
                        break;
                    //收款单
                    case 3:
                        IntentLauncher.launch(getActivity(), FinanceSkdActivity.class);
                        break;
                    //付款单
                    case 4:
                        IntentLauncher.launch(getActivity(), FinancePaymentActivity.class);
                        break;
                    //待审批
                    case 5:
                        IntentLauncher.launch(getActivity(), FinanceApprovalActivity.class);
                        break;
                    //借款记录
                    case 6:
                        IntentLauncher.launch(getActivity(), FinanceBorrowLogActivity.class);
                        break;
                    //保证金
                    case 7:
                        IntentLauncher.launch(getActivity(), FinanceEnsureMoneyActivity.class);
                        break;
                    //财务统计
                    case 8:
                        IntentLauncher.launch(getActivity(), FinanceAnalysisActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //财务信息
    private FinanceManageAdapter financeAdapter;
    private List<FinanceManagerBean> financeItems = new ArrayList<>();

    /**
     * Rebuilds the finance grid on each refresh and then requests the dashboard data. The request
     * is sent even when the finance section is hidden.
     */
    private void loadFinanceItems() {
        //仅有权限8时隐藏财务
        if ((getDecryptedItems().length == 1) && (getDecryptedItems()[0].equals("8"))) {
            mRelFinance.setVisibility(View.GONE);
        } else {
            mRelFinance.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated refreshes from appending duplicate items.
            financeItems.clear();
            financeItems.add(new FinanceManagerBean(1, getStringById(R.string.txt_bxd), R.mipmap.icon_bx, 0));
            financeItems.add(new FinanceManagerBean(2, getStringById(R.string.txt_jkd), R.mipmap.icon_jk, 0));
            //特定权限可以添加收款单、付款单、保证金
            for (String permission : getDecryptedItems()) {
                if (permission.equals("1") || permission.equals("4") || permission.equals("5") || permission.equals("9")) {
                    financeItems.add(new FinanceManagerBean(3, getStringById(R.string.txt_skd), R.mipmap.icon_sk, 0));
                    financeItems.add(new FinanceManagerBean(4, getStringById(R.string.txt_hk), R.mipmap.icon_hk, 0));
                    financeItems.add(new FinanceManagerBean(7, getStringById(R.string.txt_ensure_money), R.mipmap.icon_bz, 0));
                    break;
                }
            }
            financeItems.add(new FinanceManagerBean(6, getStringById(R.string.txt_jk_jl), R.mipmap.icon_jl, 0));
            for (String permission : getDecryptedItems()) {
                if (permission.equals("1") || permission.equals("4") || permission.equals("5") || permission.equals("9")) {
                    financeItems.add(new FinanceManagerBean(5, getStringById(R.string.txt_fh), R.mipmap.icon_fh, 0));
                    financeItems.add(new FinanceManagerBean(8, getStringById(R.string.txt_finance_analysis), R.mipmap.icon_cw, 0));
                    break;
                }
            }

            // The adapter's list is emptied and refilled with the same FinanceManagerBean objects
            // held in financeItems. That shared reference is what lets onSuccess update a badge
            // through financeItems.get(6) and then call notifyDataSetChanged.
            financeAdapter.getData().clear();
            financeAdapter.addData(financeItems);
            mRecFinance.setAdapter(financeAdapter);
            financeAdapter.notifyDataSetChanged();
        }
        // mUserInfo and mProjectInfo come from the base fragment. The answer arrives in
        // onSuccess(BuildCloudBean) or onError.
        presenter.loadBuildCloud(mUserInfo.getUserId(), mProjectInfo.getNowProjectId());
    }

    /**
     * 响应点击回调
     *
     * @param v 被点击的View
     */
    @Override
    public void onRxViewClicked(View v) {
        // Routes clicks from the views registered in initData. A view that reaches here with an
        // unlisted id does nothing.
        switch (v.getId()) {
            //待审批
            case R.id.radio_waite_info:
                IntentLauncher.launch(getActivity(), ApprovalListActivity.class);
                break;
            //签到统计
            case R.id.radio_check_log:
            // The sign-function panel and the statistics button share this branch. Users who pass
            // hasSignPermission see the statistics screen; others see their own sign-in calendar,
            // opened with their user id.
            case R.id.rel_sign_function:
                if (hasSignPermission()) {
                    Intent intent = new Intent(getActivity(), SignStatisticsActivity.class);
                    intent.putExtra("type", true);
                    startActivity(intent);
                } else {
                    //进入我的签到详情界面
                    Intent intent = new Intent(getActivity(), CalendarSignDetailsActivity.class);
                    intent.putExtra("userId", mUserInfo.getUserId());
                    intent.putExtra("name", "我的");
                    intent.putExtra("isNow", false);
                    intent.putExtra("isShowBar", true);
                    intent.putExtra("type", "from_statistics");
                    startActivity(intent);
                }
                break;
            //收货
            case R.id.radio_get_goods:
            // Both goods shortcuts open the same screen, matching the two delivery badges that
            // onSuccess fills with the same count.
            case R.id.radio_get_goods1:
                IntentLauncher.launch(getActivity(), GetGoodsInformActivity.class);
                break;
            //切换项目
            case R.id.radio_right:
                // Opens the project list with type "again". A "change_project" event handled in
                // onRxEvent later triggers a refresh of this screen.
                Intent intent = new Intent(getActivity(), MineProjects.class);
                intent.putExtra("type", "again");
                startActivity(intent);
                break;
            //待审核
            case R.id.radio_re_check:
                IntentLauncher.launch(getActivity(), GoodsCheckListActivity.class);
                break;
            //待审批
            case R.id.radio_info_order:
            // Two different entries open the same order screen.
            case R.id.radio_goods_info:
                IntentLauncher.launch(getActivity(), GoodsOrderActivity.class);
                break;
            //请假申请
            case R.id.radio_leave:
                IntentLauncher.launch(getActivity(), LeaveActivity.class);
                break;
            //申请审批
            case R.id.radio_approve:
                IntentLauncher.launch(getActivity(), ApprovalActivity.class);
                break;
            //待签收
            case R.id.radio_recheck:
                IntentLauncher.launch(getActivity(), GoodsRecheckListActivity.class);
                break;
            //签到管理
            case R.id.radio_sign_in:
                IntentLauncher.launch(getActivity(), SignInListActivity.class);
                break;
            //添加日志
            case R.id.radio_add_log:
                // Opens the log editor through its own start helper rather than IntentLauncher,
                // passing true and a null argument.
                DayLogDetailsActivity.start(getActivity(), true, null);
                break;
            case R.id.radio_look_log:
                IntentLauncher.launch(getActivity(), DayLogListActivity.class);
                break;
            case R.id.radio_contract:
                IntentLauncher.launch(getActivity(), NewMechanicalContractActivity.class);
                break;
            case R.id.radio_operation:
                IntentLauncher.launch(getActivity(), MechanicalContractListActivity.class);
                break;
            case R.id.radio_work_for_mechanical:
                IntentLauncher.launch(getActivity(), MechanicalUseListActivity.class);
                break;
        }
    }

    /**
     * 是否有签到管理的权限
     *
     * @return 是否有权限
     */
    private boolean hasSignPermission() {
        // Returns true on the first entry equal to "1", "2", "4" or "5", and false for an empty
        // array. "2" counts here but does not pass the finance or contract-list checks.
        String[] permissions = getDecryptedItems();
        for (String permission : permissions) {
            if (permission.equals("1") || permission.equals("2") || permission.equals("4") || permission.equals("5")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求成功
     *
     * @param cloudBean 云图数据
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(BuildCloudBean cloudBean) {
        // Returns early when the host activity is finishing, so no views are touched. In that case
        // the refresh indicator is not stopped.
        if (getActivity().isFinishing())
            return;
        // The indicator stops before the response code is checked, so it also stops when the
        // server reports a failure.
        stopRefresh(mSwipeRefreshLayout);
        BuildCloudBean.ContentBean content = cloudBean.getContent();
        // Data is applied only for code 200 with non-null content. Any other response shows the
        // server's message instead, and the old counts stay on screen.
        if (cloudBean.getCode() == 200 && content != null) {
            //环形图&签到统计
            if (content.getData() != null) {
                mTxtSignedPerson.setText("(" + content.getData().getSingedNum() + ")");
                mTxtUnSignPerson.setText("(" + content.getData().getSingNotNum() + ")");
                mTxtLeavePerson.setText("(" + content.getData().getLeaveNum() + ")");
                //更新环形图数据
                pieData.clear();
                pieData.add(new PieBean(content.getData().getSingedNum()));
                pieData.add(new PieBean(content.getData().getSingNotNum()));
                pieData.add(new PieBean(content.getData().getLeaveNum()));
                mPieSign.setData(pieData);
            }
            // Each badge follows the same rule: a count above 0 shows its frame with the number,
            // and 0 or less hides it, so stale badges disappear after refresh.
            if (content.getChecking() > 0) {
                mFrmMessageLeaveApproval.setVisibility(View.VISIBLE);
                mTxtMessageLeaveApproval.setText(content.getChecking() + "");
            } else {
                mFrmMessageLeaveApproval.setVisibility(View.GONE);
            }
            //复核数量，只有完整的财务列表才有该项
            if (content.getRecheck() > 0 && financeItems.size() > 6) {
                financeItems.get(6).setMessageCount(content.getRecheck());
                financeAdapter.notifyDataSetChanged();
            }
            // 收货数量
            if (content.getDelivery() > 0) {
                // The delivery count goes to two badges at once, one for each goods shortcut.
                mFrmMessageGetGoods.setVisibility(View.VISIBLE);
                mFrmMessageGetGoods1.setVisibility(View.VISIBLE);
                mTxtMessageGetGoods1.setText(content.getDelivery() + "");
                mTxtMessageGetGoods.setText(content.getDelivery() + "");
            } else {
                mFrmMessageGetGoods.setVisibility(View.GONE);
                mFrmMessageGetGoods1.setVisibility(View.GONE);
            }
            //待审核
            if (content.getDelivery_recheck() > 0) {
                mFrmMessageRadioReCheck.setVisibility(View.VISIBLE);
                mTxtMessageRadioReCheck.setText(content.getDelivery_recheck() + "");
            } else {
                mFrmMessageRadioReCheck.setVisibility(View.GONE);
            }
            //待签收
            if (content.getDelivery_check() > 0) {
                mFrmMessageRadioRecheck.setVisibility(View.VISIBLE);
                mTxtMessageRadioRecheck.setText(content.getDelivery_check() + "");
            } else {
                mFrmMessageRadioRecheck.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showShort(cloudBean.getMsg());
        }
    }

    /**
     * 是否有出纳人员
     */
    private boolean hasOutputStaff;

    /**
     * Called with the answer about whether a ChuNa person exists; this method does not send that
     * request. The flag becomes true only when the state is exactly "YES" (case-sensitive). On
     * failure it keeps its previous value and a toast is shown.
     */
    @Override
    public void onSuccess(IsHaveChuNaBean data) {
        if (getActivity().isFinishing())
            return;
        if (200 == data.getCode() && data.getContent() != null) {
            hasOutputStaff = data.getContent().getState().equals("YES");
        } else {
            ToastUtils.showShort("获取是否有出纳人员失败");
        }
    }

    /**
     * 请求失败
     *
     * @param throwable 错误
     */
    @Override
    public void onError(Throwable throwable) {
        // Stops the indicator and shows the error text. The throwable is cast to ApiException to
        // read that text.
        if (getActivity().isFinishing())
            return;
        stopRefresh(mSwipeRefreshLayout);
        ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Shortens long project names for the title bar. The length is measured after trimming,
        // but the cut takes the first 12 characters of the name as stored. For example, a
        // 16-character name becomes its first 12 characters plus "...".
        String projectName;
        if (mProjectInfo.getProjectName().trim().length() > 12) {
            projectName = mProjectInfo.getProjectName().substring(0, 12) + "...";
        } else {
            projectName = mProjectInfo.getProjectName();
        }
        mTxtBarTitle.setText(projectName);
        // Rebuilding the finance list here means any change in permissions takes effect on the
        // next refresh.
        loadFinanceItems();
    }

    /**
     * 响应RX事件回调
     *
     * @param tag 事件标识
     */
    @Override
    protected void onRxEvent(String tag) {
        // Events that arrive while the activity is finishing are ignored.
        if (getActivity().isFinishing())
            return;
        // Each listed tag leads to the same reload; any other tag is ignored. A new event that
        // should refresh this screen must be added to this list.
        switch (tag) {
            case "change_project":
            case "add_user":
            case "remove_user":
            case "update_power":
            case "update_project":
            case "sign_in":
            case "update_message":
            case "approval_agree":
            case "approval_refuse":
            case "send_get_goods_log":
            case "send_get_goods_log_again":
            case "send_get_goods_log_from_recheck_first":
            case "send_get_goods_log_from_recheck":
            case "rejected_get_goods_recheck":
            case "send_get_goods_log_from_check_first":
            case "send_get_goods_log_from_check":
            case "rejected_get_goods_check":
            case "consent_to_mechanical_contract":
            case "mechanical_approval_of_mechanical_contract":
            case "set_power": {
                // The null check skips the reload when the layout is not bound. Re-enabling comes
                // first, because the scroll listener may have disabled swiping while the content
                // was scrolled down.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.showRefreshing();
                }
                break;
            }
            default:
                break;
        }
    }
}
