/*
 * Sets up a title-bar screen with a TabLayout over a ViewPager that holds two fragment tabs,
 * FragmentGetGoodsIn and FragmentGetGoodsFinish. initData applies the title-bar margin, sets the
 * title, wires the back button and then builds the pager.
 */
package com.rallemex.buildcloud.ui.goods;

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

public class GetGoodsInformActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_layout_get_goods_inform)
    TabLayout mTabLayoutGetGoodsInform;
    @BindView(R.id.view_pager_get_goods_inform)
    ViewPager mViewPagerGetGoodsInform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_goods_inform;
    }

    /**
     * Left empty because this activity has no injected fields.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_get_goods_inform));
        setupBackButton();
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentInfoAdapter infoAdapter = new FragmentInfoAdapter(getSupportFragmentManager(), buildFragmentList());
        // The offscreen limit equals the page count (2), so both tab fragments stay created while
        // the user switches between them.
        mViewPagerGetGoodsInform.setOffscreenPageLimit(infoAdapter.getCount());
        mViewPagerGetGoodsInform.setAdapter(infoAdapter);
        // The tabs take their titles from the pager adapter after it is set.
        mTabLayoutGetGoodsInform.setupWithViewPager(mViewPagerGetGoodsInform);
        // The margin change is posted so that it runs after setupWithViewPager has built the tabs.
        mTabLayoutGetGoodsInform.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setTabMargins(mTabLayoutGetGoodsInform, 50, 50);
            }
        });
    }

    private List<FragmentInfo> buildFragmentList() {
        // The list order sets the tab order. Each FragmentInfo pairs a tab title with the fragment
        // class to create.
        List<FragmentInfo> fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentInfo("收货中", FragmentGetGoodsIn.class));
        fragmentList.add(new FragmentInfo("已结束", FragmentGetGoodsFinish.class));
        return fragmentList;
    }

}
