/*
 * Shows a paged list of goods records for the current project, with pull-to-refresh, load-more and
 * an empty/error panel. A refresh resets page to 1 and requests it; load-more requests the current
 * page. onSuccess advances page after each good response, so page names the next page to fetch.
 * Results fill the adapter, or show the panel when nothing is listed on page 1, and a tap on the
 * panel starts a new refresh. Tapping a row child opens GetGoodsDetailsActivity for that row.
 */
package com.rallemex.buildcloud.ui.mine;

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
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.PutGoodsPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.mine.adapter.PutGoodsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentGoodsCompent extends BaseLazyFragment<PutGoodsPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.PutGoodsCallback, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    private PutGoodsAdapter goodsAdapter;
    /**
     * Next page to request; stays 0 until the first refresh sets it to 1.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_compent;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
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
        // Keeps load-more from firing while the first results don't fill the screen.
        goodsAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                // The details screen receives type "diver", progress true and the row's detail
                // guid as id.
                intent.putExtra("type", "diver");
                intent.putExtra("progress", true);
                intent.putExtra("id", goodsAdapter.getData().get(position).getDetail_guid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        mRefreshLayout.showRefreshing();
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestPage();

    }

    @Override
    public void onLoadMoreRequested() {
        requestPage();
    }

    private void requestPage() {
        // page goes out as a string, so page 3 becomes "3", with "deplan" as a fixed argument.
        presenter.putGoods(userSession.getUserId(), companyInfo.getNowProjectId(), "deplan", "" + page);
    }


    @Override
    public void onSuccess(PutGoodsBean putGoodsBean) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        if (putGoodsBean.getCode() == 200 && putGoodsBean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            if (page == 1) {
                // A first-page response replaces the list rather than appending to it.
                goodsAdapter.getData().clear();
            }
            page++;
            int size = putGoodsBean.getContent().size();
            // Fewer than 10 items marks the last page: refresh returns 10, page becomes 2 and
            // load-more stays on; page 2 returns 4, page becomes 3 and load-more ends.
            if (size < 10) {
                goodsAdapter.setEnableLoadMore(false);
                goodsAdapter.loadMoreEnd();
            } else {
                goodsAdapter.setEnableLoadMore(true);
                goodsAdapter.loadMoreComplete();
            }
            goodsAdapter.addData(putGoodsBean.getContent());
        } else {
            // The panel only replaces an empty first page; once rows are listed, a failure keeps
            // them and marks load-more failed.
            if (page == 1 && goodsAdapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_kong, putGoodsBean.getMsg());
            } else {
                ToastUtils.showShort(putGoodsBean.getMsg());
                goodsAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mRefreshLayout);
        ApiException apiException = (ApiException) throwable;
        if (page == 1 && goodsAdapter.getData().size() == 0) {
            // Uses the error icon instead of the empty icon, under the same first-page rule as
            // onSuccess.
            showEmptyState(R.mipmap.icon_error, apiException.getErrorMessage());
        } else {
            ToastUtils.showShort( apiException.getErrorMessage());
            goodsAdapter.loadMoreFail();
        }
    }

    /**
     * Hides the list behind the panel; the next good response in onSuccess makes the list visible
     * again.
     */
    private void showEmptyState(int res, String msg) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(res);
        mTxtKong.setText(msg);
    }
}
