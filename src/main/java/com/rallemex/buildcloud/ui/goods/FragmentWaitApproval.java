/*
 * Shows the paged list of delivery records awaiting approval for the goods id held by the hosting
 * GetGoodsListActivity, and lets the user open or revoke one. A refresh sets pageIndex to 1 and
 * calls the presenter. onSuccess(GetGoodsProgressBean) fills the adapter and advances the page for
 * load-more. A row click stores its position and detail guid, which the revoke dialog's onResult
 * sends and onSuccess(CommonBean) uses to drop that row. Named RxBus events reload or trim the
 * list.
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
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentWaitApproval
    extends BaseLazyFragment<GoodsProgressPresenter>
    implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsProgressCallback, CommonDialog.CommonDialogListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    /**
     * Next page to request. It is reset to 1 by onRefresh and incremented after each successful
     * page, so it holds 2 once the first page is shown.
     */
    private int pageIndex;
    private GetGoodsProgressAdapter approvalAdapter;

    /**
     * Set together with detailGuid in the child-click listener, and read by the revoke path and
     * the "send_get_goods_log_from_check" event.
     */
    private int clickedPosition;

    private String detailGuid;

    /**
     * A single revoke confirmation, created once with this fragment as listener, so its answer
     * arrives in onResult.
     */
    private CommonDialog cancelDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_approval;
    }

    @Override
    protected void loadData() {
        // Only onRefresh and onLoadMoreRequested send requests, so the first load is expected to
        // start through this refresh indicator.
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent
            .builder()
            .appComponent(appComponent)
            .appModule2(new AppModule2(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        initAdapter();

        cancelDialog = new CommonDialog(getActivity(), "是否撤销当前收货清单？", this);
    }


    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mSwipeRefreshLayout.showRefreshing();
    }

    private void initAdapter() {
        initRecyclerView(mRecContent);
        approvalAdapter = new GetGoodsProgressAdapter("de2", "收货人");

        approvalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more is switched off when the first rows don't fill the RecyclerView, and the
        // load-more listener is tied to the same view.
        approvalAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        approvalAdapter.setOnLoadMoreListener(this, mRecContent);

        mRecContent.setAdapter(approvalAdapter);
        approvalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                // Position and guid are stored before the switch, so a later confirmation revokes
                // the row that was tapped.
                detailGuid = approvalAdapter.getData().get(position).getDetail_guid();
                switch (view.getId()) {
                    case R.id.goods_progress_item:
                        // Opens the details screen for this row with type "delivery", progress
                        // false and tag "check".
                        Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                        intent.putExtra("type", "delivery");
                        intent.putExtra("progress", false);
                        intent.putExtra("tag", "check");
                        intent.putExtra("id", detailGuid);
                        startActivity(intent);
                        break;
                    case R.id.btn_goods:
                        // The guards keep the dialog from opening on a finishing activity or
                        // opening twice.
                        if (!getActivity().isFinishing() && cancelDialog != null && !cancelDialog.isShowing()) {
                            cancelDialog.show();
                        }
                        break;
                }
            }
        });
    }

    private void requestGoodsProgress() {
        // Sends the user id, the project id, the host activity's goodsId, the fixed values "de"
        // and "2", and the page as a string. The cast requires the host to be
        // GetGoodsListActivity.
        presenter.getGoodsProgress(keyStore.getUserId(), cipherHelper.getNowProjectId(), ((GetGoodsListActivity) getActivity()).goodsId, "de", "2", pageIndex + "");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestGoodsProgress();
    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }

        stopRefresh(mSwipeRefreshLayout);
        // On code 200 with content, the list is shown and the empty layout hidden. Page 1 clears
        // the old rows, fewer than 10 rows (for example 4) end load-more, and 10 rows keep it on.
        // notifyDataSetChanged then redraws every row.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);

            if (pageIndex == 1) {
                approvalAdapter.getData().clear();
            }

            pageIndex++;

            if (bean.getContent().size() < 10) {
                approvalAdapter.loadMoreEnd();
                approvalAdapter.setEnableLoadMore(false);
            } else {
                approvalAdapter.setEnableLoadMore(true);
                approvalAdapter.loadMoreComplete();
            }

            approvalAdapter.addData(bean.getContent());
            approvalAdapter.notifyDataSetChanged();
        } else {
            // On any other code, an empty first page shows the server message in the empty layout;
            // otherwise the rows stay and load-more is marked ended.
            if (pageIndex == 1 && approvalAdapter.getData().size() == 0) {
                showEmptyLayout(R.mipmap.icon_kong, bean.getMsg());
            } else {
                approvalAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Swaps the list for the empty layout and sets its image and text. Only a successful list
     * response makes the list visible again.
     */
    private void showEmptyLayout(int imgId, String content) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);

        mImgKong.setImageResource(imgId);
        mTxtKong.setText(content);
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }

        // When a revoke succeeds, the clicked row is removed and the empty layout appears if none
        // remain. "cancel_get_goods_log" is then sent on RxBus, and the server message is toasted
        // whatever the code.
        if (bean.getCode() == 200) {
            approvalAdapter.getData().remove(clickedPosition);
            approvalAdapter.notifyItemRemoved(clickedPosition);

            if (approvalAdapter.getData().size() == 0) {
                showEmptyLayout(R.mipmap.icon_kong, "暂无待审核清单");
            }

            RxBus.getInstance().send("cancel_get_goods_log");
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable throwable, int type) {
        if (getActivity().isFinishing()) {
            return;
        }

        stopRefresh(mSwipeRefreshLayout);
        // Type 1 is handled as a list-load failure: an empty first page shows the error, and
        // otherwise load-more shows its failure state. Other types only toast. The throwable is
        // cast to ApiException to read its message.
        if (type == 1) {
            if (pageIndex == 1 && approvalAdapter.getData().size() == 0) {
                showEmptyLayout(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
            } else {
                approvalAdapter.loadMoreFail();
            }
        } else {
            ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestGoodsProgress();
    }

    @Override
    public void onResult(int i, boolean result) {
        if (result) {
            // Revokes the detail guid stored at click time; a declined dialog sends nothing.
            presenter.revokeDelivery(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
        }
    }

    @Override
    protected void onRxEvent(String binder) {
        if (getActivity().isFinishing()) {
            return;
        }

        // Both "again"-style events and "update_power" reload from page 1.
        // "send_get_goods_log_from_check" first removes the clicked row, showing the empty layout
        // if it was the last one, and then reloads as well, so fresh data replaces the list once
        // the request returns.
        switch (binder) {
            case "send_get_goods_log_from_recheck":
            case "send_get_goods_log_again":
                mSwipeRefreshLayout.showRefreshing();
                break;
            case "send_get_goods_log_from_check":
                approvalAdapter.getData().remove(clickedPosition);
                if (approvalAdapter.getData().size() == 0) {
                    showEmptyLayout(R.mipmap.icon_kong, "暂无待审核核清单");
                } else {
                    approvalAdapter.notifyItemRemoved(clickedPosition);
                }
                mSwipeRefreshLayout.showRefreshing();
                break;
            case "update_power":
                mSwipeRefreshLayout.showRefreshing();
                break;
        }
    }
}
