/*
 * Shows a paged, filterable list of finance approval records for the current project and user,
 * opened for one category chosen by the index extra. initData maps index to typeCode and the
 * category's sub-type names. initDropDownMenu then builds two drop-down lists, sub-type and
 * status, whose picks set expenseTypeFilter and statusFilter. loadData sends those filters with
 * pageIndex to the presenter: onRefresh restarts at page 1 and onLoadMoreRequested asks for the
 * current page. onSuccess and onError either fill the adapter or show the empty view, and
 * onStringEvent clears the list when an approval or permission event arrives.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.approval.ApprovalListPresenter;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalListAdapter;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.ListDropDownAdapter;
import com.rallemex.buildcloud.ui.view.DropDownMenu;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审批类型
 */
public class FinanceApprovalTypeActivity extends BaseActivity<ApprovalListPresenter> implements
        SwipeRefreshLayout.OnRefreshListener,
        FinanceContract.ApprovalListView,
        BaseQuickAdapter.RequestLoadMoreListener {

	/**
	 * Intent extra keys shared by start and initData.
	 */
	private static final String PARAM_INDEX = "index";
	private static final String PARAM_FLAG  = "flag";

    @BindView(R.id.img_btn_back)
    ImageButton               mImageButton;
    @BindView(R.id.txt_bar_title)
    TextView                  mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout        mRelTitleBar;
    @BindView(R.id.drop_down_menu)
    DropDownMenu              mDropDownMenuView;

    private AutoSwipeRefreshLayout swipeRefresh;
    private RecyclerView           recyclerView;
    private LinearLayout           emptyLayout;
    private ImageView emptyImage;
    private TextView  emptyText;

    private ApprovalListAdapter    approvalAdapter;

    /**
     * Next page to request, counted from 1. onRefresh sets it to 1 and each successful page
     * advances it, so it points one past the last page loaded.
     */
    private int       pageIndex;
    private String                  typeCode;

    /**
     * Sub-type names for the chosen category. The type menu shows these, but the filter code comes
     * from each name's place in expenseTypeNames.
     */
    private String[]                subTypeNames; // 特定名称集合
    /**
     * Mutable: initData may replace the first title when flag is set, and the menu tabs fall back
     * to these titles when the first item is picked.
     */
    private String[]                menuTitles    = {"报销类型", "状态"};
    private String[]                statusNames   = {"全部", "已通过", "待审批",
		    "待复核", "审批被拒", "复核被拒"};
    /**
     * Order matters: a name at index i gives the filter code i+1, and index 0 gives an empty
     * filter. Inserting or moving a name changes the codes sent.
     */
    private String[]                expenseTypeNames = {"全部", "材料报销", "日常报销", "零星材料报销",
                                                        "个人借款", "单位借款", "进度款", "项目借款", "收回借款",
                                                        "项目还款", "收入保证金", "支出保证金", "收回保证金",
                                                        "归还保证金", "贷款",
                                                        };
    /**
     * Parallel to statusNames by index: "全部" sends "7", "已通过" "1", "待审批" "3", "待复核" "4", "审批被拒"
     * "2", "复核被拒" "6". Both arrays must keep the same length and order.
     */
    private String[] statusCodes      = {"7","1", "3", "4", "2", "6"};
    private List<View> menuViews       = new ArrayList<>();
    private ListDropDownAdapter typeAdapter;
    private ListDropDownAdapter statusAdapter;
    /**
     * Empty means no sub-type filter; only the type menu changes it.
     */
    private String expenseTypeFilter = ""; // 具体类型下面的子类型
    /**
     * Starts as "7", the code paired with "全部", so the first load matches picking "全部" in the
     * status menu.
     */
    private String statusFilter      = "7"; // 具体状态

	public static void start(Context context, int index, boolean flag) {
		Intent intent = new Intent(context, FinanceApprovalTypeActivity.class);
		intent.putExtra(PARAM_INDEX, index);
		intent.putExtra(PARAM_FLAG, flag);
		context.startActivity(intent);
	}


	@Override
    protected int getLayoutId() {
        return R.layout.activity_finance_approval_type;
    }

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

	    // Defaults to 0 when missing. Only 0 to 4 set subTypeNames and typeCode, which
	    // initDropDownMenu and loadData use.
	    int index = getIntent().getIntExtra(PARAM_INDEX, 0);

	    mTxtBarTitle.setText(getStringById(R.string.txt_fh));
	    applyTitleBarMargin(mRelTitleBar);
        // flag only renames the first menu title and the screen title; typeCode still comes from
        // index alone.
        boolean flag = getIntent().getBooleanExtra(PARAM_FLAG, false);
        if (flag == true) {
            menuTitles[0] = "保证金筛选";
            mTxtBarTitle.setText("保证金记录");
        } else {
            mTxtBarTitle.setText(getStringById(R.string.txt_fh));
        }

        // 根据类型设置筛选项和类型编码
	    switch (index) {
            case 0: // 费用报销
	            subTypeNames = new String[]{"全部", "材料报销", "日常报销", "零星材料报销"};
                typeCode = "2";
		        break;
            case 1: // 借款
                subTypeNames = new String[]{"全部", "个人借款", "单位借款"};
                typeCode = "3";
		        break;
            case 2: // 款项
	            subTypeNames = new String[]{"全部", "进度款", "项目借款", "收回借款", "贷款"};
                typeCode = "4";
		        break;
            case 3: // 还款
                subTypeNames = new String[]{"全部", "项目还款"};
                typeCode = "5";
		        break;
			case 4: // 保证金
				subTypeNames = new String[]{"全部", "收入保证金", "支出保证金", "归还保证金", "收回保证金"};
				typeCode = "7";
				break;
	    }

        // Same rule as onBackPressed: an open drop-down is closed first, and only a second press
        // leaves the screen.
        mImageButton.setOnClickListener(view -> {
		    if (mDropDownMenuView.isShowing()) {
			    mDropDownMenuView.closeMenu();
		    } else {
			    finish();
		    }
	    });
	    // Must run after the switch, because it builds the type menu from subTypeNames.
	    initDropDownMenu();
    }

    @SuppressLint("InflateParams")
    private void initDropDownMenu() {
        // Both ListViews go into menuViews in tab order, type first then status, matching
        // menuTitles.
        final ListView typeView = new ListView(this);
        typeView.setDividerHeight(0);
        typeAdapter = new ListDropDownAdapter(this, Arrays.asList(subTypeNames));
        typeView.setAdapter(typeAdapter);

        final ListView statusView = new ListView(this);
        statusView.setDividerHeight(0);
        statusAdapter = new ListDropDownAdapter(this, Arrays.asList(statusNames));
        statusView.setAdapter(statusAdapter);

        menuViews.add(typeView);
        menuViews.add(statusView);

        // add item click event
        typeView.setOnItemClickListener((parent, view, position, id) -> {
	        typeAdapter.setSelectedPosition(position);
	        // Position 0 shows the menu title instead of "全部", so the tab reads as unfiltered.
	        mDropDownMenuView.setTabText(position == 0 ? menuTitles[0] : subTypeNames[position]);
	        mDropDownMenuView.closeMenu();

            // 上面选中的名称
            String  textName  = (String) typeAdapter.getItem(position);
            // Matches by name, not position, because subTypeNames is a subset in its own order.
            // Example: in the deposit category, position 3 is "归还保证金", found at index 13 of
            // expenseTypeNames, so the filter becomes "14".
            for(int i = 0 ; i < expenseTypeNames.length; i++) {
                if(expenseTypeNames[i].equals(textName)) {
                    if(i == 0) {
                        expenseTypeFilter = ""; // "全部"  -- 为空字符串
                    }else {
                        expenseTypeFilter = "" + (i + 1);
                    }
                    break;
                }
            }
            // Only the filter field changes here; loadData reads it on the next request it builds.
            swipeRefresh.showRefreshing();
        });

        statusView.setOnItemClickListener((parent, view, position, id) -> {
	        statusAdapter.setSelectedPosition(position);
	        mDropDownMenuView.setTabText(position == 0 ? menuTitles[1] : statusNames[position]);
	        mDropDownMenuView.closeMenu();

            // 上面选中的名称
            String  textName  = (String) statusAdapter.getItem(position);
            // Looks up the name's index in statusNames and takes the code at the same index in
            // statusCodes; e.g. "审批被拒" at index 4 gives "2".
            for(int i = 0 ; i < statusNames.length; i++) {
                if(statusNames[i].equals(textName)) {
                    statusFilter = statusCodes[i];
                    break;
                }
            }
            swipeRefresh.showRefreshing();
        });

        // init content view
        swipeRefresh = (AutoSwipeRefreshLayout) LayoutInflater.from(this).inflate(R.layout.view_refresh_recycler_drop_menu, null);
        setRefreshColors(swipeRefresh);

        // init dropdownview
        mDropDownMenuView.setDropDownMenu(Arrays.asList(menuTitles), menuViews, swipeRefresh);
        bindEmptyViews(swipeRefresh);
    }

    /**
     * 绑定列表和空界面控件
     */
    private void bindEmptyViews(View emptyView) {
        // These ids are looked up inside the inflated refresh layout, not the activity layout.
        recyclerView = emptyView.findViewById(R.id.rec_content);
        emptyImage = emptyView.findViewById(R.id.img_kong);
        emptyText = emptyView.findViewById(R.id.txt_kong);
        emptyLayout = emptyView.findViewById(R.id.lin_kong);
        initApprovalList();
    }

    private void initApprovalList() {
        swipeRefresh.setOnRefreshListener(this);

        // RecyclerView
        initRecyclerView(recyclerView);

        approvalAdapter = new ApprovalListAdapter();
        approvalAdapter.bindToRecyclerView(recyclerView);
        approvalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Load more.
        approvalAdapter.setOnLoadMoreListener(this, recyclerView);
        approvalAdapter.disableLoadMoreIfNotFullPage(recyclerView);

        approvalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes approvalAdapter.getData(). Names containing "请假" open the leave
            // details screen with the guid as leaveId, and all others open
            // FinanceApprovalBxdDetailsActivity with the name, status text and guid. Both routes
            // pass "cashier_order".
            AllApprovalListBean.ContentBean bean = (AllApprovalListBean.ContentBean)approvalAdapter.getData().get(position);
            if(bean.getName().contains("请假")) {
                //请假审批界面
                Intent intent = new Intent(FinanceApprovalTypeActivity.this, LeaveApprovalDetailsActivity.class);
                intent.putExtra("type", bean.getType());
                intent.putExtra("tag", "cashier_order");
                intent.putExtra("leaveId", bean.getGuid());
                startActivity(intent);

            }else {

                // --------------跳转到审批详情页面---------------------------
                FinanceApprovalBxdDetailsActivity.start(this,
		                bean.getName(),
		                bean.getStatue_explain(), // 审批状态
		                "cashier_order",
		                bean.getGuid());
            }

        });

        recyclerView.setAdapter(approvalAdapter);
        swipeRefresh.showRefreshing();
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess clear the old rows before adding the first page.
        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        // Sends typeCode with both current filters and pageIndex, which is sent as a string.
        presenter.loadApprovalList(loginUser.getUserId(), userSession.getNowProjectId(), typeCode, expenseTypeFilter, statusFilter, pageIndex + "");
    }


    @Override
    public void onSuccess(AllApprovalListBean data) {
        if (isFinishing()) {
            return;
        }

        stopRefreshing(swipeRefresh);
        if (200 == data.getCode() && data.getContent() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Example: a refresh sets pageIndex to 1, so onSuccess clears the rows, adds the page
            // and moves to 2; the next load-more then requests page 2.
            if (pageIndex == 1) {
                approvalAdapter.getData().clear();
                approvalAdapter.notifyDataSetChanged();
            }
            ++pageIndex;
            approvalAdapter.addData(data.getContent());

            // A page of fewer than 15 rows is the last one and turns loading more off.
            if (data.getContent().size() < 15) {
                approvalAdapter.setEnableLoadMore(false);
                approvalAdapter.loadMoreEnd();
            } else {
                approvalAdapter.setEnableLoadMore(true);
                approvalAdapter.loadMoreComplete();
            }
        } else {
            // A failed page 1 empties the list and shows the server message; a failed later page
            // only ends load-more and keeps the rows. pageIndex is not advanced in either case.
            if (pageIndex == 1) {
                // 首次加载或刷新后加载错误
                approvalAdapter.getData().clear();
                showEmptyState(R.mipmap.icon_kong, data.getMsg());
            } else {
                approvalAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) {
            return;
        }

        stopRefreshing(swipeRefresh);
        // Page 1 shows the error icon with the ApiException message. A later page marks load-more
        // as failed, and because pageIndex is unchanged a retry asks for the same page.
        if (pageIndex == 1) {
            approvalAdapter.getData().clear();
            showEmptyState(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            approvalAdapter.loadMoreFail();
        }
    }


    /**
     * Hides the list and shows the empty layout with the given icon and text; the next successful
     * page makes the list visible again.
     */
    private  void showEmptyState(int mipmap, String text) {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(mipmap);
        emptyText.setText(text);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }


    @Override
    public void onBackPressed() {
        if (mDropDownMenuView.isShowing()) {
            mDropDownMenuView.closeMenu();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 字符串事件
     */
    @Override
    protected void onStringEvent(String action) {

        // 审批结果或权限变化通知，该页面要刷新请求数据
        switch (action) {
            // All three event strings clear the list and show the refresh indicator;
            // "approval_refuse" is the string FinanceApprovalRejectActivity sends after a
            // rejection succeeds.
            case "update_power":
            case "approval_agree": // 同意
            case "approval_refuse": // 拒绝
                approvalAdapter.getData().clear();
	            swipeRefresh.showRefreshing();
                break;
            default:
                break;
        }
    }

}
