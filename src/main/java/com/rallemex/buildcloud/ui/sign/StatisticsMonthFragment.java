/*
 * Shows one month of sign-in statistics as a list. The month text in mTextClock is the shared
 * state: the arrows change it through switchMonth, and requestStatisticsMonth sends it with the
 * user, project and branch ids to the presenter whenever onRefresh or a branch change runs.
 * onSuccess stops the refresh, enables the next arrow only for past months, and either refills the
 * adapter or shows an empty view; onError shows an error view. Tapping an item child opens
 * StatisticsMonthDetailsActivity for that user and the shown month.
 */
package com.rallemex.buildcloud.ui.sign;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.StatisticsMonthBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.StatisticsPresenter;
import com.rallemex.buildcloud.ui.sign.adapter.MonthStatisticsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class StatisticsMonthFragment extends BaseLazyFragment<StatisticsPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.StatisticsMonthCallback {

    @BindView(R.id.textClock)
    TextView mTextClock;
    @BindView(R.id.img_left)
    RadioButton mImgLeft;
    @BindView(R.id.img_next)
    RadioButton mImgNext;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefresh;

    private MonthStatisticsAdapter adapter;
    /**
     * Branch filter sent with each request; it stays empty until a change_branch event copies the
     * current branch id.
     */
    private String branchId = "";//项目ID

    /**
     * loadData does not call the presenter itself; a request is sent only when onRefresh or a
     * branch change runs.
     */
    @Override
    protected void loadData() {
        setupRefresh();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_month;
    }

    @Override
    protected void initData() {

        //初始化
        initRecyclerView(mRecContent);
        initSwipeRefresh(mSwipeRefresh);

        mTextClock.setText(DateUtils.getCurrentYearMonth());

        //默认没有下一页
        mImgNext.setAlpha(0.5f);
        mImgNext.setEnabled(false);

        //点击事件
        ViewClicks.addClickListeners(this, mImgLeft, mImgNext, mLinKong);
        initAdapter();
    }

    private void setupRefresh() {
        //初始化
        initSwipeRefresh(mSwipeRefresh);
        mSwipeRefresh.showRefreshing();
        mSwipeRefresh.setOnRefreshListener(this);
    }

    private void initAdapter() {
        adapter = new MonthStatisticsAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecContent.setAdapter(adapter);

        // Clicks on an item's child views arrive here; position indexes the adapter's current
        // data, so it refers to the list that onSuccess loaded last.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticsMonthBean.ContentBean.DataBean dataBean = (StatisticsMonthBean.ContentBean.DataBean) StatisticsMonthFragment.this.adapter.getData().get(position);
                String user_guid = dataBean.getUser_guid();
                //跳入详情页面
                Intent intent=new Intent(getActivity(),StatisticsMonthDetailsActivity.class);
                // The details screen receives a mode flag, the displayed month text and the user's
                // guid under these extra keys.
                intent.putExtra("type","from_statistics");
                intent.putExtra("reachMonth",mTextClock.getText().toString().trim());
                intent.putExtra("userId",user_guid);
                startActivity(intent);
            }
        });
    }

    private void requestStatisticsMonth() {
        // The displayed month text is sent as it stands, so the request matches what the header
        // shows; branchId may be empty.
        presenter.loadStatisticsMonth(userSession.getUserId(), companyInfo.getNowProjectId(),
                branchId, mTextClock.getText().toString().trim());
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            // Going back a month always leaves a later month to return to, so the next arrow is
            // enabled without waiting for the response.
            case R.id.img_left:
                //上个月
                switchMonth(false);
                mImgNext.setEnabled(true);
                mImgNext.setAlpha(1.0f);
                break;
            case R.id.img_next: {
                // The next arrow is not disabled here; onSuccess disables it once the shown month
                // equals the current month.
                switchMonth(true);
            }
            break;
            case R.id.lin_kong: {
                // Tapping the empty placeholder shows the refresh spinner again, as switchMonth
                // does after changing the month.
                mSwipeRefresh.showRefreshing();
            }
            break;
        }
    }


    private void switchMonth(boolean next) {
        // Steps one month back or forward from the displayed text. The new text is what
        // requestStatisticsMonth sends.
        String adjacentMonth = DateStringUtils.getAdjacentMonth(mTextClock.getText().toString().trim(), next);
        mTextClock.setText(adjacentMonth);
        mSwipeRefresh.showRefreshing();
    }

    @Override
    public void onRefresh() {
        requestStatisticsMonth();
    }

    @Override
    public void onSuccess(StatisticsMonthBean result) {
        // A response that arrives after the activity has started finishing is dropped, so the
        // views of a closing screen are not updated.
        if (getActivity().isFinishing()) {
            return;
        }

        stopRefresh(mSwipeRefresh);
        // Success needs both code 200 and non-null content; any other code or null content shows
        // the server message in the empty view and leaves the list as it was.
        if (result.getCode() == 200
                && result.getContent() != null) {
            //刷新成功
            hideEmptyView();
            String textTime = mTextClock.getText().toString().trim();
            String currentTime = DateUtils.getCurrentYearMonth();
            // Example: if the header shows the current month, the next arrow is disabled at half
            // opacity; for any earlier month it is enabled at full opacity.
            if (currentTime.equals(textTime)) {
                //当前月份
                mImgNext.setEnabled(false);
                mImgNext.setAlpha(0.5f);
            } else {
                mImgNext.setEnabled(true);
                mImgNext.setAlpha(1.0f);
            }

            // The old rows are cleared first, so each response replaces the list instead of adding
            // to it.
            adapter.getData().clear();
            List<StatisticsMonthBean.ContentBean.DataBean> data = result.getContent().getData();
            if (data != null) {
                adapter.addData(data);
            } else {
                // When data is null the list has still been cleared, and notifyDataSetChanged
                // makes the RecyclerView show that empty list.
                adapter.notifyDataSetChanged();
            }
        } else {
            showEmptyView(R.mipmap.icon_kong, result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mSwipeRefresh);
        // Errors passed to this callback must be ApiException, because the cast throws
        // ClassCastException for any other Throwable.
        ApiException apiException = (ApiException) e;
        showEmptyView(R.mipmap.icon_error, apiException.getErrorMessage());
    }


    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) {
            return;
        }

        //接收切换项目消息
        if ("change_branch".equals(event)) {
            // The new branch id is read from branchInfo and the list is reloaded for the displayed
            // month without showing the spinner first; any other event is ignored.
            branchId = branchInfo.getBranchId();
            requestStatisticsMonth();
        }
    }
}
