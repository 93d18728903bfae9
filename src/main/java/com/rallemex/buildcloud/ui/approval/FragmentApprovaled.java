/*
 * Shows one approval tab as a paged, pull-to-refresh list. A refresh sets pageIndex to 1 and asks
 * ApprovalListPresenter2 for that page with the user, current project, type and state, and
 * load-more asks for the next page. The presenter answers through onSuccess or onError. These add
 * rows, switch between the list and an empty-state panel, and set the load-more footer from the
 * page size of 15. Events from the base class either reload the list or swap in a filter read from
 * preferences.
 */
package com.rallemex.buildcloud.ui.approval;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.ApprovalListPresenter2;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalListAdapter;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentApprovaled extends BaseLazyFragment<ApprovalListPresenter2>
        implements SwipeRefreshLayout.OnRefreshListener,
        ApiCallbacks.ApprovalListCallback,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    private ApprovalListAdapter adapter;
    /**
     * Number of the next page to request: onRefresh sets it to 1 and each successful page raises
     * it by one, so after pages 1 and 2 it is 3.
     */
    private int pageIndex;
    private String approvalType = "6";
    /**
     * Defaults only: initData replaces the state with the tab argument, and an approval_filter
     * event replaces both values.
     */
    private String approvalState = "4";

    @Override
    protected void loadData() {
        // Lazy-load hook that only shows the refresh indicator; the refresh listener itself is set
        // in initData through setupRefresh.
        mRefreshLayout.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent component) {
        DaggerActivityComponent
                .builder()
                .appComponent(component)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The tab's state code, given by ApprovalListActivity.
        approvalState = getArguments().getString("INFO");
        initList();
        // Tapping the empty-state image retries the load.
        mImgKong.setOnClickListener(v -> mRefreshLayout.showRefreshing());
    }

    private void initList() {
        initRecyclerView(mRecContent);
        setupRefresh();

        adapter = new ApprovalListAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(this, mRecContent);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Uses the field adapter, because the lambda parameter of the same name shadows it.
            AllApprovalListBean.ContentBean contentBean = (AllApprovalListBean.ContentBean) this.adapter.getData().get(position);
            // Leave requests open their own detail screen
            if (contentBean.getName().contains("请假")) {
                Intent intent = new Intent(getActivity(), LeaveApprovalDetailsActivity.class);
                intent.putExtra("type", contentBean.getStatue_explain());
                intent.putExtra("tag", "approval_order");
                intent.putExtra("leaveId", contentBean.getGuid());
                startActivity(intent);
            } else {
                // Any other item opens the finance detail screen with its name, its status text,
                // the approval_order tag and its guid.
                FinanceApprovalBxdDetailsActivity.start(
                        getActivity(),
                        contentBean.getName(),
                        contentBean.getStatue_explain(),
                        "approval_order",
                        contentBean.getGuid()
                );
            }
        });
        mRecContent.setAdapter(adapter);
    }

    private void setupRefresh() {
        initSwipeRefresh(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onSuccess(AllApprovalListBean bean) {
        // The reply can arrive after the activity has started finishing; in that case nothing is
        // touched.
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mRefreshLayout);
        // A 200 reply with an empty list still takes this branch and shows an empty list, not the
        // empty-state panel.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            // On a refresh, the new first page replaces the old rows instead of being appended.
            if (pageIndex == 1) {
                adapter.getData().clear();
            }
            pageIndex++;
            adapter.addData(bean.getContent());
            // A short page means there is no more data. With 15 rows load-more stays on; with 7
            // rows the footer shows its end state.
            if (bean.getContent().size() < 15) {
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
        } else {
            // A failed first page clears the rows and shows the server message; a failed later
            // page only ends load-more.
            if (pageIndex == 1) {
                adapter.getData().clear();
                showEmptyState(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mRefreshLayout);
        if (pageIndex == 1) {
            adapter.getData().clear();
            // This cast requires the presenter to report failures as ApiException.
            showEmptyState(R.mipmap.icon_error, ((ApiException) t).getErrorMessage());
        } else {
            // pageIndex is not raised here, so a retry asks for the same page again.
            adapter.loadMoreFail();
        }
    }

    private void showEmptyState(int emptyRes, String msg) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(emptyRes);
        mTxtKong.setText(msg);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestApprovalList();
    }

    @Override
    public void onLoadMoreRequested() {
        requestApprovalList();
    }

    private void requestApprovalList() {
        presenter.loadApprovals(
                userSession.getUserId(),
                companyInfo.getNowProjectId(),
                approvalType,
                approvalState,
                "" + pageIndex
        );
    }

    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) {
            return;
        }
        // Decisions and permission updates reload from page 1. A filter change first reads the
        // type and state saved under mType and mState. Other events are ignored.
        switch (event) {
            case "approval_agree":
            case "approval_refuse":
            case "update_power":
                mRefreshLayout.showRefreshing();
                break;
            case "approval_filter":
                approvalType = preferenceHelper.getString("mType");
                approvalState = preferenceHelper.getString("mState");
                mRefreshLayout.showRefreshing();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approvaled;
    }

}
