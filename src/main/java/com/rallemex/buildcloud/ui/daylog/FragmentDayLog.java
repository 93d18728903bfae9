/*
 * Shows one paged list of day logs inside DayLogListActivity, with the INFO argument choosing the
 * list kind. A swipe calls onRefresh, which resets page to 1 and calls fetchList; load-more calls
 * fetchList directly. loadData and matching Rx search events call showRefreshing on the layout.
 * fetchList reads the time filter and, for the receive kind only, the search text from the host
 * activity, then asks the presenter. Results come back through onSuccess or onError: onSuccess
 * fills items, which the adapter shows as-is, and moves page forward so the next load-more asks
 * for the following page.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.DayLogListBean;
import com.rallemex.buildcloud.presenter.DayLogListPresenter;
import com.rallemex.buildcloud.ui.daylog.adapter.FragmentDayLogAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FragmentDayLog extends BaseLazyFragment<DayLogListPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.DayLogListCallback, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefresh;

    /**
     * List kind from the INFO argument. It is compared with "receive" and "self" to pick the
     * search key and the Rx events this fragment reacts to.
     */
    private String type;
    private FragmentDayLogAdapter adapter;
    /**
     * The adapter uses this list as its data, so changes made here appear only after
     * notifyDataSetChanged.
     */
    ArrayList<DayLogListBean.ContentBean> items = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It goes up after each successful page and goes back to
     * 1 on refresh or on an unexpected response code.
     */
    int page = 1;

    @Override
    protected void loadData() {
        mSwipeRefresh.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.day_log_list_frgament;
    }

    @Override
    public void onRefresh() {
        page = 1;
        fetchList();
    }

    private void fetchList() {
        // The cast needs DayLogListActivity as the host; its time and search widgets are read
        // again on every fetch.
        DayLogListActivity activity = (DayLogListActivity) getActivity();
        // Each dot in the shown time becomes a dash, and the all-time label is sent as an empty
        // string.
        String time = activity.mTime.getText().toString().replace(".", "-");
        if (getString(R.string.all_time).equals(time))
            time = "";
        String key = "";
        // Only the receive list sends the search text; every other kind sends an empty key.
        if ("receive".equals(type))
            key = activity.mEditSearch.getText().toString();
        presenter.loadDayLogList(userSession.getUserId(), companyInfo.getNowProjectId(), key, type, time, page + "");
    }

    @Override
    protected void initData() {
        type = getArguments().getString("INFO");
        initSwipeRefresh(mSwipeRefresh);
        initRecycler();
        initRefresh();
    }

    private void initRefresh() {
        mSwipeRefresh.setOnRefreshListener(this);
    }

    private void initRecycler() {
        initRecyclerView(mRecContent);
        adapter = new FragmentDayLogAdapter(R.layout.fragment_day_log_item, items);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.bindToRecyclerView(mRecContent);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnLoadMoreListener(this, mRecContent);
        mRecContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes items directly, so items must match what the adapter last
                // displayed.
                DayLogDetailsActivity.start(getActivity(), false, items.get(position).getGuid());
            }
        });
    }

    @Override
    public void onError(Throwable e, int ll) {
        // Errors stop the indicator and fail a pending load-more. The page and the list stay as
        // they were, so retrying repeats the same page.
        stopRefresh(mSwipeRefresh);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(DayLogListBean dayLogListBean) {
        stopRefresh(mSwipeRefresh);
        if (dayLogListBean.getCode() == 200) {
            mLinKong.setVisibility(View.GONE);

            // Page 1 replaces the list, while later pages are appended to it.
            if (page == 1) {
                items.clear();
            }
            items.addAll(dayLogListBean.getContent());
            // The empty view shows only when the whole list is empty, as when page 1 returns
            // nothing; an empty later page keeps the existing rows visible.
            if (items.size() == 0) {
                mLinKong.setVisibility(View.VISIBLE);
                ToastUtils.showShort(dayLogListBean.getMsg());
            }

            page++;
            adapter.notifyDataSetChanged();
            // Passes true when the page held fewer than 20 rows: 15 rows gives true, while 20 rows
            // gives false so another page can be asked for.
            setLoadMoreState(adapter, dayLogListBean.getContent().size() < 20);
        } else if (dayLogListBean.getCode() == 202) {
            ToastUtils.showShort(dayLogListBean.getMsg());
            setLoadMoreState(adapter, true);
            if (page == 1) {
                items.clear();
                mLinKong.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Any other code goes back to page 1 and empties the list. It shows the server
            // message, or a fixed fallback text, both as a toast and in the empty view.
            page = 1;
            items.clear();
            adapter.notifyDataSetChanged();
            mLinKong.setVisibility(View.VISIBLE);
            if (dayLogListBean != null && !TextUtils.isEmpty(dayLogListBean.getMsg())) {
                ToastUtils.showShort(dayLogListBean.getMsg());
                mTxtKong.setText(dayLogListBean.getMsg());
            } else {
                ToastUtils.showShort("未知错误，请再试一次");
                mTxtKong.setText("未知错误，请再试一次");
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        fetchList();
    }

    @Override
    protected void onRxEvent(String event) {
        // Each search event refreshes only the fragment whose kind it names.
        switch (event) {
            case "issearch_receive":
                if ("receive".equals(type))
                    mSwipeRefresh.showRefreshing();
                break;
            case "issearch_self":
                if ("self".equals(type))
                    mSwipeRefresh.showRefreshing();
                break;
        }
    }
}
