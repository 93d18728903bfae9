/*
 * Shows a detail screen for one funding category as bar charts plus summary labels. start puts a
 * title and a category index into the Intent. initData turns that index into a type string and
 * asks the injected presenter to load the analysis for the current user and project. onSuccess
 * then picks a branch by the runtime class of the bean it receives, fills the labels and one or
 * two charts through BarChartHelper, and shows a toast when the response code is not 200. onError
 * only shows a toast, and both callbacks do nothing once the activity is finishing.
 */
package com.rallemex.buildcloud.ui.finance.analysis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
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
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisApplyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisAssureBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisBorrowBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisClBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReceiptBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReturnBean;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.finance.approval.FinanceAnalysisPresenter;
import com.github.mikephil.charting.charts.BarChart;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Package: com.rallemex.buildcloud.ui.finance.analysis
 * @ClassName: FinanceAnalysisDetailsActivity
 * @Description: 资金使用情况 详情
 */

public class FinanceAnalysisDetailsActivity extends BaseActivity<FinanceAnalysisPresenter> implements FinanceContract.RequestCallback {

    /*  标题栏  标题*/
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    /*    标题栏*/
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout relTitleBar;
    /*  柱状图标*/
    @BindView(R.id.bar_chart_top)
    BarChart barChartTop;
    /**
     * Second chart, filled only by the borrow and return branches, from their *_project getters.
     */
    @BindView(R.id.bar_chart_bottom)
    BarChart barChartBottom;
    /**
     * Extra label shown only by the materials branch, for the received-goods total.
     */
    @BindView(R.id.txt_tag_goods)
    TextView mTxtTagGoods;
    /**
     * Top summary label; its caption and amount depend on which bean type arrived.
     */
    @BindView(R.id.txt_tag_top)
    TextView mTxtTagTop;
    /**
     * Bottom summary label; the assure and materials branches also give it a start drawable.
     */
    @BindView(R.id.txt_tag_bottom)
    TextView mTxtTagBottom;

    /**
     * initData reads both extras back: name becomes the title and index picks the query type,
     * falling back to 0 when the extra is missing.
     */
    public static void start(Context context, String name, int index) {
        Intent intent = new Intent(context, FinanceAnalysisDetailsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Builds the finance component from the app-wide component and a ProviderModule wrapping this
     * activity, then injects this instance; initData dereferences presenter, so it relies on this
     * injection having filled that field.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        txtBarTitle.setText(getIntent().getStringExtra("name"));
        applyTitleBarMargin(relTitleBar);
        setupBackButton();


        // Indexes 0 to 5 map in order to apply, borrow, receipt, return, assure and materials; a
        // missing extra gives 0 and therefore apply, and any other number leaves type as the empty
        // string it starts with.
        int index = getIntent().getIntExtra("index", 0);
        String type = "";
        switch (index) {
            case 0:
                type = "apply";
                break;
            case 1:
                type = "borrow";
                break;
            case 2:
                type = "receipt";
                break;
            case 3:
                type = "return";
                break;
            case 4:
                type = "assure";
                break;
            case 5:
                type = "materials";
                break;
            default:
                break;
        }

        // Nothing is drawn here; the labels and charts are filled only in onSuccess.
        presenter.loadFinanceAnalysis(loginUser.getUserId(), userSession.getNowProjectId(), type);
    }

    /**
     * Makes the top chart and both summary labels visible, then gives the labels, values and a
     * single color to a new BarChartHelper; xValues and yValue pair up by position, and isStacked
     * is passed through unchanged.
     */
    private void showTopChart(List<String> xValues, List<Float> yValue, int color, boolean isStacked) {
        barChartTop.setVisibility(View.VISIBLE);
        mTxtTagTop.setVisibility(View.VISIBLE);
        mTxtTagBottom.setVisibility(View.VISIBLE);
        BarChartHelper barChartHelper = new BarChartHelper(barChartTop);
        barChartHelper.setBarData(xValues, yValue, "单位：元", new int[]{color}, isStacked);
    }

    /**
     * Shows the bottom chart, always unstacked, and leaves the labels alone, so it assumes
     * showTopChart has already revealed them.
     */
    private void showBottomChart(List<String> xValues, List<Float> yValue, int color) {
        barChartBottom.setVisibility(View.VISIBLE);
        BarChartHelper barChartHelper = new BarChartHelper(barChartBottom);
        barChartHelper.setBarData(xValues, yValue, "单位：元", new int[]{color}, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_analysis_details;
    }

    /**
     * Each branch accepts a bean only when its code is 200 and its content is non-null, otherwise
     * it toasts the bean's message; data of any other class falls through every branch and changes
     * nothing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(Object data) {
        // Returning early avoids touching the views of a screen that is already closing.
        if (isFinishing()) {
            return;
        }

        if (data instanceof FinanceAnalysisBorrowBean) {
            FinanceAnalysisBorrowBean bean = (FinanceAnalysisBorrowBean) data;
            if (200 == bean.getCode() && bean.getContent() != null) {

                FinanceAnalysisBorrowBean.ContentBean content = bean.getContent();
                // The top chart gets three bars, the two *_company amounts plus project_borrow,
                // and the bottom chart gets two bars from the *_project amounts, each label
                // matched to its value by position.
                List<String> xValues = Arrays.asList("个人借款", "单位借款", "项目借款");
                List<String> xValuesBottom = Arrays.asList("个人借款", "单位借款");
                List<Float> yValues = new ArrayList<>();
                yValues.add(content.getPeople_company());
                yValues.add(content.getUnit_company());
                yValues.add(content.getProject_borrow());

                List<Float> yValuesBottom = new ArrayList<>();
                yValuesBottom.add(content.getPeople_project());
                yValuesBottom.add(content.getUnit_project());

                // Amounts of 10000 or more are divided by 10000 and suffixed with 万元, while
                // smaller ones keep 元: 25000 shows as 25000/10000 in 万元 and 9999 shows as 9999 元,
                // and whether a fraction survives depends on the getter's numeric type; every
                // branch below repeats this threshold.
                mTxtTagTop.setText("公司借出款：" + (content.getTotal_company() >= 10000 ?
                        content.getTotal_company() / 10000 + " 万元" : content.getTotal_company() + " 元"));
                mTxtTagBottom.setText("项目借出款：" + (content.getTotal_project() >= 10000 ?
                        content.getTotal_project() / 10000 + " 万元" : content.getTotal_project() + " 元"));
                // Top bars use color_red and bottom bars color_y.
                showTopChart(xValues, yValues, getColorCompat(R.color.color_red), false);
                showBottomChart(xValuesBottom, yValuesBottom, getColorCompat(R.color.color_y));
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        //还款总额
        else if (data instanceof FinanceAnalysisReturnBean) {
            FinanceAnalysisReturnBean bean = (FinanceAnalysisReturnBean) data;
            if (200 == bean.getCode() && bean.getContent() != null) {
                FinanceAnalysisReturnBean.ContentBean content = bean.getContent();
                // Four top bars, with the loan total added as its own bar; each getter result is
                // cast to float because the chart lists hold Float.
                List<String> xValues = Arrays.asList("个人还款", "单位还款", "项目还款", "还贷款");
                List<String> xValuesBottom = Arrays.asList("个人还款", "单位还款");
                List<Float> yValues = new ArrayList<>();
                yValues.add((float) content.getPeople_company());
                yValues.add((float) content.getUnit_company());
                yValues.add((float) content.getProject_return());
                yValues.add((float) content.getTotal_loans());

                List<Float> yValuesBottom = new ArrayList<>();
                yValuesBottom.add((float) content.getPeople_project());
                yValuesBottom.add((float) content.getUnit_project());

                // The labels show the company and project repayment totals, which are separate
                // from the bars above.
                mTxtTagTop.setText("公司还款：" + (content.getTotal_company() >= 10000 ?
                        content.getTotal_company() / 10000 + " 万元" : content.getTotal_company() + " 元"));
                mTxtTagBottom.setText("项目还款：" + (content.getTotal_project() >= 10000 ?
                        content.getTotal_project() / 10000 + " 万元" : content.getTotal_project() + " 元"));
                showTopChart(xValues, yValues, getColorCompat(R.color.color_red), false);
                showBottomChart(xValuesBottom, yValuesBottom, getColorCompat(R.color.color_y));
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        //资金总额
        else if (data instanceof FinanceAnalysisApplyBean) {
            FinanceAnalysisApplyBean bean = (FinanceAnalysisApplyBean) data;
            if (200 == bean.getCode() && bean.getContent() != null) {
                FinanceAnalysisApplyBean.ContentBean content = bean.getContent();
                // Four bars, where total_pay is both the last bar and the bottom label's amount;
                // the top label uses total_apply, and no bottom chart is drawn.
                List<String> xValues = Arrays.asList("材料报销", "日常报销", "零星报销", "公司代付");
                List<Float> yValues = new ArrayList<>();
                yValues.add(content.getMaterials());
                yValues.add(content.getEveryday());
                yValues.add(content.getScattered());
                yValues.add(content.getTotal_pay());
                mTxtTagTop.setText("项目报销：" + (content.getTotal_apply() >= 10000 ?
                        content.getTotal_apply() / 10000 + " 万元" : content.getTotal_apply() + " 元"));
                mTxtTagBottom.setText("公司代付：" + (content.getTotal_pay() >= 10000 ?
                        content.getTotal_pay() / 10000 + " 万元" : content.getTotal_pay() + " 元"));
                // Only this branch and the receipt branch ask for stacked bars.
                showTopChart(xValues, yValues, getColorCompat(R.color.color_red), true);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        //进账总额
        else if (data instanceof FinanceAnalysisReceiptBean) {
            FinanceAnalysisReceiptBean bean = (FinanceAnalysisReceiptBean) data;
            if (200 == bean.getCode() && bean.getContent() != null) {
                FinanceAnalysisReceiptBean.ContentBean content = bean.getContent();
                // Two bars, and each summary label repeats one of the two bar amounts.
                List<String> xValues = Arrays.asList("贷款", "进度款");
                List<Float> yValues = new ArrayList<>();
                yValues.add(content.getManage_price());
                yValues.add(content.getBorrow_price());
                mTxtTagTop.setText("贷款：" + (content.getManage_price() >= 10000 ?
                        content.getManage_price() / 10000 + " 万元" : content.getManage_price() + " 元"));
                mTxtTagBottom.setText("进度款：" + (content.getBorrow_price() >= 10000 ?
                        content.getBorrow_price() / 10000 + " 万元" : content.getBorrow_price() + " 元"));
                showTopChart(xValues, yValues, getColorCompat(R.color.color_red), true);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        //保证金总额
        else if (data instanceof FinanceAnalysisAssureBean) {
            FinanceAnalysisAssureBean bean = (FinanceAnalysisAssureBean) data;
            if (200 == bean.getCode() && bean.getContent() != null) {
                FinanceAnalysisAssureBean.ContentBean content = bean.getContent();
                List<String> xValues = Arrays.asList("收入保证金", "支出保证金", "收回保证金", "归还保证金");
                List<Float> yValues = new ArrayList<>();
                yValues.add((float) content.getIncome_price());
                yValues.add((float) content.getExpenditure_price());
                yValues.add((float) content.getWithdraw_price());
                yValues.add((float) content.getReturn_price());

                // The labels show the none_withdraw and none_return amounts, which do not appear
                // among the four bars.
                mTxtTagTop.setText("未收回保证金：" + (content.getNone_withdraw() >= 10000 ?
                        content.getNone_withdraw() / 10000 + " 万元" : content.getNone_withdraw() + " 元"));
                mTxtTagBottom.setText("未归还保证金：" + (content.getNone_return() >= 10000 ?
                        content.getNone_return() / 10000 + " 万元" : content.getNone_return() + " 元"));
                // setCompoundDrawablesRelativeWithIntrinsicBounds exists only from API 17, so
                // older devices keep whatever drawable the bottom label already had.
                Drawable drawable = getResources().getDrawable(R.drawable.bg_view_rec_red);
                if (Build.VERSION.SDK_INT >= 17) {
                    mTxtTagBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }

                showTopChart(xValues, yValues, getColorCompat(R.color.color_red), false);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        //材料总单总额
        else if (data instanceof FinanceAnalysisClBean) {
            FinanceAnalysisClBean bean = (FinanceAnalysisClBean) data;
            if (200 == bean.getCode() && bean.getContent() != null) {
                FinanceAnalysisClBean.ContentBean content = bean.getContent();
                // Three bars, received, paid and unpaid, in that order, and each label below
                // repeats one of these amounts.
                List<String> xValues = Arrays.asList("已收货", "已付款", "未付款");
                List<Float> yValues = new ArrayList<>();
                yValues.add(content.getTotalPay());
                yValues.add(content.getHavePay());
                yValues.add(content.getNonePay());
                mTxtTagGoods.setText("已收货：" + (content.getTotalPay() >= 10000 ?
                        content.getTotalPay() / 10000 + " 万元" : content.getTotalPay() + " 元"));
                mTxtTagTop.setText("已付款：" + (content.getHavePay() >= 10000 ?
                        content.getHavePay() / 10000 + " 万元" : content.getHavePay() + " 元"));
                mTxtTagBottom.setText("未付款：" + (content.getNonePay() >= 10000 ?
                        content.getNonePay() / 10000 + " 万元" : content.getNonePay() + " 元"));
                Drawable drawable = getResources().getDrawable(R.drawable.bg_view_rec_red);
                if (Build.VERSION.SDK_INT >= 17) {
                    mTxtTagBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
                // Calls BarChartHelper directly instead of showTopChart so it can pass one color
                // per bar, blue for the first bar and red for the other two.
                BarChartHelper barChartHelper = new BarChartHelper(barChartTop);
                barChartHelper.setBarData(xValues, yValues, "单位：元", new int[]{getColorCompat(R.color.color_blue),
                        getColorCompat(R.color.color_red), getColorCompat(R.color.color_red)}, false);
                barChartTop.setVisibility(View.VISIBLE);
                mTxtTagTop.setVisibility(View.VISIBLE);
                mTxtTagBottom.setVisibility(View.VISIBLE);
                // Only this branch reveals the goods label.
                mTxtTagGoods.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Same finishing guard as onSuccess.
        if (isFinishing()) {
            return;
        }
        // The throwable is cast to ApiException so its error message can be shown as a toast.
        ApiException exception = (ApiException) e;
        ToastUtils.showShort(exception.getErrorMessage());
    }
}
