/*
 * Shows a paged list of goods-receipt records fetched through requestList and refreshed with the
 * same page-1 reset and 10-item last-page rule as the other goods tabs. A row tap opens
 * GoodsInformDetailsActivity, sends a recheck, or opens a delete confirmation. Each tap stores the
 * row's position and detail_guid for onResult and onSuccess(CommonBean) to use later. A code-200
 * CommonBean removes the stored row and sends "send_get_goods_log_again", which
 * FragmentWaitApprovaled answers by refreshing. Several RxBus events, including
 * "cancel_get_goods_log" from that fragment, make this list reload.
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
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Tab list filled with the "de" and "4" arguments. btn_goods sends commitRecheck straight
 * away, and only btn_delete_goods asks for confirmation first.
 */
public class FragmentWaitSend extends BaseLazyFragment<GoodsProgressPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsProgressCallback, CommonDialog.CommonDialogListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * page is the next page to request, reset to 1 by onRefresh. position is the index of the last
     * tapped row, which onSuccess(CommonBean) removes.
     */
    private int page, position;
    private CommonDialog cancelDialog;
    /**
     * Holds the guid of the last tapped row for the deferred delete in onResult.
     */
    private String detailGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waite_send;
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
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerAdapter();
        // The dialog's answer comes back through onResult because this fragment is its listener.
        cancelDialog = new CommonDialog(getActivity(), "是否确认删除该收货订单？", this);
    }

    private void setupRecyclerAdapter() {
        initRecyclerView(mRecContent);
        adapter = new GetGoodsProgressAdapter("de4", "收货人");
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // The guid and position are stored before any branch runs, so both the immediate
            // recheck and a later delete use the tapped row.
            detailGuid = adapter.getData().get(position).getDetail_guid();
            this.position = position;
            switch (view.getId()) {
                case R.id.goods_progress_item:
                    Intent intent = new Intent(getActivity(), GoodsInformDetailsActivity.class);
                    intent.putExtra("type", "again");
                    intent.putExtra("personType", "delivery");
                    // The details screen gets the guid under "goodsId", taken from the same row as
                    // detailGuid.
                    intent.putExtra("goodsId", adapter.getData().get(position).getDetail_guid());
                    startActivity(intent);
                    break;
                case R.id.btn_goods:
                    // The request goes out without confirmation. Its result comes back through
                    // this fragment's presenter callbacks.
                    presenter.commitRecheck(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
                    break;
                case R.id.btn_delete_goods:
                    // Unlike the revoke dialog in FragmentWaitApprovaled, this check doesn't look
                    // at whether the activity is finishing.
                    if (cancelDialog != null) {
                        if (!cancelDialog.isShowing()) {
                            cancelDialog.show();
                        }
                    }
                    break;
            }
        });
    }

    private void requestList() {
        // The host activity must be a GetGoodsListActivity, because goodsId is read through a
        // cast. page is sent as text, for example "1" right after a refresh.
        presenter.getGoodsProgress(keyStore.getUserId(), cipherHelper.getNowProjectId(), ((GetGoodsListActivity) getActivity()).goodsId, "de", "4", page + "");
    }

    @Override
    protected void loadData() {
        // Loading starts by showing the refresh indicator, not by requesting directly.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mSwipeRefreshLayout);
        // Only code 200 with non-null content fills the list. Anything else goes to the empty view
        // or ends load-more.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            // Page 1 replaces the rows and page advances after each success. For example, "1"
            // clears and loads, then the next load-more sends "2".
            if (page == 1) {
                adapter.getData().clear();
            }
            page++;
            // Fewer than 10 items means no more pages. For example, 3 items end and disable
            // load-more, while 10 leave it on for another request.
            if (bean.getContent().size() < 10) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            adapter.addData(bean.getContent());
            adapter.notifyDataSetChanged();
        } else {
            if (page == 1 && adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (getActivity().isFinishing()) return;
        if (bean.getCode() == 200) {
            // The row is removed at the position stored by the last tap, and the empty view
            // appears once none are left.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, "暂无待提交清单");
            }
            // FragmentWaitApprovaled refreshes when it receives this event.
            RxBus.getInstance().send("send_get_goods_log_again");
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable throwable, int type) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mSwipeRefreshLayout);
        // Type 1 failures show the error view if the list is empty, or mark load-more as failed.
        // Other types only show a toast.
        if (type == 1) {
            if (page == 1 && adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
            } else {
                adapter.loadMoreFail();
            }
        } else {
            ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
        }
    }

    public void showEmptyView(int img, String txt) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(img);
        mTxtKong.setText(txt);
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        // Tapping the empty or error view retries the load.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the next onSuccess clear the adapter first.
        page = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        requestList();
    }

    @Override
    protected void onRxEvent(String eventCode) {
        if (getActivity().isFinishing()) return;
        // Each listed event only re-runs the first-page load. Other event codes are ignored.
        switch (eventCode) {
            case "send_get_goods_log":
            case "update_power":
            case "send_get_goods_log_from_check":
            case "send_get_goods_log_from_recheck":
            case "cancel_get_goods_log":
                mSwipeRefreshLayout.showRefreshing();
                break;
        }
    }

    @Override
    public void onResult(int event, boolean result) {
        if (result) {
            // Only a confirmed delete dialog sends deleteDelivery, for the detailGuid stored
            // at tap time.
            presenter.deleteDelivery(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
        }
    }
}
