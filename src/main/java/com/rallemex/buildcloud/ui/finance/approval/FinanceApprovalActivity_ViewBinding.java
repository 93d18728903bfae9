/*
 * Connects the seventeen annotated view fields of FinanceApprovalActivity to their views, and
 * later releases them. The constructor looks up each id under source and stores the view in the
 * matching field, checked against the field's type. unbind nulls the same seventeen fields. The
 * two are meant to run once each, in that order, and a second unbind throws.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.PieChatView;
import com.github.mikephil.charting.charts.BarChart;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null to detect that the bindings
   * were already cleared.
   */
  private FinanceApprovalActivity target;

  @UiThread
  public FinanceApprovalActivity_ViewBinding(FinanceApprovalActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mPieChatView = Utils.findRequiredViewAsType(source, R.id.pie_chat_view, "field 'mPieChatView'", PieChatView.class);
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
    target.mLinFinanceMsg = Utils.findRequiredViewAsType(source, R.id.lin_finance_msg, "field 'mLinFinanceMsg'", LinearLayout.class);
    target.mTxtFinanceApprovalBorrow = Utils.findRequiredViewAsType(source, R.id.txt_finance_approval_borrow, "field 'mTxtFinanceApprovalBorrow'", TextView.class);
    target.mTxtFinanceApprovalProgress = Utils.findRequiredViewAsType(source, R.id.txt_finance_approval_progress, "field 'mTxtFinanceApprovalProgress'", TextView.class);
    target.mTxtFinanceApprovalOn = Utils.findRequiredViewAsType(source, R.id.txt_finance_approval_on, "field 'mTxtFinanceApprovalOn'", TextView.class);
    target.mTxtFinanceApprovalClear = Utils.findRequiredViewAsType(source, R.id.txt_finance_approval_clear, "field 'mTxtFinanceApprovalClear'", TextView.class);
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
    FinanceApprovalActivity target = this.target;
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated call fails at the check above rather
    // than running again.
    this.target = null;

    // Drops the activity's references to its views; any later use of these fields sees null.
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mPieChatView = null;
    target.mTextClock = null;
    target.mImgLeft = null;
    target.mImgNext = null;
    target.mLinFinanceMsg = null;
    target.mTxtFinanceApprovalBorrow = null;
    target.mTxtFinanceApprovalProgress = null;
    target.mTxtFinanceApprovalOn = null;
    target.mTxtFinanceApprovalClear = null;
    target.mRecFinanceApproval = null;
    target.mBarChartMoney = null;
    target.mTxtClearMoneyUnit = null;
    target.mTxtOnMoneyUnit = null;
    target.mTxtBorrowMoneyUnit = null;
    target.mTxtPlanMoneyUnit = null;
  }
}
