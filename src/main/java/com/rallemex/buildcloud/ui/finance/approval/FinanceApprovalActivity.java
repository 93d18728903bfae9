/*
 * Shows one month's finance figures for the current project, plus a grid of five document types
 * with their pending counts. initData sets the month label to the current year-month and asks the
 * presenter for that month. switchMonth shifts the label and asks again, and the label's text is
 * itself the month that gets sent. Each successful reply goes from onSuccess into showBarChart,
 * which draws the four amounts, writes them as text and rebuilds the grid; onSuccess then lays the
 * pending counts over the grid. The "approval_agree" and "approval_refuse" events reload the month
 * shown, so figures and counts refresh after a decision.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.BarChartHelper;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalMonthMoneyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.rallemex.buildcloud.contract.FinanceContract.MonthMoneyView;
import com.rallemex.buildcloud.finance.approval.MonthMoneyPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceManageAdapter;
import com.rallemex.buildcloud.ui.view.PieChatView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Suppresses the lint warning for building TextView text by string concatenation, as
 * showMoneyAmounts does.
 */
@SuppressLint("SetTextI18n")
public class FinanceApprovalActivity extends BaseActivity<MonthMoneyPresenter> implements MonthMoneyView {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.pie_chat_view)
    PieChatView mPieChatView;
    /**
     * Holds the selected month as text: it is both what the user sees and the exact month string
     * sent to the presenter, in the format DateUtils.getCurrentYearMonth returns.
     */
    @BindView(R.id.textClock)
    TextView mTextClock;
    @BindView(R.id.img_left)
    RadioButton mImgLeft;
    /**
     * Disabled and dimmed whenever the label shows the current month, so the user cannot page
     * forward past it.
     */
    @BindView(R.id.img_next)
    RadioButton mImgNext;
    @BindView(R.id.lin_finance_msg)
    LinearLayout mLinFinanceMsg;
    @BindView(R.id.txt_finance_approval_borrow)
    TextView mTxtFinanceApprovalBorrow;
    @BindView(R.id.txt_finance_approval_progress)
    TextView mTxtFinanceApprovalProgress;
    @BindView(R.id.txt_finance_approval_on)
    TextView mTxtFinanceApprovalOn;
    @BindView(R.id.txt_finance_approval_clear)
    TextView mTxtFinanceApprovalClear;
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

    /**
     * Null until the first successful load; initAdapter replaces it with a new adapter on every
     * success.
     */
    private FinanceManageAdapter approvalAdapter;
    private LinkedHashMap paramMap = new LinkedHashMap();
    private ArrayList<Integer> indexList = new ArrayList<>();
    /**
     * The five grid entries. initAdapter rebuilds them with zero counts, and onSuccess indexes
     * them 0 to 4 against its pending-count array.
     */
    private List<FinanceManagerBean> manageBeans = new ArrayList<>();

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerFinanceComponent.builder().initialize(appComponent).providerModule(new ProviderModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_approval;
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.txt_fh));
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        // Starting on the current month is why the next button starts disabled in the two lines
        // below.
        mTextClock.setText(DateUtils.getCurrentYearMonth());
        mImgNext.setEnabled(false);
        mImgNext.setAlpha(0.5f);
        ViewClicks.addClickListeners(this, mImgLeft, mImgNext);
        loadApprovalData();
    }

    /**
     * Sends the label text as it stands, so the presenter gets whatever month initData or
     * switchMonth last wrote there.
     */
    private void loadApprovalData() {
        String strTime = mTextClock.getText().toString().trim();
        String[] split = strTime.split("-");
        presenter.loadMonthMoney(loginUser.getUserId(), userSession.getNowProjectId(), strTime);
    }


    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                switchMonth(false);
                break;
            case R.id.img_next:
                switchMonth(true);
                break;
            default:
                break;
        }
    }

    /**
     * Steps the label one month back or forward with DateStringUtils.getAdjacentMonth, then
     * enables next only when the new label differs from the current year-month. The test is an
     * exact string match, so both values must use the same format.
     */
    private void switchMonth(boolean isNext) {
        mTextClock.setText(DateStringUtils.getAdjacentMonth(mTextClock.getText().toString().trim(), isNext));
        if (DateUtils.getCurrentYearMonth().equals(mTextClock.getText().toString())) {
            mImgNext.setEnabled(false);
            mImgNext.setAlpha(0.5f);
        } else {
            mImgNext.setEnabled(true);
            mImgNext.setAlpha(1f);
        }
        // Reloads after every step, so each press of either button costs one request.
        loadApprovalData();
    }


    /**
     * Runs on every successful load, not once. It creates a new adapter and refills manageBeans
     * with the five entries at count 0, so a type whose pending count has dropped to zero does not
     * keep its old number.
     */
    private void initAdapter() {
        // Five columns fit the five entries in a single row.
        mRecFinanceApproval.setLayoutManager(new GridLayoutManager(this, 5));
        mRecFinanceApproval.setHasFixedSize(true);
        approvalAdapter = new FinanceManageAdapter(this);
        approvalAdapter.bindToRecyclerView(mRecFinanceApproval);
        approvalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        manageBeans.clear();
        manageBeans.add(new FinanceManagerBean(1, getStringById(R.string.txt_bxd), R.mipmap.icon_bx, 0));
        manageBeans.add(new FinanceManagerBean(2, getStringById(R.string.txt_jkd), R.mipmap.icon_jk, 0));
        manageBeans.add(new FinanceManagerBean(3, getStringById(R.string.txt_skd), R.mipmap.icon_sk, 0));
        manageBeans.add(new FinanceManagerBean(4, getStringById(R.string.txt_hk), R.mipmap.icon_hk, 0));
        manageBeans.add(new FinanceManagerBean(5, getStringById(R.string.txt_ensure_money), R.mipmap.icon_bz, 0));
        approvalAdapter.addData(manageBeans);
        mRecFinanceApproval.setAdapter(approvalAdapter);
        // position is the 0-based grid index, from 0 for the first entry to 4 for the fifth, and
        // is passed unchanged to FinanceApprovalTypeActivity.start.
        approvalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FinanceApprovalTypeActivity.start(this, (position), false);
        });
    }

    /**
     * 显示柱状图
     */
    private void showBarChart(List<String> titleList, List<Float> valueList) {
        mBarChartMoney.setVisibility(View.VISIBLE);
        BarChartHelper barChartHelper = new BarChartHelper(mBarChartMoney);
        barChartHelper.setBarData(titleList, valueList, "元",
                new int[]{getResources().getColor(R.color.color_red), getResources().getColor(R.color.color_y),
                        getResources().getColor(R.color.color_blue1), getResources().getColor(R.color.color_green1)},
                false);
        // Writes the amounts as text, then rebuilds the grid; onSuccess relies on initAdapter
        // having run here before it sets the counts.
        showMoneyAmounts(valueList);
        initAdapter();
    }

    /**
     * Writes value i into the i-th amount and unit TextView pair, so valueList may hold at most
     * four entries. A value of 10000 or more is shown in units of 10000 with " 万元": for example,
     * 25000 becomes "2.5" with " 万元", while 9999.5 stays "9999.5" with " 元".
     */
    private void showMoneyAmounts(List<Float> valueList) {
        mLinFinanceMsg.setVisibility(View.VISIBLE);
        TextView[] textViewArr = {mTxtFinanceApprovalClear, mTxtFinanceApprovalOn, mTxtFinanceApprovalBorrow, mTxtFinanceApprovalProgress};
        TextView[] unitArr = {mTxtClearMoneyUnit, mTxtOnMoneyUnit, mTxtBorrowMoneyUnit, mTxtPlanMoneyUnit};
        Float kv = 10000f;
        for (int i = 0; i < valueList.size(); i++) {
            if (valueList.get(i) >= kv) {
                textViewArr[i].setText("" + valueList.get(i) / kv);
                unitArr[i].setText(" 万元");
            } else {
                textViewArr[i].setText("" + String.valueOf(valueList.get(i)));
                unitArr[i].setText(" 元");
            }
        }
    }

    @Override
    public void onSuccess(FinanceApprovalMonthMoneyBean bean) {
        // Skips the update when the reply arrives after the activity has started finishing, so no
        // views of a closing screen are touched.
        if (isFinishing()) {
            return;
        }
        // Any other code, or missing content, only shows the server's message and leaves the
        // figures and grid as they were.
        if (200 == bean.getCode() && null != bean.getContent()) {
            // Title i labels value i, so the four add calls below must keep the order of these
            // titles.
            List<String> titleList = Arrays.asList("结算金额", "中标金额", "贷款", "进度款");
            List<Float> valueList = new ArrayList<>();
            valueList.add(Float.valueOf(bean.getContent().getClose_price()));
            valueList.add(Float.valueOf(bean.getContent().getBidding_price()));
            valueList.add(Float.valueOf(bean.getContent().getManage_price()));
            valueList.add(Float.valueOf(bean.getContent().getBorrow_price()));

            showBarChart(titleList, valueList);

            FinanceApprovalMonthMoneyBean.ContentBean.NoneCheckBean noneCheck = bean.getContent().getNoneCheck();
            int noneCount2 = noneCheck.getApply();
            int noneCount3 = noneCheck.getAssure();
            // The order matches manageBeans as initAdapter builds it: apply, borrow, receipt,
            // returnX, assure for entries 1 to 5. Both hold five items, so j covers the array
            // exactly.
            int[] mNoneCountArr = new int[]{noneCount2, noneCheck.getBorrow(), noneCheck.getReceipt(), noneCheck.getReturnX(), noneCount3};
            for (int j = 0; j < manageBeans.size(); j++) {
                // Counts of zero or less are skipped, which leaves the 0 that initAdapter just
                // set.
                if (mNoneCountArr[j] > 0) {
                    manageBeans.get(j).setMessageCount(mNoneCountArr[j]);
                }
            }
            // The counts were changed on the bean objects after the adapter was filled, so it must
            // be told to redraw.
            approvalAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }


    @Override
    public void onError(Throwable throwable) {
        if (isFinishing()) {
            return;
        }
        // Assumes every error delivered here is an ApiException; any other Throwable would make
        // this cast throw ClassCastException.
        ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
    }

    @Override
    protected void onStringEvent(String msg) {
        // Only these two event strings trigger a reload; every other string is ignored.
        switch (msg) {
            case "approval_agree":
            case "approval_refuse":
                loadApprovalData();
                break;
            default:
                break;
        }
    }
}
