/*
 * Shows a paged list of goods-receipt records that GoodsProgressPresenter fetches with the "de"
 * and "1" arguments, and lets the user open a record or revoke it after confirming. A
 * pull-to-refresh resets page to 1 and calls requestList, and each load-more calls it again with
 * the page that onSuccess advanced. A tap stores the row's position and detail_guid in fields.
 * onResult, onSuccess(CommonBean) and onRxEvent read those fields later, so they all act on the
 * most recently tapped row. A successful revoke sends "cancel_get_goods_log" over RxBus, and some
 * incoming events refresh the list or drop the tapped row.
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
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentWaitApprovaled extends BaseLazyFragment<GoodsProgressPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsProgressCallback, CommonDialog.CommonDialogListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * page is the next page number to request. It stays 0 until onRefresh sets it to 1. position
     * is the index of the last tapped row, shared by the tap handler, onSuccess(CommonBean) and
     * onRxEvent.
     */
    private int page, position;
    private CommonDialog cancelDialog;
    /**
     * Set on every row tap and read by onResult, so a confirmed revoke targets the row tapped
     * last.
     */
    private String detailGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_approvaled;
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
        // Built once per view setup with this fragment as its listener, so the user's answer
        // arrives in onResult.
        cancelDialog = new CommonDialog(getActivity(), "是否撤销当前收货清单？", this);
    }

    private void setupRecyclerAdapter() {
        initRecyclerView(mRecContent);
        adapter = new GetGoodsProgressAdapter("de1", "收货人");
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter is attached to the RecyclerView with this fragment as its load-more
        // listener, so scrolling to the end calls onLoadMoreRequested.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Position and guid are stored before the switch, so both branches and the later async
            // callbacks see the same row.
            this.position = position;
            detailGuid = adapter.getData().get(position).getDetail_guid();
            switch (view.getId()) {
                case R.id.goods_progress_item:
                    Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                    intent.putExtra("type", "delivery");
                    intent.putExtra("id", detailGuid);
                    intent.putExtra("tag", "recheck");
                    intent.putExtra("progress", false);
                    startActivity(intent);
                    break;
                case R.id.btn_goods:
                    // The dialog is only shown while the activity is alive. The isShowing check
                    // keeps repeated taps from stacking it.
                    if (!getActivity().isFinishing() && cancelDialog != null) {
                        if (!cancelDialog.isShowing()) {
                            cancelDialog.show();
                        }
                    }
                    break;
            }
        });
    }

    private void requestList() {
        // The host activity must be a GetGoodsListActivity because its goodsId is read through a
        // cast. page is sent as a decimal string, for example "2" for the second page.
        presenter.getGoodsProgress(keyStore.getUserId(), cipherHelper.getNowProjectId(), ((GetGoodsListActivity) getActivity()).goodsId, "de", "1", page + "");
    }

    @Override
    protected void loadData() {
        // The refresh indicator is shown here instead of calling requestList directly.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {
        // Responses that arrive after the activity starts finishing are dropped before any view is
        // touched.
        if (getActivity().isFinishing()) return;
        stopRefresh(mSwipeRefreshLayout);
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            // Page 1 replaces the list and later pages append. For example, a refresh sends "1",
            // this clears old rows and page becomes 2, so the next load-more asks for "2".
            if (page == 1) {
                adapter.getData().clear();
            }
            page++;
            // A page with fewer than 10 items counts as the last one. For example, 7 items end
            // load-more and disable it, while exactly 10 keep it enabled.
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
            // A failed code with nothing loaded yet shows the empty view with the server message.
            // Otherwise only load-more is ended, and the existing rows stay visible.
            if (page == 1 && adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    public void showEmptyView(int img, String txt) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(img);
        mTxtKong.setText(txt);
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (getActivity().isFinishing()) return;
        if (bean.getCode() == 200) {
            // The revoked row is removed at the stored tap position. When the last one goes, the
            // empty view replaces the list.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, "暂无待复核清单");
            }
            // FragmentWaitSend refreshes when it receives this event.
            RxBus.getInstance().send("cancel_get_goods_log");
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable throwable, int type) {
        if (getActivity().isFinishing()) return;
        stopRefresh(mSwipeRefreshLayout);
        // Type 1 errors are handled like list failures: an error empty view if nothing is loaded,
        // otherwise a failed load-more. All other types only show a toast.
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

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        // Tapping the empty or error view retries by showing the refresh indicator again.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSuccess clear the adapter before it adds the new rows.
        page = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        requestList();
    }

    @Override
    public void onResult(int event, boolean result) {
        if (result) {
            // A false result, meaning the dialog was declined, sends nothing.
            presenter.revokeDelivery(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
        }
    }

    @Override
    protected void onRxEvent(String eventCode) {
        if (getActivity().isFinishing()) return;
        switch (eventCode) {
            case "update_power":
            case "send_get_goods_log_again":
                mSwipeRefreshLayout.showRefreshing();
                break;
            case "send_get_goods_log_from_recheck":
                // The row at the last tapped position is removed without a new request. The size
                // check avoids removing from an empty list.
                if (adapter.getData().size() > 0) {
                    adapter.getData().remove(position);
                }
                if (adapter.getData().size() == 0) {
                    showEmptyView(R.mipmap.icon_kong, "暂无待复核清单");
                } else {
                    adapter.notifyItemRemoved(position);
                }
                break;
        }
    }
}
