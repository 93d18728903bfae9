/*
 * Shows a paged, pull-to-refresh list of handled approval records for the goods id held by the
 * host GetGoodsListActivity. onRefresh resets pageIndex to 1 and requests a page, and
 * onLoadMoreRequested requests the next one. onSuccess clears the adapter on page 1, appends the
 * rows and advances pageIndex; a page shorter than 10 rows ends paging. Failures show the empty or
 * error panel when the first page is empty, and a load-more failure otherwise.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 审批记录(已处理)
 */
public class FragmentApprovalFinish extends BaseLazyFragment<GoodsProgressPresenter>
        implements SwipeRefreshLayout.OnRefreshListener,
        ApiCallbacks.GoodsProgressCallback,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;

    private GetGoodsProgressAdapter progressAdapter;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void loadData() {
        // Only shows the refresh indicator; the requests themselves go out from onRefresh and
        // onLoadMoreRequested.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupList();
    }

    private void setupList() {
        initRecyclerView(mRecContent);
        progressAdapter = new GetGoodsProgressAdapter("re2", "收货人");
        progressAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Keeps the load-more footer from firing while the first page does not fill the screen.
        progressAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        progressAdapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(progressAdapter);

        progressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.goods_progress_item) {
                    Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                    intent.putExtra("type","delivery");
                    intent.putExtra("progress",true);
                    // The details screen gets the row's detail_guid plus fixed "type" and
                    // "progress" extras.
                    intent.putExtra("id",progressAdapter.getData().get(i).getDetail_guid());
                    startActivity(intent);
                }
            }
        });
    }

    private void loadProgress() {
        presenter.getGoodsProgress(keyStore.getUserId(),
                cipherHelper.getNowProjectId(),((GetGoodsListActivity)getActivity()).goodsId
                ,"de","3",pageIndex + "");
    }

    private int pageIndex;

    @Override
    public void onRefresh() {
        // Restarting at 1 makes onSuccess clear the old rows before it adds the new page.
        pageIndex = 1;
        loadProgress();
    }

    @Override
    public void onSuccess(CommonBean bean) {

    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {
        // Ignores responses once the host activity is finishing.
        if (getActivity().isFinishing()) return;

        stopRefresh(mSwipeRefreshLayout);

        if (bean.getCode() == 200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);

            if (pageIndex == 1) {
                progressAdapter.getData().clear();
            }

            // Advanced after each successful page. Example: a refresh gets 10 rows, so pageIndex
            // becomes 2 and load-more stays on; if page 2 returns 4 rows, pageIndex becomes 3 and
            // paging ends.
            pageIndex++;

            // A page with fewer than 10 rows is taken as the last one.
            if (bean.getContent().size() < 10) {
                progressAdapter.loadMoreEnd();
                progressAdapter.setEnableLoadMore(false);
            } else {
                progressAdapter.setEnableLoadMore(true);
                progressAdapter.loadMoreComplete();
            }

            progressAdapter.addData(bean.getContent());
            progressAdapter.notifyDataSetChanged();
        } else {
            // A failed first load with no rows shows the empty panel; otherwise the loaded rows
            // stay and only the footer reports the end.
            if (pageIndex == 1 && progressAdapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_kong, bean.getMsg());
            } else {
                progressAdapter.loadMoreEnd();
            }
        }
    }

    private void showEmptyState(int drawable, String text) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(drawable);
        mTxtKong.setText(text);
    }

    @Override
    public void onError(Throwable t, int type) {
        if (getActivity().isFinishing()) return;

        stopRefresh(mSwipeRefreshLayout);

        // Same split as in onSuccess: an empty first page shows the error panel, and later pages
        // mark the footer as failed while keeping the loaded rows.
        if (pageIndex == 1 && progressAdapter.getData().size() == 0) {
            showEmptyState(R.mipmap.icon_error, ((ApiException)t).getErrorMessage());
        } else {
            progressAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        // Tapping the empty panel restarts loading from the refresh indicator.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onLoadMoreRequested() {
        loadProgress();
    }

    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) return;

        switch (event) {
            // Either event reloads the list from the refresh indicator.
            case "update_power":
            case "send_get_goods_log_from_check":
                mSwipeRefreshLayout.showRefreshing();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_finish;
    }
}
