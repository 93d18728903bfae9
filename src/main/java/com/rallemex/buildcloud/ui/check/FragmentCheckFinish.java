/*
 * Shows a paged, pull-to-refresh list of goods progress records fetched with the "re" and "2"
 * filter, and lets the user open a record or commit a recheck on it. A refresh sets pageIndex to
 * 1, each accepted page response advances it, and load-more requests reuse its current value. An
 * item click stores detailGuid and clickedPosition; the CommonBean response later reads
 * clickedPosition to drop that row. Every presenter callback and bus event returns early once the
 * hosting activity is finishing. Failures either fill the whole screen with an empty or error
 * panel or only mark the adapter's load-more footer.
 */
package com.rallemex.buildcloud.ui.check;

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
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsProgressCallback;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsProgressAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentCheckFinish extends BaseLazyFragment<GoodsProgressPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, GoodsProgressCallback, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Created in initList, so initData must run before any callback that reads it.
     */
    private GetGoodsProgressAdapter adapter;
    /**
     * Next page number to send. onRefresh sets it to 1 and each accepted page adds one, so after
     * two full pages it holds 3.
     */
    private int pageIndex;
    /**
     * Both this and clickedPosition are overwritten by every item click, whichever child was
     * tapped. If a second click comes before the commit reply, the reply removes the newer
     * position.
     */
    private String detailGuid;
    private int clickedPosition;

    /**
     * Starts the layout's auto refresh. The listener registered in initData is onRefresh, which
     * resets the page counter and requests page 1.
     */
    @Override
    protected void loadData() {
        mSwipeRefreshLayout.autoRefresh();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    /**
     * The refresh listener is registered before the list is built, and loadData depends on it.
     */
    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initList();
    }

    private void initList() {
        initRecyclerView(mRecContent);
        adapter = new GetGoodsProgressAdapter("re2", "复核人");
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Keeps load-more off while the first page does not fill the RecyclerView.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row through the fragment's adapter field, not the callback parameter
                // of the same name.
                detailGuid = FragmentCheckFinish.this.adapter.getData().get(position).getDetail_guid();
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.goods_progress_item:
                        // Opens the detail screen in recheck mode with progress set to true. The
                        // waiting list sends false here.
                        Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                        intent.putExtra("type", "recheck");
                        intent.putExtra("progress", true);
                        intent.putExtra("tag", "recheck");
                        intent.putExtra("id", detailGuid);
                        startActivity(intent);
                        break;
                    case R.id.btn_goods:
                        // The reply arrives in onSuccess(CommonBean), which removes the row at
                        // clickedPosition.
                        presenter.commitRecheck(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void requestPage() {
        // The page number is sent as a string. "re" and "2" select this list's records, and the
        // project id fills two parameters.
        presenter.getGoodsProgress(keyStore.getUserId(), cipherHelper.getNowProjectId(), cipherHelper.getNowProjectId(), "re", "2", pageIndex + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_check;
    }

    /**
     * A tap on the empty or error panel retries from page 1.
     */
    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mSwipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onSuccess(GetGoodsProgressBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mSwipeRefreshLayout);
        // A non-200 code or missing content on a first page with no rows puts the server message
        // in the empty panel. Otherwise the load-more footer is closed, and rows already shown
        // stay.
        if (bean.getCode() != 200 || bean.getContent() == null) {
            if (pageIndex == 1 && adapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Undoes an earlier empty or error state before new rows are added.
        mRecContent.setVisibility(View.VISIBLE);
        mLinKong.setVisibility(View.GONE);
        // Clearing happens here, when the response arrives, so old rows stay visible during a
        // refresh and page 1 replaces them instead of being appended.
        if (pageIndex == 1) {
            adapter.getData().clear();
        }
        pageIndex++;
        // Fewer than 10 rows marks the last page. With 7 rows load-more ends and is disabled. With
        // 10 it stays enabled, and the next scroll requests the counter that was just incremented.
        if (bean.getContent().size() < 10) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreComplete();
        }
        adapter.addData(bean.getContent());
        adapter.notifyDataSetChanged();
    }

    private void showEmptyState(int icon, String msg) {
        mRecContent.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(icon);
        mTxtKong.setText(msg);
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }
        if (bean.getCode() == 200) {
            adapter.getData().remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);
            if (adapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_kong, "暂无已复核清单");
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
        if (type == 1) {
            if (pageIndex == 1 && adapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
            } else {
                adapter.loadMoreFail();
            }
        } else {
            ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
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
        if (getActivity().isFinishing()) {
            return;
        }
        switch (action) {
            case "update_power":
            case "send_get_goods_log_from_recheck":
                mSwipeRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }
}
