/*
 * Lists approvals for one tab as a paged, pull-to-refresh list. loadData wires up the refresh
 * layout and shows its indicator. onRefresh restarts at page 1 and onLoadMoreRequested asks for
 * the next page, both through the presenter. The presenter's onSuccess or onError then fill the
 * adapter or show the base class's empty view. Base-class events either clear and reload the list
 * or swap in a type and state read from preferences.
 */
package com.rallemex.buildcloud.ui.approval;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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

public class FragmentWaiteApproval extends BaseLazyFragment<ApprovalListPresenter2>
        implements SwipeRefreshLayout.OnRefreshListener,
        ApiCallbacks.ApprovalListCallback,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    private ApprovalListAdapter adapter;
    /**
     * Next page to request: 1 after onRefresh, then one higher for each successful page.
     */
    private int pageIndex;
    private String approvalType = "6";
    /**
     * Defaults only: initData takes the state from the tab argument, and approval_filter reads
     * both values from preferences.
     */
    private String approvalState = "4";

    @Override
    protected void loadData() {
        // The refresh listener is set here rather than in initData, so it is registered only once
        // the lazy load runs.
        setupAndStartRefresh();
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
        // Tapping the empty image retries by showing the refresh indicator.
        mImgKong.setOnClickListener(v -> mRefreshLayout.showRefreshing());
    }

    private void initList() {
        initRecyclerView(mRecContent);

        adapter = new ApprovalListAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(this, mRecContent);
        // Stops load-more from firing when the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // this.adapter is the field; the lambda's own adapter parameter shadows it.
            AllApprovalListBean.ContentBean contentBean = (AllApprovalListBean.ContentBean) this.adapter.getData().get(position);
            // Leave requests open their own detail screen
            if (contentBean.getName().contains("请假")) {
                Intent intent = new Intent(getActivity(), LeaveApprovalDetailsActivity.class);
                intent.putExtra("type", contentBean.getStatue_explain());
                intent.putExtra("tag", "approval_order");
                intent.putExtra("leaveId", contentBean.getGuid());
                startActivity(intent);
            } else {
                // Items whose name lacks the leave text open the finance detail screen with the
                // approval_order tag and the item's guid.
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

    private void setupAndStartRefresh() {
        initSwipeRefresh(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onSuccess(AllApprovalListBean bean) {
        // Skips all UI work once the activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mRefreshLayout);
        if (bean.getCode() == 200 && bean.getContent() != null) {
            hideEmptyView();
            if (pageIndex == 1) {
                adapter.getData().clear();
                // The list is told to redraw because rows were removed from the backing list
                // directly.
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
            adapter.addData(bean.getContent());
            // Fewer than 15 rows marks the last page: with 15 rows load-more stays on, and with 7
            // it is switched off. Either way, loadMoreComplete resets the footer.
            if (bean.getContent().size() < 15) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
            adapter.loadMoreComplete();
        } else {
            // Only a failed first page empties the list and shows the message; later pages just
            // end load-more.
            if (pageIndex == 1) {
                adapter.getData().clear();
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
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
            // Failures must arrive as ApiException for this cast to work.
            showEmptyView(R.mipmap.icon_error, ((ApiException) t).getErrorMessage());
        } else {
            // pageIndex stays the same, so a retry asks again for the page that failed.
            adapter.loadMoreFail();
        }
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
        switch (event) {
            case "approval_agree":
            case "approval_refuse":
            case "update_power":
                // After a decision or a permission update, the old rows are dropped at once,
                // before the reload returns.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mRefreshLayout.showRefreshing();
                break;
            case "approval_filter":
                // The filter values replace the tab argument's state until the next filter event.
                approvalType = preferenceHelper.getString("mType");
                approvalState = preferenceHelper.getString("mState");
                mRefreshLayout.showRefreshing();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waite_approval;
    }

}
