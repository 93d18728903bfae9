/*
 * Entry screen for the deposit functions, with no presenter and no network calls of its own. Each
 * entry opens another screen and passes a mode string or arguments that tell the target what to
 * show. The income and expenditure forms share EnsurePullOrPushActivity, the return and recover
 * forms share EnsureReturnOrGetActivity, and the records open FinanceApprovalTypeActivity.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalTypeActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 保证金：收入、支出、归还、收回保证金，以及保证金记录
 */
public class FinanceEnsureMoneyActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout relTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_ensure_money;
    }

    /**
     * Nothing is injected: this screen only opens the deposit forms and the deposit records.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // Sets up the back button, then the title from a string resource, and applies the title
        // bar margin to the bound title bar.
        setupBackButton();
        txtBarTitle.setText(getStringById(R.string.txt_ensure_money));
        applyTitleBarMargin(relTitleBar);
    }

    /**
     * The strings "income", "expenditure", "return" and "back" are the exact mode values the
     * target screens compare against. For example EnsureReturnOrGetActivity shows the recover
     * title only for "back".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_ensure_pull://收入保证金
                EnsurePullOrPushActivity.start(this, "income");
                break;
            case R.id.txt_ensure_push://支出保证金
                EnsurePullOrPushActivity.start(this, "expenditure");
                break;
            case R.id.txt_ensure_return://归还保证金
                EnsureReturnOrGetActivity.start(this, "return");
                break;
            case R.id.txt_ensure_get://收回保证金
                EnsureReturnOrGetActivity.start(this, "back");
                break;
            case R.id.txt_ensure_enter://保证金记录
                // Opens the records screen with the arguments 4 and true.
                FinanceApprovalTypeActivity.start(this, 4, true);
                break;
        }
    }
}
