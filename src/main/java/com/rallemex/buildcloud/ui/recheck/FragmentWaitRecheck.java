/*
 * Shows a paged, refreshable list of goods-progress entries awaiting recheck, loaded through
 * GoodsProgressPresenter. Pull-to-refresh sets pageIndex to 1, and load-more keeps the current
 * value; both go through requestPage. The presenter answers through the two onSuccess overloads or
 * onError. The field position remembers the last clicked row, so the audit result and some RxBus
 * actions can remove that row later. pageIndex only advances when a page arrives, so a failed
 * load-more asks for the same page again.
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
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentWaitRecheck extends BaseLazyFragment<GoodsProgressPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsProgressCallback, BaseQuickAdapter.RequestLoadMoreListener {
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
    private GetGoodsProgressAdapter mAdapter;
    /**
     * Page number for the next request. onRefresh sets it to 1 and each successful list response
     * adds one.
     */
    private int pageIndex;
    /**
     * Adapter index of the row last clicked. onSuccess(CommonBean) and onRxEvent remove the row at
     * this index, so it must still point at that row when they run.
     */
    private int position;
    /**
     * detail_guid of the row last clicked, sent to auditDelivery or passed to the details screen.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_check;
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
    protected void loadData() {
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefreshLayout);

        mSwipeRefreshLayout.setOnRefreshListener(this);//刷新监听

        initList();
    }

    private void initList() {
        initRecyclerView(mRecContent);

        mAdapter = new GetGoodsProgressAdapter("ch2", "审核人");
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Keeps load-more switched off while the loaded rows do not fill the RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        mAdapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(mAdapter);

        // Every child click records the row's id and index before the switch, so later removals
        // target the most recently clicked row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            id = mAdapter.getData().get(position).getDetail_guid();
            this.position = position;
            switch (view.getId()) {
                case R.id.btn_goods:
                    // The audit result comes back in onSuccess(CommonBean), which removes the row
                    // at position.
                    presenter.auditDelivery(keyStore.getUserId(),
                            cipherHelper.getNowProjectId(), id);
                    break;
                case R.id.goods_progress_item:
                    Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                    intent.putExtra("type", "check");
                    intent.putExtra("progress", false);
                    intent.putExtra("tag", "check");
                    intent.putExtra("id", id);
                    startActivity(intent);
                    break;
                    default:
                        break;
            }
        });
    }

    private void requestPage() {
        // The current project id fills both the second and third arguments, "ch" and "2" are
        // fixed, and the page goes out as text; for example page 3 is sent as "3".
        presenter.getGoodsProgress(keyStore.getUserId(),
                cipherHelper.getNowProjectId(),
                cipherHelper.getNowProjectId(),
                "ch",
                "2",
                pageIndex + "");
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {
        // Responses can arrive after the host activity starts finishing, and returning here leaves
        // the views untouched.
        if (getActivity().isFinishing())
            return;
        stopRefresh(mSwipeRefreshLayout);
        if (bean.getCode() == 200 && bean.getContent() != null) {
            //正常状态
            mRecContent.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            // On page 1 the old rows are cleared before the new ones are added, so a refresh
            // replaces the list instead of appending to it.
            if (pageIndex == 1)
                mAdapter.getData().clear();
            pageIndex++;
            // A page with fewer than 10 items counts as the last one. For example, 7 items ends
            // load-more, while exactly 10 keeps it on and the next request asks for the following
            // page.
            if (bean.getContent().size() < 10) {//不够一页
                //无需加载下一页
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else {
                //继续加载
                mAdapter.setEnableLoadMore(true);
                mAdapter.loadMoreComplete();
            }
            mAdapter.addData(bean.getContent());
            mAdapter.notifyDataSetChanged();
        } else {
            // A failed code or null content on page 1 with no rows shown puts the server message
            // in the empty view. On any other page it just ends load-more.
            if (pageIndex == 1 && mAdapter.getData().size() == 0) {
                //数据为空
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            } else {
                //异常状态
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Swaps the list for the empty panel. Tapping that panel calls onViewClicked, which starts a
     * refresh again.
     */
    public void showEmptyView(int icon, String msg) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(icon);
        mTxtKong.setText(msg);
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (getActivity().isFinishing())
            return;
        if (bean.getCode() == 200) {
            // The row at the remembered position is removed, and the empty view appears once none
            // are left. An RxBus action is then sent. The toast shows the server message whether
            // or not the code was 200.
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position);
            if (mAdapter.getData().size() == 0)
                showEmptyView(R.mipmap.icon_kong, "暂无待复核清单");
            RxBus.getInstance().send("send_get_goods_log_from_recheck_first");
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable e, int type) {
        if (getActivity().isFinishing())
            return;
        stopRefresh(mSwipeRefreshLayout);
        // When type is 1, the failure is shown in the list: an error empty view if nothing is
        // loaded yet, otherwise a load-more failure. Any other type only shows a toast. e must be
        // an ApiException, because it is cast without a check.
        if (type == 1) {
            if (pageIndex == 1 && mAdapter.getData().size() == 0) {
                //异常状态
                showEmptyView(R.mipmap.icon_error, ((ApiException)e).getErrorMessage());
            } else {
                mAdapter.loadMoreFail();
            }
        } else {
            ToastUtils.showShort(((ApiException)e).getErrorMessage());
        }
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

    @Override
    protected void onRxEvent(String action) {
        if (getActivity().isFinishing())
            return;
        switch (action) {
            case "send_get_goods_log_from_check":
            case "rejected_get_goods_check":
                // The remembered row is dropped from the data first. If that empties the list, the
                // empty view is shown and notifyItemRemoved is skipped. update_power triggers a
                // full refresh instead.
                mAdapter.getData().remove(position);
                if (mAdapter.getData().size() == 0) {
                    showEmptyView(R.mipmap.icon_kong, "暂无待复核清单");
                    break;
                }
                mAdapter.notifyItemRemoved(position);
                break;
            case "update_power":
                mSwipeRefreshLayout.showRefreshing();
                break;
        }
    }
}
