package com.rallemex.buildcloud.ui.approval;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.ApprovalListPresenter;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalListAdapter;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 我发起的审批：分页（每页15条），可筛选。与 ApprovalListActivity 同一布局，数据来自 self/filtrateappList。
 */
public class MineSendApprovalActivity extends BaseActivity<ApprovalListPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.AllApprovalListCallback,
        BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView mRecContent;
    private AutoSwipeRefreshLayout mRefreshLayout;
    private TextView mTxtBarTitle;
    private ImageView mImgKong;
    private ApprovalListAdapter approvalAdapter;
    private int pageIndex;
    /**
     * The "全部" codes of the filter set opened with type 1, the set of self/filtrateappList.
     */
    private String typeCode = "6", stateCode = "8";

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_list;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(findViewById(R.id.rel_title_bar));
        setupBackButton();
        mRecContent = findViewById(R.id.rec_content);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mTxtBarTitle = findViewById(R.id.txt_bar_title);
        mImgKong = findViewById(R.id.img_kong);
        RadioButton radioOk = findViewById(R.id.radio_ok);

        radioOk.setVisibility(View.VISIBLE);
        radioOk.setText("筛选");
        mTxtBarTitle.setText("我发起的");
        ViewClicks.addClickListeners(this, radioOk);
        mImgKong.setOnClickListener(v -> mRefreshLayout.showRefreshing());

        initRecyclerView(mRecContent);
        approvalAdapter = new ApprovalListAdapter();
        approvalAdapter.bindToRecyclerView(mRecContent);
        approvalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        approvalAdapter.setOnLoadMoreListener(this, mRecContent);
        approvalAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        approvalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AllApprovalListBean.ContentBean contentBean = (AllApprovalListBean.ContentBean) approvalAdapter.getData().get(position);
            // Type 16 opens the contract as its creator, type 1 the leave as its applicant, every
            // other type the finance form.
            if (contentBean.getType() == 16) {
                MechanicaContractDetailsActivity.start(this, contentBean.getGuid(), "", "2");
            } else if (contentBean.getType() == 1) {
                Intent intent = new Intent(context, LeaveApprovalDetailsActivity.class);
                intent.putExtra("type", contentBean.getStatue_explain());
                intent.putExtra("tag", "mine_order");
                intent.putExtra("leaveId", contentBean.getGuid());
                startActivity(intent);
            } else {
                FinanceApprovalBxdDetailsActivity.start(context, contentBean.getName(),
                        contentBean.getStatue_explain(), "mine_order", contentBean.getGuid());
            }
        });
        mRecContent.setAdapter(approvalAdapter);

        setRefreshColors(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onRxViewClicked(View view) {
        ApprovalFilterActivity.start(this, 1);
    }

    @Override
    protected void onDestroy() {
        // The filter names are shared with ApprovalListActivity, so they are cleared on leaving.
        dataRepository.putString("filterState", "");
        dataRepository.putString("filterType", "");
        super.onDestroy();
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) return;
        switch (event) {
            case "approval_filter":
                typeCode = dataRepository.getString("mType");
                stateCode = dataRepository.getString("mState");
                mRefreshLayout.showRefreshing();
                break;
            case "send_leave":
            case "approval_agree":
            case "approval_refuse":
            case "approval_cancel":
            case "mechanicalrepeal":
            case "mechanicaldelete":
                mRefreshLayout.showRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        requestList();
    }

    private void requestList() {
        presenter.loadApprovalList(loginUser.getUserId(), userSession.getNowProjectId(),
                typeCode, stateCode, "" + pageIndex);
    }

    @Override
    public void onSuccess(AllApprovalListBean bean) {
        if (isFinishing()) return;
        stopRefreshing(mRefreshLayout);
        if (bean.getCode() == 200 && bean.getContent() != null) {
            showContentView();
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
        } else if (pageIndex == 1) {
            approvalAdapter.getData().clear();
            showEmptyView(R.mipmap.icon_kong, bean.getMsg());
        } else {
            approvalAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) return;
        stopRefreshing(mRefreshLayout);
        if (pageIndex == 1) {
            approvalAdapter.getData().clear();
            showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            approvalAdapter.loadMoreFail();
        }
    }
}
