/*
 * Shows the day-log list layout with only its swipe indicator set up: initData applies the shared
 * swipe settings and loadData shows the refreshing state. It binds the same views as
 * FragmentDayLog but attaches no adapter, presenter or refresh listener of its own, and its
 * injectComponent body is empty.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentDayLogMine extends BaseLazyFragment {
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

    @Override
    protected void loadData() {
        mSwipeRefresh.showRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.day_log_list_frgament;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        initSwipeRefresh(mSwipeRefresh);
    }
}
