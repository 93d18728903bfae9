/*
 * Lists borrow records page by page for the code passed in the intent, "7" or "8", which also
 * picks the title. onRefresh resets pageNo to 1 and calls the presenter, whose onSuccess or
 * onError callback fills the adapter or shows the empty view. Reaching the end of the list asks
 * for the next page with the same code and state. String events from the filter screen and
 * approvals update state or refresh, and onDestroy wipes the shared filter keys.
 */
package com.rallemex.buildcloud.ui.finance.log;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.ApprovalListPresenter;
import com.rallemex.buildcloud.ui.approval.ApprovalFilterActivity;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalListAdapter;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceBorrowLogListActivity extends BaseActivity<ApprovalListPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.AllApprovalListCallback, BaseQuickAdapter.RequestLoadMoreListener
{
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.refresh_layout)
    com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;

    /**
     * Replaced in initData by the "code" extra, which start always supplies. A missing extra would
     * be null, and a switch on a null String throws NullPointerException.
     */
    private String code = "";
    /**
     * The state code sent with each request: "8", the "全部" code of the filter set opened with
     * type 1, until an "approval_filter" event reads the chosen one.
     */
    private String state = "8";
    private ApprovalListAdapter adapter;
    /**
     * The page the next request asks for. It is 0 until onRefresh sets it to 1, then rises by one
     * after each successful page, so once page 1 arrives a load-more request sends "2".
     */
    private int pageNo;

    public static void start(Context context, String code)
    {
        Intent intent = new Intent(context, FinanceBorrowLogListActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_finance_borrow_log_list;
    }

    @Override
    protected void injectComponent(AppComponent appComponent)
    {
        // Builds the activity component with this activity's module; the injection sets presenter
        // and gson, which loadData relies on.
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData()
    {
        code = getIntent().getStringExtra("code");
        // A code other than "7" or "8" matches no case and leaves the title as the layout defined
        // it.
        switch (code)
        {
            case "7":
                mTxtBarTitle.setText("我的借款记录");
                break;
            case "8":
                mTxtBarTitle.setText("单位借款记录");
                break;
        }
        setupBackButton();
        applyTitleBarMargin(mRelTitleBar);
        ViewClicks.addClickListeners(this, mLinKong, mRadioOk);
        initRefresh();
        initRecycler();
    }

    private void initRefresh()
    {
        setRefreshColors(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.showRefreshing();
    }

    private void initRecycler()
    {
        initRecyclerView(mRecContent);
        adapter = new ApprovalListAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(this, mRecContent);
        // When the first page doesn't fill the screen, load-more is switched off so
        // onLoadMoreRequested isn't fired for it.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        // The lambda's adapter parameter hides the field. Child clicks open the details screen
        // with the item's name, status explanation, guid and the fixed "mine_order" tag.
        adapter.setOnItemChildClickListener((adapter, view, i) ->
        {
            AllApprovalListBean.ContentBean bean = (AllApprovalListBean.ContentBean) adapter.getData().get(i);
            FinanceApprovalBxdDetailsActivity.start(this, bean.getName(), bean.getStatue_explain(), "mine_order", bean.getGuid());
        });
        mRecContent.setAdapter(adapter);
    }

    @Override
    public void onRxViewClicked(View view)
    {
        switch (view.getId())
        {
            default:
                break;
            case R.id.lin_kong:
                mRefreshLayout.showRefreshing();
                break;
            case R.id.radio_ok:
                ApprovalFilterActivity.start(this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(AllApprovalListBean data)
    {
        // Results that arrive after the activity starts finishing are dropped, so no views are
        // updated on a closing screen.
        if (isFinishing())
            return;
        stopRefreshing(mRefreshLayout);
        // A response counts as content only with code 200 and a non-null list. A 200 with an empty
        // list still takes this branch: it shows an empty list and disables load-more, since 0 is
        // below 15.
        if (data.getCode() == 200 && data.getContent() != null)
        {
            showContentView();
            if (pageNo == 1)
                adapter.setNewData(data.getContent());
            else
                adapter.addData(data.getContent());
            ++pageNo;
            // A full page is 15 items. If page 2 returns 15, load-more stays on and the next
            // request asks for page 3; if it returns 9, load-more is switched off.
            if (data.getContent().size() < 15)
            {
                adapter.setEnableLoadMore(false);
            }
            else
            {
                adapter.setEnableLoadMore(true);
            }
            adapter.loadMoreComplete();
        }
        else
        {
            // A failed first page replaces the list with the empty view and the server message. A
            // failed later page only ends load-more and keeps the rows already shown.
            if (pageNo == 1)
            {
                showEmptyView(R.mipmap.icon_kong, data.getMsg());
                adapter.getData().clear();
            }
            else
            {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable throwable)
    {
        if (isFinishing())
            return;
        stopRefreshing(mRefreshLayout);
        // pageNo still holds the page that failed, since it only advances on success, so a
        // load-more retry asks for the same page again.
        if (pageNo == 1)
        {
            adapter.getData().clear();
            showEmptyView(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
        }
        else
        {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh()
    {
        pageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested()
    {
        loadData();
    }

    private void loadData()
    {
        // Sends this screen's code, the state code, and the page number converted to a string.
        presenter.loadApprovalList(userPrefs.getUserId(), companyPrefs.getNowProjectId(), code, state, "" + pageNo);
    }

    @Override
    protected void onDestroy()
    {
        // The filter names are shared with the approval lists, so they are cleared on leaving.
        dataRepository.putString("filterState", "");
        dataRepository.putString("filterType", "");
        super.onDestroy();
    }

    @Override
    protected void onStringEvent(String content)
    {
        if (isFinishing())
            return;
        // A chosen filter's state and these three approval events restart loading through the
        // refresh layout, the same way a tap on the empty view does.
        switch (content)
        {
            case "approval_filter":
                state = dataRepository.getString("mState");
                mRefreshLayout.showRefreshing();
                break;
            case "approval_agree":
            case "approval_refuse":
            case "approval_cancel":
                mRefreshLayout.showRefreshing();
                break;
        }
    }
}
