/*
 * Shows the approval home screen. It has buttons that open the approval list, leave and
 * my-sent-approval screens, plus two collapsible sections: a personnel admin panel and a grid of
 * finance forms. initData sets up the title bar, registers click listeners, decides whether the
 * finance section is visible and fills the finance grid. Every registered click arrives in
 * onRxViewClicked. Finance visibility is checked again whenever the string event "update_power"
 * arrives, so it can change without recreating the activity.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceManageAdapter;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.leave.LeaveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:审批主页面
 */

public class ApprovalActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.radio_approval)
    RadioButton mRadioApproval;
    @BindView(R.id.radio_mine_approval)
    RadioButton mRadioMineApproval;
    @BindView(R.id.rel_person_admin)
    AutoRelativeLayout mRelPersonAdmin;
    @BindView(R.id.img_personnel_admin)
    ImageButton mImgPersonnelAdmin;
    @BindView(R.id.radio_leave)
    RadioButton mRadioLeave;
    @BindView(R.id.rel_approval)
    AutoRelativeLayout mRelApproval;
    @BindView(R.id.img_finance_manager)
    ImageButton mImgFinanceManager;
    @BindView(R.id.rel_finance_manager)
    AutoRelativeLayout mRelFinanceManager;
    @BindView(R.id.rec_finance_manager)
    RecyclerView mRecFinanceManager;

    /**
     * Backs the finance grid. Each entry's code is what the item click listener switches on, and
     * list order must match adapter positions.
     */
    private List<FinanceManagerBean> financeList = new ArrayList<>();

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_approval));
        setupBackButton();
        // Each listed view reports clicks to this activity, which handles them in onRxViewClicked.
        ViewClicks.addClickListeners(this, mRadioApproval, mRadioMineApproval, mRelFinanceManager, mRadioLeave, mImgFinanceManager);
        ViewClicks.addClickListener(mImgPersonnelAdmin, this);
        ViewClicks.addClickListener(mRelApproval, this);

        updateFinanceVisibility();

        initFinanceList();
    }

    private void initFinanceList() {
        // Codes 1 and 2 select the target screen in the item click listener below; each entry also
        // carries a label and an icon.
        financeList.add(new FinanceManagerBean(1, getStringById(R.string.txt_bxd), R.mipmap.icon_bx, 0));
        financeList.add(new FinanceManagerBean(2, getStringById(R.string.txt_jkd), R.mipmap.icon_jk, 0));
        // Four columns, so the two entries fill half of one row.
        mRecFinanceManager.setLayoutManager(new GridLayoutManager(this, 4));
        mRecFinanceManager.setHasFixedSize(true);

        FinanceManageAdapter adapter = new FinanceManageAdapter(this);
        adapter.bindToRecyclerView(mRecFinanceManager);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter's list is cleared and then refilled with financeList, so adapter position i
        // corresponds to financeList.get(i), which the click listener relies on.
        adapter.getData().clear();
        adapter.addData(financeList);
        mRecFinanceManager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Only taps on the radio_finance_item child navigate. The item's code, not its position,
        // picks the screen, and unknown codes are ignored.
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            if (view.getId() == R.id.radio_finance_item) {
                switch (financeList.get(i).getCode()) {
                    case 1:
                        IntentLauncher.launch(this, FinanceBxdActivity.class);
                        break;
                    case 2:
                        IntentLauncher.launch(this, FinanceJkdActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The finance section is hidden only when getUserProjectValues returns exactly one entry equal to
     * "8". An empty array or several entries keep it visible.
     */
    private void updateFinanceVisibility() {
        // 只有一项且为 "8" 时隐藏财务管理
        boolean visibility = getUserProjectValues().length == 1 && getUserProjectValues()[0].equals("8");
        // When hiding, both the header and the grid are set GONE. The visible branch restores only
        // the header and leaves the grid's state to the collapse toggle in onRxViewClicked.
        if (visibility) {
            mRelFinanceManager.setVisibility(View.GONE);
            mRecFinanceManager.setVisibility(View.GONE);
        } else {
            mRelFinanceManager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRxViewClicked(View v) {
        switch (v.getId()) {
            case R.id.radio_approval:
                IntentLauncher.launch(this, ApprovalListActivity.class);
                break;
            case R.id.radio_leave:
                IntentLauncher.launch(this, LeaveActivity.class);
                break;
            case R.id.radio_mine_approval:
                IntentLauncher.launch(this, MineSendApprovalActivity.class);
                break;
            // The row and its arrow button both toggle the personnel panel. The panel's own
            // visibility is the only state kept: icon_xia is shown when collapsed and icon_shang
            // when expanded.
            case R.id.rel_approval:
            case R.id.img_personnel_admin:
                if (mRelPersonAdmin.getVisibility() == View.VISIBLE) {
                    mRelPersonAdmin.setVisibility(View.GONE);
                    mImgPersonnelAdmin.setImageResource(R.mipmap.icon_xia);
                } else {
                    mRelPersonAdmin.setVisibility(View.VISIBLE);
                    mImgPersonnelAdmin.setImageResource(R.mipmap.icon_shang);
                }
                break;
            // Same toggle for the finance grid, driven by the grid's current visibility with the
            // same arrow icons.
            case R.id.rel_finance_manager:
            case R.id.img_finance_manager:
                if (mRecFinanceManager.getVisibility() == View.VISIBLE) {
                    mRecFinanceManager.setVisibility(View.GONE);
                    mImgFinanceManager.setImageResource(R.mipmap.icon_xia);
                } else {
                    mRecFinanceManager.setVisibility(View.VISIBLE);
                    mImgFinanceManager.setImageResource(R.mipmap.icon_shang);
                }
                break;
        }
    }

    @Override
    protected void onStringEvent(String stringEvent) {
        // Any event other than "update_power" is ignored.
        switch (stringEvent) {
            case "update_power":
                updateFinanceVisibility();
                break;
            default:
                break;
        }
    }
}
