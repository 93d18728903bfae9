/*
 * Shows a paged, pull-to-refresh list of goods log entries loaded by GoodsLogPresenter with the
 * "over" argument, and falls back to an empty or error panel. onRefresh resets page to 1 and calls
 * requestGoods. The presenter replies to onSuccess or onError, which replace or extend the adapter
 * rows, advance page, and enable or end load-more. Reaching the list end calls requestGoods with
 * the advanced page. Tapping a row opens a progress screen for its goods, and event-bus strings or
 * taps on the empty panel only start the refresh indicator.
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
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogBean;
import com.rallemex.buildcloud.presenter.GoodsLogPresenter;
import com.rallemex.buildcloud.ui.goods.adapter.GetFinishGoodsLogAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.rallemex.buildcloud.error.ApiException;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentGoodsFinish extends BaseLazyFragment<GoodsLogPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsLogCallback,
        BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    private GetFinishGoodsLogAdapter adapter;
    /**
     * 0 until the first refresh sets it to 1; each successful response adds one.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_finish;
    }

    @Override
    protected void loadData() {
        // Only starts the indicator; the request itself is sent from onRefresh.
        mRefreshLayout.showRefreshing();
    }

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
        initSwipeRefresh(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        setupList();
    }

    private void setupList() {
        initRecyclerView(mRecContent);
        adapter = new GetFinishGoodsLogAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(this, mRecContent);
        // No load-more until the rows overflow the visible list.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GetGoodsProgressActivity.class);
                intent.putExtra("type", "again");
                // The goods id is read from the row's getPublicX object, and this screen always
                // gets type "again".
                intent.putExtra("goodsId", FragmentGoodsFinish.this.adapter.getData().get(position).getPublicX().getGoods_guid());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestGoods();
    }

    private void requestGoods() {
        // The page is sent as text, so page 2 becomes "2".
        presenter.loadGoodsLog(keyStore.getUserId(), cipherHelper.getNowProjectId(), "over", "" + page);
    }

    @Override
    public void onLoadMoreRequested() {
        requestGoods();
    }

    @Override
    public void onSuccess(GetGoodsLogBean bean) {
        // Nothing is updated once the host activity is finishing.
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        if (bean.getCode()==200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            // A refresh clears the old rows first, so page 1 replaces the list.
            if (page == 1) { adapter.getData().clear(); adapter.notifyDataSetChanged(); }
            // After page 1 arrives, page becomes 2, which the next load-more requests.
            page++;
            // a page with fewer than 10 items is the last one
            if (bean.getContent().size() < 10) {
                // For example, 9 entries stop paging, while a full page of 10 keeps it enabled.
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            adapter.addData(bean.getContent());
        } else {
            // A non-200 code or null content on an empty first page shows the server message;
            // otherwise only the end footer appears and the existing rows stay.
            if (page == 1 && adapter.getData().size() == 0) {
                showEmpty(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        // Failures do not advance page. A first load with no rows shows the error panel, while a
        // failed load-more marks the footer as failed so the same page can be retried.
        if (page == 1 && adapter.getData().size() == 0) {
            // Expects e to be an ApiException; its message is shown in the panel.
            showEmpty(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            adapter.loadMoreFail();
        }
    }

    private void showEmpty(int icon, String text) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(icon);
        mTxtKong.setText(text);
    }

    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) return;
        switch (event) {
            // Only these three events reload the log; others are ignored.
            case "finish_get_goods_log":
            case "end_get_goods":
            case "update_power":
                mRefreshLayout.showRefreshing();
                break;
        }
    }

}
