/*
 * Shows a paged, pull-to-refresh list of goods records fetched from GoodsDetailsPresenter2 with
 * the "over" argument, and switches to an empty or error panel when there is nothing to show.
 * onRefresh resets page to 1 and calls requestGoods. The presenter answers through onSuccess or
 * onError, which advance page, add rows and tell the adapter whether more pages exist. Reaching
 * the list end calls requestGoods again for the next page. Event-bus strings and taps on the empty
 * panel only start the refresh indicator. The page counter is the one piece of state shared by the
 * request, the callbacks and the load-more path.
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
import com.rallemex.buildcloud.data.bean.shops.GetGoodsBean;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentGetGoodsFinish
        extends BaseLazyFragment<GoodsDetailsPresenter2>
        implements SwipeRefreshLayout.OnRefreshListener,
        ApiCallbacks.GoodsCallback, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefresh;
    /**
     * Number of the next page to request. It stays at 0 until onRefresh sets it to 1, and each
     * successful response raises it by one, so once the first page arrives a load-more asks for
     * page 2.
     */
    private int page;
    private GetGoodsAdapter adapter;

    @Override
    public void onRefresh() {
        page = 1;
        requestGoods();
    }

    private void requestGoods() {
        // The page is sent as a string built by concatenation, so page 3 becomes "3".
        presenter.getGoods(keyStore.getUserId(), cipherHelper.getNowProjectId(), "over", "" + page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_goods_finish;
    }

    @Override
    protected void loadData() {
        // Only starts the refresh indicator; the request itself is sent from onRefresh, which also
        // resets the page.
        mSwipeRefresh.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the component around this fragment and fills its injected fields, among them the
        // presenter that requestGoods calls.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        setupList();
    }

    private void setupList() {
        initRecyclerView(mRecContent);
        adapter = new GetGoodsAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // With this fragment as listener, reaching the end of the list calls onLoadMoreRequested,
        // which requests the current page.
        adapter.setOnLoadMoreListener(this, mRecContent);
        // Stops load-more from firing when the first rows do not fill the list.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // the current user's own deliveries open the details, others open the list
                if (!keyStore.getUserId().equals(FragmentGetGoodsFinish.this.adapter.getData().get(position).getDelivery_guid())) {
                    intent.setClass(getActivity(), GetGoodsListActivity.class);
                } else {
                    intent.setClass(getActivity(), GoodsInformDetailsActivity.class);
                    intent.putExtra("type", "first");
                }
                // Both screens receive the goods id; only the details screen also gets type
                // "first".
                intent.putExtra("goodsId", FragmentGetGoodsFinish.this.adapter.getData().get(position).getGoods_guid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(GetGoodsBean bean) {
        // Skips all view work once the host activity is finishing.
        if (getActivity().isFinishing()) return;
        stopRefresh(mSwipeRefresh);
        if (bean.getCode()==200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            // On a refresh the old rows are cleared before the new ones are added, so page 1
            // replaces the list instead of being appended to it.
            if (page == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // Raised before the end check so the next load-more asks for the following page; after
            // page 1 it requests "2".
            page++;
            // a page with fewer than 10 items is the last one
            if (bean.getContent().size() < 10) {
                // For example, 7 items turn load-more off and show the end footer, while exactly
                // 10 items keep it on.
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            adapter.addData(bean.getContent());
        } else {
            // A rejected answer (a code other than 200, or no content) on an empty first page
            // shows the server message in the empty panel. On later pages it only ends load-more
            // and keeps the rows already shown.
            if (page == 1 && adapter.getData().size() == 0) {
                showEmpty(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void showEmpty(int icon, String text) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(icon);
        mTxtKong.setText(text);
    }

    @Override
    public void onError(Throwable e) {
        // Same finishing guard as in onSuccess.
        if (getActivity().isFinishing()) return;
        stopRefresh(mSwipeRefresh);
        // A failure leaves page unchanged. A failed first load with no rows shows the error panel,
        // while a failed load-more marks the footer as failed and keeps the page for the retry.
        if (page == 1 && adapter.getData().size() == 0) {
            // Expects e to be an ApiException; its message becomes the panel text.
            showEmpty(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestGoods();
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        // Tapping the empty or error panel retries by starting the refresh indicator again.
        mSwipeRefresh.showRefreshing();
    }

    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) return;
        // These four events make the list reload; any other event is ignored.
        switch (event) {
            case "send_get_goods_log_again":
            case "cancel_get_goods_log":
            case "send_get_goods_log":
            case "update_power":
                mSwipeRefresh.showRefreshing();
                break;
        }
    }
}
