/*
 * Butter Knife binding for FinanceAnalysisActivity: the constructor looks up each annotated view
 * in the given source view and assigns it to the activity's field, and unbind clears those fields
 * again. The constructor must run before the activity touches its views, and unbind may be called
 * only once.
 */
package com.rallemex.buildcloud.ui.finance.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.PieChatView;
import com.github.mikephil.charting.charts.BarChart;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FinanceAnalysisActivity target;

  @UiThread
  public FinanceAnalysisActivity_ViewBinding(FinanceAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent or the view is not of the
    // given class, and the quoted field name goes into that error.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mPieChatView = Utils.findRequiredViewAsType(source, R.id.pie_chat_view, "field 'mPieChatView'", PieChatView.class);
    target.mLinMoneyTag = Utils.findRequiredViewAsType(source, R.id.lin_money_tag, "field 'mLinMoneyTag'", LinearLayout.class);
    target.mTxtFinanceAnalysisClear = Utils.findRequiredViewAsType(source, R.id.txt_finance_analysis_clear, "field 'mTxtFinanceAnalysisClear'", TextView.class);
    target.mTxtFinanceAnalysisPlan = Utils.findRequiredViewAsType(source, R.id.txt_finance_analysis_plan, "field 'mTxtFinanceAnalysisPlan'", TextView.class);
    target.mTxtFinanceAnalysisOn = Utils.findRequiredViewAsType(source, R.id.txt_finance_analysis_on, "field 'mTxtFinanceAnalysisOn'", TextView.class);
    target.mTxtFinanceAnalysisBorrow = Utils.findRequiredViewAsType(source, R.id.txt_finance_analysis_borrow, "field 'mTxtFinanceAnalysisBorrow'", TextView.class);
    target.mRecFinanceApproval = Utils.findRequiredViewAsType(source, R.id.rec_finance_approval, "field 'mRecFinanceApproval'", RecyclerView.class);
    target.mBarChartMoney = Utils.findRequiredViewAsType(source, R.id.bar_chart_money, "field 'mBarChartMoney'", BarChart.class);
    target.mTxtClearMoneyUnit = Utils.findRequiredViewAsType(source, R.id.txt_clear_money_unit, "field 'mTxtClearMoneyUnit'", TextView.class);
    target.mTxtOnMoneyUnit = Utils.findRequiredViewAsType(source, R.id.txt_on_money_unit, "field 'mTxtOnMoneyUnit'", TextView.class);
    target.mTxtBorrowMoneyUnit = Utils.findRequiredViewAsType(source, R.id.txt_borrow_money_unit, "field 'mTxtBorrowMoneyUnit'", TextView.class);
    target.mTxtPlanMoneyUnit = Utils.findRequiredViewAsType(source, R.id.txt_plan_money_unit, "field 'mTxtPlanMoneyUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no reference to its views after
    // unbinding.
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mPieChatView = null;
    target.mLinMoneyTag = null;
    target.mTxtFinanceAnalysisClear = null;
    target.mTxtFinanceAnalysisPlan = null;
    target.mTxtFinanceAnalysisOn = null;
    target.mTxtFinanceAnalysisBorrow = null;
    target.mRecFinanceApproval = null;
    target.mBarChartMoney = null;
    target.mTxtClearMoneyUnit = null;
    target.mTxtOnMoneyUnit = null;
    target.mTxtBorrowMoneyUnit = null;
    target.mTxtPlanMoneyUnit = null;
  }
}
