/*
 * Shows the paged list of goods progress records still waiting for a check, fetched with the "re"
 * and "1" filter, with pull-to-refresh and load-more. Opening a row or tapping its button records
 * detailGuid and clickedPosition. The button sends commitCheck, and a successful reply removes
 * that row and posts a bus event. Bus events from other screens can also remove the last clicked
 * row or force a reload from page 1. Every callback and bus handler returns early once the hosting
 * activity is finishing.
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

public class FragmentWaitCheck extends BaseLazyFragment<GoodsProgressPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, GoodsProgressCallback, BaseQuickAdapter.RequestLoadMoreListener{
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
     * Built in initList, so initData has to run before any presenter callback or bus event reads
     * it.
     */
    private GetGoodsProgressAdapter adapter;
    /**
     * Page number for the next request. onRefresh resets it to 1 and each accepted page increments
     * it, so a refresh followed by one full page leaves 2.
     */
    private int pageIndex;
    /**
     * Both this and clickedPosition hold the last tapped row. The commit reply and the removal bus
     * events all act on clickedPosition, so they depend on that click having happened.
     */
    private String detailGuid;
    private int clickedPosition;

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

    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initList();
    }

    private void initList() {
        initRecyclerView(mRecContent);
        adapter = new GetGoodsProgressAdapter("re1", "复核人");
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more stays off while the first page is shorter than the visible list.
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        adapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the fragment's adapter field, which the parameter named adapter shadows.
                // Both fields are set for any child click, even one the switch ignores.
                detailGuid = FragmentWaitCheck.this.adapter.getData().get(position).getDetail_guid();
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.goods_progress_item:
                        // Opens the detail screen in recheck mode with progress false.
                        Intent intent = new Intent(getActivity(), GetGoodsDetailsActivity.class);
                        intent.putExtra("type", "recheck");
                        intent.putExtra("progress", false);
                        intent.putExtra("tag", "recheck");
                        intent.putExtra("id", detailGuid);
                        startActivity(intent);
                        break;
                    case R.id.btn_goods:
                        // This screen commits the check, while the finished list commits the
                        // recheck for the same button.
                        presenter.commitCheck(keyStore.getUserId(), cipherHelper.getNowProjectId(), detailGuid);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void requestPage() {
        // The page number goes as a string. "re" and "1" select the waiting records, and the
        // project id fills two parameters.
        presenter.getGoodsProgress(keyStore.getUserId(), cipherHelper.getNowProjectId(), cipherHelper.getNowProjectId(), "re", "1", pageIndex + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_check;
    }

    /**
     * Tapping the empty or error panel reloads from page 1.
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
        // A failed code or null content on a first page with no rows shows the server message in
        // the empty panel. Any other case only ends load-more, so rows already shown remain.
        if (bean.getCode() != 200 || bean.getContent() == null) {
            if (pageIndex == 1 && adapter.getData().size() == 0) {
                showEmptyState(R.mipmap.icon_kong, bean.getMsg());
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Hides a leftover empty state before rows are added.
        mRecContent.setVisibility(View.VISIBLE);
        mLinKong.setVisibility(View.GONE);
        // Page 1 replaces the list, but only once its data has arrived, so a refresh does not
        // blank the screen first.
        if (pageIndex == 1) {
            adapter.getData().clear();
        }
        pageIndex++;
        // 10 rows is the page-size threshold. A reply with 4 rows ends and disables load-more. A
        // reply with 10 keeps it on, and the next scroll asks for the incremented page.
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
                showEmptyState(R.mipmap.icon_kong, "暂无待复核清单");
            }
            RxBus.getInstance().send("send_get_goods_log_from_recheck_first");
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
            case "send_get_goods_log_from_recheck":
            case "rejected_get_goods_recheck":
                adapter.getData().remove(clickedPosition);
                if (adapter.getData().size() == 0) {
                    showEmptyState(R.mipmap.icon_kong, "暂无待复核清单");
                } else {
                    adapter.notifyItemRemoved(clickedPosition);
                }
                break;
            case "update_power":
                mSwipeRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }
}
