/*
 * Filter screen for approval lists: the user picks one state and one type from two three-column
 * grids, and confirming stores the choice and notifies listeners. The "type" extra picks the
 * option set: 1 gives eight states and eight types, and any other value gives four states and
 * eight types. loadFilterData restores the previous pick from the repository keys "filterState"
 * and "filterType", by display name. onRxViewClicked maps the picked names to codes and stores
 * both names and codes. It then sends "approval_filter" over RxBus and finishes. initRecyclerViews
 * must run before loadFilterData because it creates the adapters that loadFilterData fills.
 */
package com.rallemex.buildcloud.ui.approval;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.data.bean.finance.FilterBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalFilterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 筛选
 */
public class ApprovalFilterActivity extends BaseActivity {

    @BindView(R.id.rec_filter_state)
    RecyclerView mRecFilterState;
    @BindView(R.id.rec_filter_type)
    RecyclerView mRecFilterType;
    @BindView(R.id.btn_filter_sure)
    Button mBtnFilterSure;
    private ApprovalFilterAdapter stateAdapter;
    private ApprovalFilterAdapter typeAdapter;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    /**
     * Display names and codes are parallel arrays: stateNames[i] is sent as stateCodes[i], and the
     * same holds for the type arrays. Index 0 is always "全部".
     */
    private String[] stateNames;
    private String[] typeNames;
    /**
     * The current pick in each grid, held as a display name rather than an index or a code. Each
     * stays null if nothing is preselected and nothing is tapped.
     */
    private String selectedState, selectedType;
    private String[] stateCodes, typeCodes;

    /**
     * Backing items for the two grids. Each list is rebuilt by loadFilterData, and the click
     * listeners keep exactly one item in each list selected.
     */
    private List<FilterBean> stateFilters = new ArrayList<>();
    private List<FilterBean> typeFilters = new ArrayList<>();

    /**
     * The int goes into the "type" extra. initData reads it with a default of -1, so only the
     * value 1 selects the larger option set.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ApprovalFilterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Does no injection, since this screen uses no presenter and talks only to dataRepository.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // For example, with intExtra 1, picking "待审批" later sends state code "3"; with any other
        // value, "待审批" sends "3" and "全部" sends "4".
        int intExtra = getIntent().getIntExtra("type", -1);
        if (intExtra == 1) {
            stateNames = new String[]{"全部", "已通过", "待审批", "待复核", "审批被拒", "复核被拒", "已撤回", "已结束"};
            stateCodes = new String[]{"8", "1", "3", "4", "2", "6", "5", "7"};
            typeNames = new String[]{"全部", "请假", "报销", "借款", "入账", "还款", "保证金", "机械合同"};
            typeCodes = new String[]{"6", "1", "2", "3", "4", "5", "9", "10"};
        } else {
            stateNames = new String[]{"全部", "已通过", "未通过", "待审批"};
            stateCodes = new String[]{"4", "1", "2", "3"};
            typeNames = new String[]{"全部", "请假", "报销单", "借款单", "收款单", "项目还款", "保证金", "机械合同"};
            typeCodes = new String[]{"6", "1", "2", "3", "4", "5", "7", "8"};
        }

        mTxtBarTitle.setText("筛选");
        applyTitleBarMargin(mRelTitleBar);

        // Taps on the confirm button arrive in onRxViewClicked.
        ViewClicks.addClickListeners(this, mBtnFilterSure);

        initRecyclerViews();
        loadFilterData();
        setupBackButton();
    }

    /**
     * Rebuilds both grids. If no name is saved, "全部" is preselected. Otherwise the item whose name
     * equals the saved name is selected. If the saved name is not in the current set, no item is
     * selected and the matching selected field is not set.
     */
    private void loadFilterData() {
        stateFilters.clear();
        typeFilters.clear();
        for (String name : stateNames) {
            if (NumberFormatUtils.isEmptyText(dataRepository.getString("filterState"))) {
                if ("全部".equals(name)) {
                    // The first FilterBean argument is 0 for every state item and 1 for every type
                    // item, which tells the two groups apart.
                    stateFilters.add(new FilterBean(0, name, true));
                    selectedState = name;
                } else {
                    stateFilters.add(new FilterBean(0, name, false));
                }
            } else if (name.equals(dataRepository.getString("filterState"))) {
                stateFilters.add(new FilterBean(0, name, true));
                selectedState = name;
            } else {
                stateFilters.add(new FilterBean(0, name, false));
            }

        }
        for (String name : typeNames) {
            if (NumberFormatUtils.isEmptyText(dataRepository.getString("filterType"))) {
                if ("全部".equals(name)) {
                    typeFilters.add(new FilterBean(1, name, true));
                    selectedType = name;
                } else {
                    typeFilters.add(new FilterBean(1, name, false));
                }
            } else if (name.equals(dataRepository.getString("filterType"))) {
                typeFilters.add(new FilterBean(1, name, true));
                selectedType = name;
            } else {
                typeFilters.add(new FilterBean(1, name, false));
            }

        }
        // Items are added and not replaced, which relies on the adapters being freshly created by
        // initRecyclerViews.
        stateAdapter.addData(stateFilters);
        stateAdapter.notifyDataSetChanged();
        typeAdapter.addData(typeFilters);
        typeAdapter.notifyDataSetChanged();
    }

    private void initRecyclerViews() {
        // With three columns, the eight entries fill three rows and the four-entry state set fills
        // two.
        mRecFilterState.setLayoutManager(new GridLayoutManager(ApprovalFilterActivity.this, 3));
        mRecFilterType.setLayoutManager(new GridLayoutManager(ApprovalFilterActivity.this, 3));

        mRecFilterState.setHasFixedSize(true);
        mRecFilterType.setHasFixedSize(true);

        stateAdapter = new ApprovalFilterAdapter();
        typeAdapter = new ApprovalFilterAdapter();

        stateAdapter.bindToRecyclerView(mRecFilterState);
        stateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFilterState.setAdapter(stateAdapter);

        typeAdapter.bindToRecyclerView(mRecFilterType);
        typeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFilterType.setAdapter(typeAdapter);

        // Single-select handling. The tapped name is recorded first. The loop then finds the one
        // selected item. If it is the tapped item, the listener returns without a redraw;
        // otherwise it deselects that item and the tapped item becomes selected. For example, with
        // 0 selected and position 2 tapped: at i=0 the item is selected and 0≠2, so item 0 is
        // cleared and item 2 is set.
        stateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int itemCount = adapter.getItemCount();
            selectedState = stateFilters.get(position).getName();
            for (int i = 0; i < itemCount; i++) {
                if (!stateFilters.get(i).isSelected()) {
                    continue;
                }
                if (i == position) {
                    return;
                }
                stateFilters.get(i).setSelected(false);
                break;
            }
            stateFilters.get(position).setSelected(true);
            stateAdapter.notifyDataSetChanged();
        });

        // Same single-select logic as the state grid, applied to typeFilters and selectedType.
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int itemCount = adapter.getItemCount();
            selectedType = typeFilters.get(position).getName();
            for (int i = 0; i < itemCount; i++) {
                if (!typeFilters.get(i).isSelected()) {
                    continue;
                }

                if (i == position) {
                    return;
                }
                typeFilters.get(i).setSelected(false);
                break;
            }
            typeFilters.get(position).setSelected(true);
            typeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Turns the picked names into codes by finding each name's index in the name array and reading
     * the parallel code array. If no name matches, for example when the pick is null, the code
     * stays "" and "" is stored.
     */
    @Override
    public void onRxViewClicked(View v) {
        String type = "";
        String state = "";
        int len1 = stateNames.length;
        int len2 = typeNames.length;
        for (int i = 0; i < len1; i++) {
            if (stateNames[i].equals(selectedState)) {
                state = stateCodes[i];
                break;
            }
        }
        for (int i = 0; i < len2; i++) {
            if (typeNames[i].equals(selectedType)) {
                type = typeCodes[i];
                break;
            }
        }

        Log.e("name", type + "==" + state);
        // Names are stored so the next opening of this screen can restore the pick, and codes are
        // stored for whoever handles "approval_filter".
        dataRepository.putString("filterState", selectedState);
        dataRepository.putString("filterType", selectedType);
        dataRepository.putString("mType", type);
        dataRepository.putString("mState", state);
        // Sent only after all four values are written, so a receiver that reads the repository on
        // this event sees the new values.
        RxBus.getInstance().send("approval_filter");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_filter;
    }
}
