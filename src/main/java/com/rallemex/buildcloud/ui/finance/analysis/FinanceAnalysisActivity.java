/*
 * Shows the project's money analysis: initData asks the presenter for the current user's and
 * project's figures, and onSuccess turns the four returned amounts into a bar chart, four amount
 * labels with a 元 or 万元 unit, and a four-column grid of six finance categories. Each grid click
 * opens FinanceAnalysisDetailsActivity with that category's name and position. Both callbacks
 * return early once the activity is finishing, and failures show a toast.
 */
package com.rallemex.buildcloud.ui.finance.analysis;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.BarChartHelper;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalMonthMoneyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter;
import com.rallemex.buildcloud.contract.FinanceContract.MonthMoneyView;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceManageAdapter;
import com.rallemex.buildcloud.ui.view.PieChatView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class FinanceAnalysisActivity extends BaseActivity<MonthMoneyPresenter> implements MonthMoneyView {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.pie_chat_view)
    PieChatView mPieChatView;
    @BindView(R.id.lin_money_tag)
    LinearLayout mLinMoneyTag;
    @BindView(R.id.txt_finance_analysis_clear)
    TextView mTxtFinanceAnalysisClear;
    @BindView(R.id.txt_finance_analysis_plan)
    TextView mTxtFinanceAnalysisPlan;
    @BindView(R.id.txt_finance_analysis_on)
    TextView mTxtFinanceAnalysisOn;
    @BindView(R.id.txt_finance_analysis_borrow)
    TextView mTxtFinanceAnalysisBorrow;
    @BindView(R.id.rec_finance_approval)
    RecyclerView mRecFinanceApproval;
    @BindView(R.id.bar_chart_money)
    BarChart mBarChartMoney;
    @BindView(R.id.txt_clear_money_unit)
    TextView mTxtClearMoneyUnit;
    @BindView(R.id.txt_on_money_unit)
    TextView mTxtOnMoneyUnit;
    @BindView(R.id.txt_borrow_money_unit)
    TextView mTxtBorrowMoneyUnit;
    @BindView(R.id.txt_plan_money_unit)
    TextView mTxtPlanMoneyUnit;
    private LinkedHashMap paramMap = new LinkedHashMap();
    private ArrayList<Integer> idList = new ArrayList<>();
    /**
     * Backs the category grid; the click listener indexes it by adapter position, so its order
     * must match what was added to the adapter.
     */
    private List<FinanceManagerBean> financeItems = new ArrayList<>();

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injection runs through the finance component built on the app component, with this
        // activity passed to ProviderModule.
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_analysis;
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.txt_finance_analysis));
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        // loadAnalysis runs last, after the title bar is set up; the chart, labels and grid are
        // filled only when the result arrives.
        loadAnalysis();
    }

    //加载统计信息
    private void loadAnalysis() {
        presenter.loadMonthMoney(loginUser.getUserId(), userSession.getNowProjectId(), "");
    }

    //设置审批列表
    private void setupApprovalList() {
        // Four columns with six entries give two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecFinanceApproval.setLayoutManager(manager);
        mRecFinanceApproval.setHasFixedSize(true); // 设置RecyclerView具有固定大小
        FinanceManageAdapter financeManageAdapter = new FinanceManageAdapter(this);
        financeManageAdapter.bindToRecyclerView(mRecFinanceApproval);
        financeManageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Cleared first so that a repeated successful load does not append the six categories
        // twice.
        financeItems.clear();
        financeItems.add(new FinanceManagerBean(1, getStringById(R.string.txt_bxd1), R.mipmap.icon_bx, 0));
        financeItems.add(new FinanceManagerBean(2, getStringById(R.string.txt_jkd1), R.mipmap.icon_jk, 0));
        financeItems.add(new FinanceManagerBean(3, getStringById(R.string.txt_skd1), R.mipmap.icon_sk, 0));
        financeItems.add(new FinanceManagerBean(4, getStringById(R.string.txt_hkd1), R.mipmap.icon_hk, 0));
        financeItems.add(new FinanceManagerBean(5, getStringById(R.string.txt_ensure_money), R.mipmap.icon_bz, 0));
        financeItems.add(new FinanceManagerBean(6, getStringById(R.string.txt_ensure_cl), R.mipmap.icon_cl, 0));
        financeManageAdapter.addData(financeItems);
        mRecFinanceApproval.setAdapter(financeManageAdapter);
        financeManageAdapter.notifyDataSetChanged();
        //查看
        financeManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the zero-based grid index, so it also selects the matching entry in
            // financeItems.
            FinanceAnalysisDetailsActivity.start(this, financeItems.get(position).getName(), position);
        });
    }

    /**
     * Each bar takes one of the four colors in order, so xyAxis and yAxis are expected to hold
     * four entries; the amount labels and the category grid are built only after this successful
     * result.
     */
    private void showBarChart(List<String> xyAxis, List<Float> yAxis) {
        mBarChartMoney.setVisibility(View.VISIBLE);
        BarChartHelper barChartHelper = new BarChartHelper(mBarChartMoney);
        barChartHelper.setBarData(xyAxis, yAxis, "元", new int[]{getResources().getColor(R.color.color_red), getResources().getColor(R.color.color_y),
                getResources().getColor(R.color.color_blue1), getResources().getColor(R.color.color_green1)}, false);
        showMoneyTags(yAxis);
        setupApprovalList();
    }

    //显示分类金额
    @SuppressLint("SetTextI18n")
    private void showMoneyTags(List<Float> yAxis) {
        mLinMoneyTag.setVisibility(View.VISIBLE);
        TextView txt[] = new TextView[]{mTxtFinanceAnalysisClear, mTxtFinanceAnalysisOn, mTxtFinanceAnalysisBorrow, mTxtFinanceAnalysisPlan};
        TextView txtUnits[] = new TextView[]{mTxtClearMoneyUnit, mTxtOnMoneyUnit, mTxtBorrowMoneyUnit, mTxtPlanMoneyUnit};
        // The i-th amount goes to the i-th label and unit view; both arrays hold four views, so
        // yAxis must not have more than four entries. Amounts of at least 10000 are divided down,
        // e.g. 25000 shows "2.5" with " 万元", while 9999 shows "9999.0" with " 元".
        for (int i = 0; i < yAxis.size(); i++) {
            Float unit = 10000f;
            if (yAxis.get(i) >= unit) {
                txt[i].setText(yAxis.get(i) / unit + "");
                txtUnits[i].setText(" 万元");
            } else {
                txt[i].setText(yAxis.get(i) + "");
                txtUnits[i].setText(" 元");
            }
        }
    }

    @Override
    public void onSuccess(FinanceApprovalMonthMoneyBean financeApprovalMonthMoneyBean) {
        // A result can arrive after the activity has started finishing; returning then avoids
        // updating its views.
        if (isFinishing()) {
            return;
        }
        // Only code 200 with content draws the chart; any other reply shows the server's msg as a
        // toast.
        if (200 == financeApprovalMonthMoneyBean.getCode() && financeApprovalMonthMoneyBean.getContent() != null) {
            List<String> xAxis = Arrays.asList("结算金额", "中标金额", "贷款", "进度款");
            List<Float> yAxis = new ArrayList<Float>();
            // Amounts are added in the label order of xAxis: settlement, winning bid, loan,
            // progress payment.
            yAxis.add(Float.valueOf(financeApprovalMonthMoneyBean.getContent().getClose_price()));
            yAxis.add(Float.valueOf(financeApprovalMonthMoneyBean.getContent().getBidding_price()));
            yAxis.add(Float.valueOf(financeApprovalMonthMoneyBean.getContent().getManage_price()));
            yAxis.add(Float.valueOf(financeApprovalMonthMoneyBean.getContent().getBorrow_price()));
            showBarChart(xAxis, yAxis);
        } else {
            ToastUtils.showShort(financeApprovalMonthMoneyBean.getMsg());
        }

    }


    @Override
    public void onError(Throwable e) {
        // e is cast to ApiException, so errors passed here are expected to be of that type.
        if (isFinishing()) {
            return;
        }
        // Shows the error text.
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }

}
