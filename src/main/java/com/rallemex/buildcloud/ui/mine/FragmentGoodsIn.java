/*
 * Shows a paged list of goods-in records for the signed-in user's current project, with
 * pull-to-refresh and load-more. A refresh calls onRefresh, which resets pageIndex to 1; reaching
 * the list end calls onLoadMoreRequested. Both send the current pageIndex to the presenter through
 * requestPage. The presenter answers through onSuccess or onError. Those two methods either fill
 * the adapter and advance pageIndex, or show an empty view or a toast. pageIndex is the only
 * paging state, shared by all these paths.
 */
package com.rallemex.buildcloud.ui.mine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.PutGoodsPresenter;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.mine.adapter.PutGoodsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentGoodsIn extends BaseLazyFragment<PutGoodsPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.PutGoodsCallback, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;

    /**
     * Holds every row loaded so far; rows from each successful page are appended to its data list.
     */
    private PutGoodsAdapter goodsAdapter;
    /**
     * Next page number to request; set to 1 by a refresh and raised by one after each successful
     * response.
     */
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_in;
    }

    @Override
    protected void loadData() {
        // Shows the refresh spinner as the fragment's first load.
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
        initList();
    }


    private void initList() {
        initRecyclerView(mRecContent);
        goodsAdapter = new PutGoodsAdapter();
        goodsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        goodsAdapter.setOnLoadMoreListener(this, mRecContent);
        // Turns load-more off while the rows do not fill the RecyclerView, so a short first page
        // does not fire a load-more request at once.
        goodsAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on a row's child view opens the details screen for that row, passing its
                // detail_guid as "id".
                Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                intent.putExtra("type", "diver");
                intent.putExtra("progress", true);
                intent.putExtra("id", goodsAdapter.getData().get(position).getDetail_guid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(PutGoodsBean bean) {
        // Drops the response if the host activity is closing, so no views are touched after it
        // goes away.
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        if (bean.getCode() == 200 && bean.getContent() != null) {
            hideEmptyView();
            // On the first page, old rows are cleared before the new ones are added, so a refresh
            // replaces the list instead of appending to it.
            if (pageIndex == 1) {
                goodsAdapter.getData().clear();
            }
            // The page number advances only on success, so a failed load-more asks for the same
            // page again.
            pageIndex++;
            // Page size is taken as 10: a page of 7 rows ends load-more, while a full page of 10
            // leaves it on for the next request.
            if (bean.getContent().size() < 10) {
                goodsAdapter.setEnableLoadMore(false);
                goodsAdapter.loadMoreEnd();
            } else {
                goodsAdapter.setEnableLoadMore(true);
                goodsAdapter.loadMoreComplete();
            }
            goodsAdapter.addData(bean.getContent());
        } else {
            // An empty view appears only when the first page fails and nothing is shown yet.
            // Otherwise the rows already shown stay, and the failure is reported by toast and
            // load-more failure.
            if (pageIndex == 1 && goodsAdapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            } else {
                ToastUtils.showShort(bean.getMsg());
                goodsAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        if (pageIndex == 1 && goodsAdapter.getData().size() == 0) {
            // Expects e to be an ApiException, whose message fills the error view or the toast.
            showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            ToastUtils.showShort(((ApiException) e).getErrorMessage());
            goodsAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        // Tapping the empty view starts another refresh.
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestPage();
    }

    @Override
    public void onLoadMoreRequested() {
        requestPage();
    }

    private void requestPage() {
        // Sends the user id, the current project id, the fixed "plan" argument and pageIndex as a
        // string.
        presenter.putGoods(userSession.getUserId(), companyInfo.getNowProjectId(), "plan", "" + pageIndex);
    }
}
