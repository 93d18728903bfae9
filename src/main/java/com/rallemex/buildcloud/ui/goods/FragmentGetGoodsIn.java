/*
 * Shows a paged, pull-to-refresh list of goods records from GoodsDetailsPresenter2, requested with
 * the "list" argument. onRefresh resets page to 1 and sends the request. The presenter's
 * callbacks, onSuccess and onError, clear or extend the adapter rows, advance page and turn
 * load-more on or off. Reaching the list end requests the next page with the same counter. Empty
 * and error states go through showEmptyView and hideEmptyView, not through panels bound here.
 * Event-bus strings and taps on lin_kong only start the refresh indicator.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsBean;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentGetGoodsIn
        extends BaseLazyFragment<GoodsDetailsPresenter2>
        implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsCallback,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    /**
     * Next page to request: 0 until the first onRefresh sets it to 1, then one higher after every
     * successful response.
     */
    private int page;
    private GetGoodsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_goods_in;
    }

    @Override
    protected void loadData() {
        // Only shows the indicator; the request goes out from onRefresh with page reset to 1.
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
        adapter = new GetGoodsAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(this, mRecContent);
        // Prevents a load-more call when the first rows do not fill the list.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // the current user's own deliveries open the details, others open the list
                if (!keyStore.getUserId().equals(FragmentGetGoodsIn.this.adapter.getData().get(position).getDelivery_guid())) {
                    intent.setClass(getActivity(), GetGoodsListActivity.class);
                } else {
                    intent.setClass(getActivity(), GoodsInformDetailsActivity.class);
                    intent.putExtra("type", "first");
                }
                // The goods id goes to either screen; type "first" is added only for the details
                // screen.
                intent.putExtra("goodsId", FragmentGetGoodsIn.this.adapter.getData().get(position).getGoods_guid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestGoods();
    }


    @Override
    public void onSuccess(GetGoodsBean bean) {
        // No view is touched once the host activity is finishing.
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        if (bean.getCode()==200 && bean.getContent() != null) {
            hideEmptyView();
            // Clearing before addData makes a refresh replace the rows rather than add to them.
            if (page == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // Advanced before the size check, so after page 1 succeeds the next load-more requests
            // "2".
            page++;
            // a page with fewer than 10 items is the last one
            if (bean.getContent().size() < 10) {
                // For example, 4 rows end paging here, while 10 rows leave load-more enabled.
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            adapter.addData(bean.getContent());
        } else {
            // A non-200 code or missing content with no rows yet shows the server message; once
            // rows exist it only marks the end of the list.
            if (page == 1 && adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        // Failures leave page unchanged. A failed first load with no rows shows the error icon,
        // and a failed load-more flags the footer so the same page can be retried.
        if (page == 1 && adapter.getData().size() == 0) {
            // Expects e to be an ApiException.
            showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            adapter.loadMoreFail();
        }
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        // Tapping the empty area reloads the whole list.
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onLoadMoreRequested() {
        requestGoods();
    }

    private void requestGoods() {
        // The page number is sent as text, e.g. "2" for page 2.
        presenter.getGoods(keyStore.getUserId(), cipherHelper.getNowProjectId(), "list", "" + page);
    }


    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) return;
        // Only these events reload the list; others are ignored.
        switch (event) {
            case "send_get_goods_log_again":
            case "cancel_get_goods_log":
            case "send_get_goods_log":
            case "update_power":
                mRefreshLayout.showRefreshing();
                break;
        }
    }

}
