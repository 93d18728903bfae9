/*
 * Shows the receiving progress of one goods notice as a paged list with pull-to-refresh and
 * load-more. Requests go through the presenter, and results come back to onSuccess or onError,
 * which update the list, the empty view and an optional running total. pageIndex is shared by
 * these methods: onRefresh resets it to 1, and each successful page advances it. The end button
 * opens a confirm dialog. A positive answer in onResult asks the presenter to close the notice,
 * and on code 200 the screen broadcasts "end_get_goods" and finishes.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.GoodsProgressPresenter;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.goods.adapter.GetGoodsOverListAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * function:收货进度
 */
public class GetGoodsProgressActivity extends BaseActivity<GoodsProgressPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.GoodsProgressCallback, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_get_goods_count)
    TextView mTxtGetGoodsCount;
    @BindView(R.id.rel_get_goods_count)
    AutoRelativeLayout mRelGetGoodsCount;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.txt_now_project_name)
    TextView mTxtProjectName;
    @BindView(R.id.radio_end_get_goods)
    RadioButton mRadioEndGetGoods;
    @BindView(R.id.view_line)
    View mViewLine;

    private GetGoodsOverListAdapter adapter;
    /**
     * The next page to request. It is set to 1 by onRefresh and incremented after each page that
     * loads successfully.
     */
    private int pageIndex;

    /**
     * When this intent extra equals "first", the count bar with the running total is shown.
     */
    private String type;
    private String goodsId;
    private String goodsUserId;
    private CommonDialog endConfirmDialog;
    /**
     * Sum of the number field over all rows loaded since the last page-1 result.
     */
    private double totalNum;
    /**
     * Unit shown after the total, taken from the first row of the latest non-empty page.
     */
    private String unit = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_goods_progress;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText("收货进度");

        mTxtProjectName.setText(cryptoHelper.getProjectName());
        setupBackButton();
        setupAdapter();
        setupRefresh();
        // Built once and reused each time the end button is tapped.
        endConfirmDialog = new CommonDialog(context, "确认结束当前收货通知单吗？", this);
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        goodsUserId = getIntent().getStringExtra("goodsUserId");

        // Only the first role that equals "7", "1" or "4" decides; the loop then stops.
        // Non-matching roles before it hide the end button, and a later match shows it again. With
        // no roles, the views keep their layout visibility.
        for (String role : getUserProjectValues()) {
            if ("7".equals(role) || "1".equals(role) || "4".equals(role)) {
                mRadioEndGetGoods.setVisibility(View.VISIBLE);
                mViewLine.setVisibility(View.VISIBLE);

                // A role "7" user keeps the button only when their id equals goodsUserId. A null
                // goodsUserId makes equals return false, so the button is hidden.
                if (!keyProvider.getUserId().equals(goodsUserId) && "7".equals(role)) {
                    mRadioEndGetGoods.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                }
                break;
            } else {
                mRadioEndGetGoods.setVisibility(View.GONE);
                mViewLine.setVisibility(View.GONE);
            }
        }
    }

    private void setupRefresh() {
        setRefreshColors(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.showRefreshing();
    }

    private void setupAdapter() {
        initRecyclerView(mRecContent);
        adapter = new GetGoodsOverListAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Scrolling to the end calls onLoadMoreRequested. The next line keeps load-more off while
        // the first rows do not fill the screen.
        adapter.setOnLoadMoreListener(this, mRecContent);
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's adapter field, not the listener parameter, and
                // casts it to ContentBean to get the detail guid.
                String id = ((GetGoodsProgressBean.ContentBean) (GetGoodsProgressActivity.this.adapter.getData()).get(position)).getDetail_guid();
                // Opens the detail screen in progress mode with type "check" for the tapped row.
                Intent intent = new Intent(context, GetGoodsDetailsActivity.class);
                intent.putExtra("progress", true);
                intent.putExtra("id", id);
                intent.putExtra("type", "check");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.lin_kong})
    public void onViewClicked() {
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestProgress();
    }

    private void requestProgress() {
        // Sends the current user, the current project, this notice and the fixed arguments "au"
        // and "3", with pageIndex passed as a string.
        presenter.getGoodsProgress(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), goodsId, "au", "3", pageIndex + "");
    }

    @Override
    public void onSuccess(GetGoodsProgressBean m) {
        // The result can arrive after the screen has started closing; the view updates are skipped
        // then.
        if (isFinishing()) {
            return;
        }
        stopRefreshing(mRefreshLayout);
        if (m.getCode() == 200 && m.getContent() != null) {
            showContentView();
            mLinKong.setVisibility(View.GONE);
            if ("first".equals(type)) {
                mRelGetGoodsCount.setVisibility(View.VISIBLE);
                // The total adds up every page loaded since the last refresh. For example,
                // numbers "2.5" and "3" give 5.5, shown with the first row's unit. A number that
                // is not numeric makes parseDouble throw.
                if (pageIndex == 1) totalNum = 0;
                for (GetGoodsProgressBean.ContentBean bean : m.getContent()) {
                    totalNum = totalNum + Double.parseDouble(bean.getNumber());
                }
                // An empty page keeps the previous unit, so the total text still carries one.
                if (!m.getContent().isEmpty()) unit = m.getContent().get(0).getUnit();
                mTxtGetGoodsCount.setText("共计：" + totalNum + unit);
            } else {
                mRelGetGoodsCount.setVisibility(View.GONE);
            }

            // A page-1 result replaces the list instead of appending to it.
            if (pageIndex == 1) {
                adapter.getData().clear();
            }
            // Advanced before the load-more check, so the next onLoadMoreRequested asks for the
            // following page. For example, after page 1 succeeds, pageIndex is 2.
            pageIndex++;
            // A page of fewer than 10 rows is the last one.
            if (m.getContent().size() < 10) {
                // For example, a page of 7 rows ends loading, while a page of exactly 10 keeps
                // load-more on.
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            adapter.addData(m.getContent());
        } else if (pageIndex == 1 && adapter.getData().size() == 0) {
            showEmptyView(R.mipmap.icon_kong, m.getMsg());
            mRelGetGoodsCount.setVisibility(View.GONE);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onSuccess(CommonBean m) {
        if (isFinishing()) {
            return;
        }
        if (m.getCode() == 200) {
            RxBus.getInstance().send("end_get_goods");
            finish();
        }
        ToastUtils.showShort(m.getMsg());
    }

    @Override
    public void onError(Throwable throwable, int type) {
        if (isFinishing()) {
            return;
        }
        stopRefreshing(mRefreshLayout);
        // Type 1 is treated as a list-load failure: on an empty first page it shows the error
        // view, otherwise it marks load-more as failed. Any other type only shows a toast.
        if (type == 1) {
            if (pageIndex == 1 && adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
                mRelGetGoodsCount.setVisibility(View.GONE);

            } else {
                adapter.loadMoreFail();
            }
        } else {
            ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
        }
    }

    @OnClick(R.id.radio_end_get_goods)
    public void onEndGetGoodsViewClicked() {
        // Not shown again while already open, so repeated taps do not stack dialogs.
        if (!isFinishing() && endConfirmDialog != null && !endConfirmDialog.isShowing()) {
            endConfirmDialog.show();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the pageIndex already advanced by the last successful page.
        requestProgress();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the activity component with an AppModule2 for this activity and injects its
        // fields.
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    public void onResult(int type, boolean right) {
        // A negative answer does nothing. A positive one sends the end request, whose result
        // arrives in onSuccess(CommonBean).
        if (right) {
            presenter.finishGoodsLook(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), goodsId);
        }
    }
}
