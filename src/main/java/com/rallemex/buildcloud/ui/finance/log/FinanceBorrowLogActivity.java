/*
 * Opens the borrow-log list for one of two record scopes. Tapping the first radio button starts
 * FinanceBorrowLogListActivity with code "7", and the second with "8". initData sets the title,
 * applies the title-bar margin and registers both buttons, whose taps arrive in onRxViewClicked.
 */
package com.rallemex.buildcloud.ui.finance.log;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 借款记录：选择我的或单位借款记录
 */
public class FinanceBorrowLogActivity extends BaseActivity
{
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout relTitleBar;
    @BindView(R.id.radio_mine_borrow_log)
    RadioButton radioMineBorrowLog;
    @BindView(R.id.radio_company_borrow_log)
    RadioButton radioCompanyBorrowLog;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_finance_borrow_log;
    }

    /**
     * Left empty because this screen uses no injected presenter; it only navigates.
     */
    @Override
    protected void injectComponent(AppComponent appComponent)
    {

    }

    @Override
    protected void initData()
    {
        setupBackButton();
        txtBarTitle.setText("借款记录");

        applyTitleBarMargin(relTitleBar);
        ViewClicks.addClickListeners(this, radioMineBorrowLog, radioCompanyBorrowLog);
    }

    @Override
    public void onRxViewClicked(View view)
    {
        // The default branch appears first, but Java matches case labels regardless of order; any
        // other id does nothing.
        switch (view.getId())
        {
            default:
                break;
            case R.id.radio_mine_borrow_log:
                FinanceBorrowLogListActivity.start(this, "7");
                break;
            case R.id.radio_company_borrow_log:
                FinanceBorrowLogListActivity.start(this, "8");
                break;
        }
    }
}
