/*
 * Shows a paged list of goods-progress entries fetched through GoodsProgressPresenter, with
 * pull-to-refresh and load-more. A refresh sets page to 1 and requests it. Each successful reply
 * clears the rows when on page 1, appends the content, and advances page; fewer than 10 entries
 * ends load-more. A row's button calls commitCheck, and a successful reply removes that row and
 * posts an RxBus event. Tapping the row opens GetGoodsDetailsActivity, while some RxBus events and
 * taps on the empty panel restart the refresh.
 */
package com.rallemex.buildcloud.ui.recheck;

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
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentRecheckFinish extends BaseLazyFragment<GoodsProgressPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsProgressCallback, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefreshLayout;


    private GetGoodsProgressAdapter adapter;
    /**
     * Page number for the next request. It stays 0 until onRefresh sets it to 1, and rises by one
     * after each successful page.
     */
    private int page;
    /**
     * clickedPosition and detailGuid remember the pressed row so that onSuccess(CommonBean) knows
     * which row to remove. A second press before the reply arrives overwrites them.
     */
    private int clickedPosition;
    private String detailGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_check;
    }

    @Override
    protected void loadData() {
        // Every reload in this class calls showRefreshing rather than requestPage directly; the
        // reset of page to 1 happens only in onRefresh.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData() {

        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        initList();
    }

    private void initList() {

        initRecyclerView(mRecContent);

        // Rows come from GetGoodsProgressAdapter, built with the fixed strings passed here.
        adapter = new GetGoodsProgressAdapter("ch3", "审核人");

        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnLoadMoreListener(this, mRecContent);

        mRecContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes this fragment's adapter data, read through the field rather
                // than the callback parameter.
                detailGuid = FragmentRecheckFinish.this.adapter.getData().get(position).getDetail_guid();
                clickedPosition = position;

                switch (view.getId()) {
                    case R.id.btn_goods:
                        // The reply arrives in onSuccess(CommonBean), which removes the row at
                        // clickedPosition.
                        presenter.commitCheck(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
                        break;
                    case R.id.goods_progress_item:

                        Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                        intent.putExtra("type", "check");
                        intent.putExtra("progress", true);
                        intent.putExtra("tag", "check");
                        intent.putExtra("id", detailGuid);
                        startActivity(intent);

                        break;
                }
            }
        });

    }

    private void requestPage() {

        // The current project id is passed for two arguments, "ch" and "3" are fixed, and page is
        // sent as text, so page 2 becomes "2".
        presenter.getGoodsProgress(keyStore.getUserId(), cipherHelper.getNowProjectId(), cipherHelper.getNowProjectId(), "ch", "3", "" + page);
    }

    @Override
    protected void onRxEvent(String s) {

        // Replies and events can arrive after the activity has begun finishing; returning early
        // stops view updates at that point.
        if (getActivity().isFinishing()) return;

        switch (s) {
            case "update_power":
            case "send_get_goods_log_from_check":
                mSwipeRefreshLayout.showRefreshing();
                break;
        }
    }


    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {

        if (getActivity().isFinishing()) return;

        // The spinner is stopped before branching, so it ends whatever this reply contains.
        stopRefresh(mSwipeRefreshLayout);

        if (bean.getCode() == 200 && bean.getContent() != null) {

            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);

            // Page 1 means a refresh, so old rows are dropped before the new ones are added; later
            // pages only append.
            if (page == 1) {
                adapter.getData().clear();//清空item
            }
            page++;

            // A full page is taken to be 10 items. With 10 items, load-more stays on for the next
            // page; with 7, the list is marked finished.
            if (bean.getContent().size() < 10) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }

            adapter.addData(bean.getContent());
            // Redraws the whole list, which also covers the rows cleared above on a refresh.
            adapter.notifyDataSetChanged();

        } else if (page == 1 && adapter.getData().size() == 0) {
            // A failed or empty reply on an empty first page puts the server message in the
            // empty-state panel.
            showEmptyState(R.mipmap.icon_kong, bean.getMsg());
        } else {
            // When rows are already shown, a non-200 code or null content only ends load-more and
            // keeps the existing rows.
            adapter.loadMoreEnd();
        }

    }

    private void showEmptyState(int id, String msg) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(id);
        mTxtKong.setText(msg);
    }

    @Override
    public void onSuccess(CommonBean bean) {

        if (getActivity().isFinishing()) return;

        if (bean.getCode() == 200) {
            // Removes the remembered row from the data and then animates its removal.
            adapter.getData().remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);

            if (adapter.getData().size() == 0) {
                // Once the last row is removed, the list is hidden in favour of the empty panel
                // with a fixed message.
                showEmptyState(R.mipmap.icon_kong, "暂无已复核清单");
            }

            // Posts "cancel_get_goods_log" for other subscribers; this fragment itself reacts only
            // to the two strings in onRxEvent.
            RxBus.getInstance().send("cancel_get_goods_log");
        }
        // The toast is shown on both success and failure codes.
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable error, int code) {

        if (getActivity().isFinishing()) return;

        stopRefresh(mSwipeRefreshLayout);

        // Code 1 is treated as a load failure: an empty first page shows the error panel,
        // otherwise load-more is marked failed. Any other code only shows a toast.
        if (code == 1) {

            if (page == 1 && adapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_error, ((ApiException) error).getErrorMessage());
            } else {
                adapter.loadMoreFail();
            }

        } else {
            ToastUtils.showShort(((ApiException) error).getErrorMessage());
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page here is what makes onSuccess clear the old rows when the reply arrives.
        this.page = 1;
        requestPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which was already advanced after the previous success. A failed
        // load-more leaves page unchanged, so a retry asks for the same page.
        requestPage();
    }
}
