/*
 * Hosts the two recheck tabs, waiting and finished, in a ViewPager under a title bar. initData
 * sets up the title bar, back button and pager in that order. setupViewPager builds an adapter
 * from the FragmentInfo list, whose order (FragmentWaitRecheck, then FragmentRecheckFinish) fixes
 * the tab order. The TabLayout then takes its titles from that pager.
 */
package com.rallemex.buildcloud.ui.recheck;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.TabLayoutUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecheckListActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_layout_check_list)
    TabLayout mTabLayoutCheckList;
    @BindView(R.id.view_pager_check_list)
    ViewPager mViewPagerCheckList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_check_list;
    }

    /**
     * Left empty because nothing in this activity is injected; FragmentWaitRecheck runs its own
     * injectComponent.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);

        mTxtBarTitle.setText(getStringById(R.string.txt_get_goods_list));

        setupBackButton();

        setupViewPager();
    }

    private void setupViewPager() {
        FragmentInfoAdapter adapter = new FragmentInfoAdapter(getSupportFragmentManager(),
                buildFragmentList());
        // The offscreen limit equals the page count, 2 here, so both tab fragments stay alive and
        // neither is rebuilt when the user swipes between them.
        mViewPagerCheckList.setOffscreenPageLimit(adapter.getCount());
        mViewPagerCheckList.setAdapter(adapter);
        mTabLayoutCheckList.setupWithViewPager(mViewPagerCheckList);
        // Posted so the margins are applied after setupWithViewPager has created the tabs and the
        // TabLayout has been laid out.
        mTabLayoutCheckList.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setTabMargins(mTabLayoutCheckList, 50, 50);
            }
        });
    }

    private List<FragmentInfo> buildFragmentList() {
        List<FragmentInfo> list = new ArrayList<>();
        list.add(new FragmentInfo(getStringById(R.string.txt_wait_recheck),
                FragmentWaitRecheck.class));
        list.add(new FragmentInfo(getStringById(R.string.txt_recheck_finish),
                FragmentRecheckFinish.class));
        return list;
    }
}
