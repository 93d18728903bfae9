/*
 * Shows a paged list of goods logs in a swipe-refresh RecyclerView and lets the user edit, view,
 * revoke or end one. A refresh resets pageIndex to 1 and asks the presenter for that page.
 * onSuccess(GetGoodsLogBean) fills the adapter and advances the page, and load-more requests reuse
 * the advanced value. A row's child click stores that row's ids, action and position in fields,
 * which the dialog callback onResult, the later onSuccess(CommonBean) and the RxBus handler read
 * back. A click must therefore set them before either dialog is confirmed.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.rallemex.buildcloud.presenter.GoodsLogPresenter2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogBean;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsLogAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FragmentGoodsPlan
    extends BaseLazyFragment<GoodsLogPresenter2>
    implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsLogActionCallback, CommonDialog.CommonDialogListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;

    /**
     * Next page to request. onRefresh sets it to 1 and each successful list response increments
     * it, so once the first page arrives it holds 2 and a load-more sends "2".
     */
    private int pageIndex;

    private GetGoodsLogAdapter goodsLogAdapter;
    /**
     * Action label of the last clicked row. It chooses which dialog opens, the verb sent in
     * onResult, and how a later success or "end_get_goods" event changes the list. It starts
     * empty, so every equals check fails before any click.
     */
    private String action = "";
    /**
     * Adapter index of the last clicked row, used to remove that row after an end succeeds; it
     * refers to the list as it was at click time.
     */
    private int clickedPosition;

    /**
     * Both ids come from the clicked row's public section. goodsId goes to the next screen and to
     * endGoodsLog, and goodsUserId is compared with the current user in openGoodsLog.
     */
    private String goodsId;

    private String goodsUserId;
    /**
     * Created once in initData and reused for every row; each show() is guarded, so a second tap
     * while a dialog is open does nothing.
     */
    private CommonDialog endDialog;
    private CommonDialog cancelDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_plan;
    }

    @Override
    protected void loadData() {
        // Only onRefresh and onLoadMoreRequested call requestGoodsLog, so the first load is
        // expected to start through this refresh indicator's listener.
        mRefreshLayout.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a component with this fragment handed to AppModule2 and injects this fragment's
        // dependencies.
        DaggerActivityComponent
            .builder()
            .appComponent(appComponent)
            .appModule2(new AppModule2(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initData() {
        initSwipeRefresh(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        endDialog = new CommonDialog(getActivity(), "是否确认结束通知单？", this);
        cancelDialog = new CommonDialog(getActivity(), "是否确认撤销通知单？", this);

        initAdapter();
    }

    private void initAdapter() {
        initRecyclerView(mRecContent);
        goodsLogAdapter = new GetGoodsLogAdapter();

        // bindToRecyclerView links the adapter to mRecContent before the load-more listener and
        // the not-full-page check are set up on that same view.
        goodsLogAdapter.bindToRecyclerView(mRecContent);
        goodsLogAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        goodsLogAdapter.setOnLoadMoreListener(this, mRecContent);
        goodsLogAdapter.disableLoadMoreIfNotFullPage(mRecContent);

        mRecContent.setAdapter(goodsLogAdapter);

        goodsLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's fields are filled before the switch, so every branch and the later
                // dialog callback work on the same row.
                goodsId = goodsLogAdapter.getData().get(position).getPublicX().getGoods_guid();
                goodsUserId = goodsLogAdapter.getData().get(position).getPublicX().getGoods_user_guid();
                action = goodsLogAdapter.getData().get(position).getMobile().getAction();
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.btn_end:
                        // On btn_end the row's action label decides. The edit label opens the
                        // editor without a dialog, and the revoke and end labels open their own
                        // confirmation dialog. Any other label does nothing. The isFinishing and
                        // isShowing checks keep a dialog from opening on a closing activity or
                        // opening twice.
                        if ("修改".equals(action)) {
                            openGoodsLog();
                        } else if ("撤销".equals(action)) {
                            if (!getActivity().isFinishing() && cancelDialog != null && !cancelDialog.isShowing()) {
                                cancelDialog.show();
                            }
                        } else if ("结束".equals(action)) {
                            if (!getActivity().isFinishing() && endDialog != null && !endDialog.isShowing()) {
                                endDialog.show();
                            }
                        }
                        break;
                    case R.id.img_editor:
                        openGoodsLog();
                        break;
                    case R.id.rel_get_goods_item:
                        // A click on the whole row opens the progress screen with type "first" and
                        // both stored ids.
                        Intent intent = new Intent(getActivity(), GetGoodsProgressActivity.class);
                        intent.putExtra("type", "first");
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("goodsUserId", goodsUserId);

                        startActivity(intent);
                        break;
                }
            }
        });
    }


    // Opens the editor or the read-only details, depending on the first matching power
    private void openGoodsLog() {
        Intent intent = new Intent();
        intent.putExtra("goodsId", goodsId);

        // Walks the items from getDecryptedItems in order and acts on the first one that is "7",
        // "1", "4" or "5". Any other value is skipped, and if none match, nothing opens. Example:
        // items "2", "5", "1" skip "2" and open the details screen for "5" without reaching "1".
        for (String power : getDecryptedItems()) {
            switch (power) {
                case "7":
                    // For "7" the editor opens only when the row's creator id equals the current
                    // user id; otherwise the read-only details open.
                    if (goodsUserId.equals(keyStore.getUserId())) {
                        intent.setClass(getActivity(), AddNewGoodsActivity.class);
                        intent.putExtra("type", "编辑");
                        startActivity(intent);
                        return;
                    } else {
                        intent.setClass(getActivity(), SeeGoodsLogDetailsActivity.class);
                        startActivity(intent);
                        return;
                    }
                case "1":
                case "4":
                    intent.setClass(getActivity(), AddNewGoodsActivity.class);
                    intent.putExtra("type", "编辑");
                    startActivity(intent);
                    return;
                case "5":
                    intent.setClass(getActivity(), SeeGoodsLogDetailsActivity.class);
                    startActivity(intent);
                    return;
            }
        }
    }

    private void requestGoodsLog() {
        // Sends the user id, the current project id, the fixed mode "list" and the page as a
        // string, for example "1" right after a refresh.
        presenter.getGoodsLog(keyStore.getUserId(), cipherHelper.getNowProjectId(), "list", pageIndex + "");
    }

    @Override
    public void onSuccess(GetGoodsLogBean bean) {
        // Responses can arrive after the activity has begun finishing; returning early leaves its
        // views untouched.
        if (getActivity().isFinishing()) {
            return;
        }

        stopRefresh(mRefreshLayout);
        // The success path needs code 200 and non-null content. On page 1 the old rows are cleared
        // first, so a refresh replaces the list instead of appending to it.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            hideEmptyView();

            if (pageIndex == 1) {
                goodsLogAdapter.getData().clear();
            }

            pageIndex++;

            // A page shorter than 10 rows is taken as the last one. For example, 7 rows turn
            // load-more off and show its end state, while 10 rows keep it on for the next page.
            if (bean.getContent().size() < 10) {
                goodsLogAdapter.setEnableLoadMore(false);
                goodsLogAdapter.loadMoreEnd();
            } else {
                goodsLogAdapter.setEnableLoadMore(true);
                goodsLogAdapter.loadMoreComplete();
            }

            goodsLogAdapter.addData(bean.getContent());
        } else {
            // On any other code: with no rows yet on page 1, the server message fills the empty
            // view; otherwise the existing rows stay and load-more is marked ended.
            if (pageIndex == 1 && goodsLogAdapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_kong, bean.getMsg() + "");
            } else {
                goodsLogAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }

        // After a successful end or revoke, a revoke reloads the whole list from page 1. An end
        // removes only the clicked row and shows the empty view if it was the last one. Both send
        // "finish_get_goods_log" on RxBus, and the server message is toasted whatever the code.
        if (bean.getCode() == 200) {
            if ("撤销".equals(action)) {
                mRefreshLayout.showRefreshing();
            } else if ("结束".equals(action)) {
                goodsLogAdapter.getData().remove(clickedPosition);
                goodsLogAdapter.notifyItemRemoved(clickedPosition);

                if (goodsLogAdapter.getData().size() == 0) {
                    showEmptyView(R.mipmap.icon_kong, "暂无收货进度相关数据");
                }
            }
            RxBus.getInstance().send("finish_get_goods_log");
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable e, int source) {
        if (getActivity().isFinishing()) {
            return;
        }

        stopRefresh(mRefreshLayout);
        // Source 1 is handled as a list-load failure. On an empty first page the error message
        // replaces the list; otherwise load-more shows its failure state. Other sources only
        // toast. Both branches cast the throwable to ApiException to read its message.
        if (source == 1) {
            if (pageIndex == 1 && goodsLogAdapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
            } else {
                goodsLogAdapter.loadMoreFail();
            }
        } else {
            ToastUtils.showShort("结束收货单失败--" + ((ApiException) e).getErrorMessage());
        }
    }

    @OnClick(R.id.lin_kong)
    public void onViewClicked() {
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestGoodsLog();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex was already advanced by the last successful page, so it is not incremented
        // here.
        requestGoodsLog();
    }

    @Override
    protected void onRxEvent(String binder) {
        if (getActivity().isFinishing()) {
            return;
        }

        // Three events reload from page 1. "end_get_goods" removes the clicked row only when the
        // last action was end, and reloads otherwise. The adapter is notified of the removal only
        // when rows remain; when none do, the empty view is shown instead.
        switch (binder) {
            case "create_new_goods_log":
            case "update_get_goods_details_log":
            case "update_power":
                mRefreshLayout.showRefreshing();
                break;
            case "end_get_goods":
                if ("结束".equals(action)) {
                    goodsLogAdapter.getData().remove(clickedPosition);

                    if (goodsLogAdapter.getData().size() == 0) {
                        showEmptyView(R.mipmap.icon_kong, "暂无收货进度相关数据");
                    } else {
                        goodsLogAdapter.notifyItemRemoved(clickedPosition);
                    }
                } else {
                    mRefreshLayout.showRefreshing();
                }
                break;
        }
    }

    // Called by both the end and the cancel dialog
    @Override
    public void onResult(int i, boolean result) {
        if (result) {
            // A confirmation sends "delete" when the stored action is the revoke label and "put"
            // for any other, together with the stored goodsId. A declined dialog sends nothing.
            presenter.endGoodsLog("撤销".equals(action) ? "delete" : "put", keyStore.getUserId(), cipherHelper.getNowProjectId(), goodsId);
        }
    }
}
