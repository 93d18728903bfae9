/*
 * Approval list screen. The title bar's "筛选" button opens ApprovalFilterActivity with type 0. The
 * activity hosts two tab fragments in a ViewPager and hides the refresh layout that holds its own
 * paged list. That list is still wired up: onRefresh and onLoadMoreRequested ask the presenter for
 * a page built from typeCode, stateCode and pageIndex, and the result arrives in onSuccess or
 * onError. onStringEvent refreshes on approval and contract events. On "approval_filter" it reads
 * the filter codes that the filter screen stored and rebuilds the title from the stored names.
 */
package com.rallemex.buildcloud.ui.approval;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.ApprovalListPresenter2;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalListAdapter;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:审批列表
 */
public class ApprovalListActivity extends BaseActivity<ApprovalListPresenter2> implements
        SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.ApprovalListCallback,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_layout_approval_list)
    TabLayout mTabLayoutApprovalList;
    @BindView(R.id.view_pager_approval)
    ViewPager mViewPagerApproval;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    private ApprovalListAdapter approvalAdapter;
    /**
     * Next page to request. onRefresh resets it to 1 and each successful response advances it by
     * one.
     */
    private int pageIndex;
    /**
     * The defaults equal the "全部" codes of the type-0 filter set: typeCodes[0] is "6" and
     * stateCodes[0] is "4".
     */
    private String typeCode = "6", stateCode = "4";

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();

        mRadioOk.setVisibility(View.VISIBLE);
        mRadioOk.setText("筛选");
        mTxtBarTitle.setText("审批列表");

        initList();
        initTabs();
        ViewClicks.addClickListeners(this, mRadioOk);
        // Tapping the empty-state image retries by showing the refresh indicator again.
        mImgKong.setOnClickListener(v -> mRefreshLayout.showRefreshing());
    }

    @Override
    public void onRxViewClicked(View view) {
        // Passes 0, so the filter screen shows the four-state set whose codes match this screen's
        // defaults.
        ApprovalFilterActivity.start(ApprovalListActivity.this, 0);
    }

    /**
     * The approvals to handle, in two tabs in place of the single list (whose layout
     * MineSendApprovalActivity shares): those waiting for the user ("3") and those passed ("1"),
     * each a state code of the filter set that onRxViewClicked opens.
     */
    private void initTabs() {
        List<FragmentInfo> tabs = new ArrayList<>();
        tabs.add(new FragmentInfo("待审批", FragmentWaiteApproval.class, "3"));
        tabs.add(new FragmentInfo("已通过", FragmentApprovaled.class, "1"));
        // A limit equal to the tab count, 2, keeps both fragments alive while swiping.
        mViewPagerApproval.setOffscreenPageLimit(tabs.size());
        mViewPagerApproval.setAdapter(new FragmentInfoAdapter(getSupportFragmentManager(), tabs));
        mTabLayoutApprovalList.setupWithViewPager(mViewPagerApproval);
        mTabLayoutApprovalList.setVisibility(View.VISIBLE);
        mViewPagerApproval.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void initList() {
        initRecyclerView(mRecContent);
        initRefresh();

        approvalAdapter = new ApprovalListAdapter();
        approvalAdapter.bindToRecyclerView(mRecContent);
        approvalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        approvalAdapter.setOnLoadMoreListener(this, mRecContent);
        // Keeps load-more from firing when the first page does not fill the screen.
        approvalAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        approvalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Opens a detail screen by item type: 16 opens the mechanical contract details, 1
            // opens leave details with "approval_order" as the tag, and every other type opens the
            // finance approval details.
            AllApprovalListBean.ContentBean contentBean = (AllApprovalListBean.ContentBean) approvalAdapter.getData().get(position);
            if (contentBean.getType() == 16) {
                MechanicaContractDetailsActivity.start(ApprovalListActivity.this, contentBean.getGuid(), "", "1");
            } else if (contentBean.getType() == 1) {
                Intent intent = new Intent(context, LeaveApprovalDetailsActivity.class);
                intent.putExtra("type", contentBean.getStatue_explain());
                intent.putExtra("tag", "approval_order");
                intent.putExtra("leaveId", contentBean.getGuid());
                startActivity(intent);
            } else {
                FinanceApprovalBxdDetailsActivity.start(context, contentBean.getName(),
                        contentBean.getStatue_explain(), "approval_order", contentBean.getGuid());
            }
        });
        mRecContent.setAdapter(approvalAdapter);
    }

    private void initRefresh() {
        setRefreshColors(mRefreshLayout);
        mRefreshLayout.showRefreshing();
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Only the stored filter names are cleared, not "mType" and "mState". The next filter screen
     * then starts from "全部" because it finds no saved name.
     */
    @Override
    protected void onDestroy() {
        dataRepository.putString("filterState", "");
        dataRepository.putString("filterType", "");
        super.onDestroy();
    }

    @Override
    protected void onStringEvent(String event) {
        // Events can arrive while the activity is closing, so they are ignored once it is
        // finishing.
        if (isFinishing()) return;
        switch (event) {
            case "consent_to_mechanical_contract":
            case "mechanicalfinish":
            case "mechanicalrepeal":
            case "mechanicaldelete":
            case "approval_agree":
            case "approval_refuse":
            case "update_power":
                mRefreshLayout.showRefreshing();
                break;
            case "approval_filter":
                // These codes were written by the filter screen just before it sent
                // "approval_filter".
                typeCode = dataRepository.getString("mType");
                stateCode = dataRepository.getString("mState");
                updateTitle();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the title from the stored filter names, treating null, empty and "全部" alike as no
     * filter. For example, state "待审批" with type "全部" gives "待审批"; type "请假" with state "已通过"
     * gives "请假 — 已通过"; with no filter at all the title stays "审批列表".
     */
    private void updateTitle() {
        mRefreshLayout.showRefreshing();
        String state = dataRepository.getString("filterState");
        String type = dataRepository.getString("filterType");
        String title = "审批列表";
        if (state == null || state.isEmpty() || state.equals("全部")) {
            if (type != null && !type.isEmpty() && !type.equals("全部")) {
                title = type;
            }
        } else if (type == null || type.isEmpty() || type.equals("全部")) {
            title = state;
        } else {
            title = type + " — " + state;
        }
        mTxtBarTitle.setText(title);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestList();
    }

    /**
     * A page with fewer than 15 items is treated as the last one. For example, a first page of 15
     * items clears the list, sets pageIndex to 2 and keeps load-more on; a second page of 7 items
     * appends them and ends load-more.
     */
    @Override
    public void onSuccess(AllApprovalListBean bean) {
        if (isFinishing()) return;
        stopRefreshing(mRefreshLayout);
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            if (pageIndex == 1) {
                approvalAdapter.getData().clear();
            }
            pageIndex++;
            approvalAdapter.addData(bean.getContent());
            if (bean.getContent().size() < 15) {
                approvalAdapter.setEnableLoadMore(false);
                approvalAdapter.loadMoreEnd();
            } else {
                approvalAdapter.setEnableLoadMore(true);
                approvalAdapter.loadMoreComplete();
            }
        } else {
            // A non-200 code or null content shows the empty panel with the server message on the
            // first page, and only ends load-more on later pages.
            if (pageIndex == 1) {
                approvalAdapter.getData().clear();
                showEmptyState(R.mipmap.icon_kong, bean.getMsg());
            } else {
                approvalAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) return;
        stopRefreshing(mRefreshLayout);
        // On the first page the list is emptied and the error panel is shown; on later pages the
        // adapter shows its load-more failure state so the user can retry.
        if (pageIndex == 1) {
            approvalAdapter.getData().clear();
            showEmptyState(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            approvalAdapter.loadMoreFail();
        }
    }

    /**
     * Swaps the list for the empty-state panel with the given image and text.
     */
    private void showEmptyState(int res, String s) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(res);
        mTxtKong.setText(s);
    }

    /**
     * pageIndex was already advanced by the last success, so this asks for the next page. After a
     * failure it asks for the same page again.
     */
    @Override
    public void onLoadMoreRequested() {
        requestList();
    }

    /**
     * The page number goes to the presenter as a string.
     */
    private void requestList() {
        presenter.loadApprovals(loginUser.getUserId(), userSession.getNowProjectId(),
                typeCode, stateCode, "" + pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_list;
    }
}
