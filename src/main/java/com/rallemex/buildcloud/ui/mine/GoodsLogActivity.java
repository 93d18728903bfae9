/*
 * Screen that shows the materials log as two tabs under a title bar: the goods-in list
 * (FragmentGoodsIn) and FragmentGoodsCompent. initData sets up the back button, the title bar
 * margin and the title. It then builds a ViewPager from a list of title and fragment-class pairs
 * and links it to the TabLayout.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.TabLayoutUtils;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料日志
 */
public class GoodsLogActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_goods)
    TabLayout mTabGoods;
    @BindView(R.id.view_pager_goods)
    ViewPager mViewPagerGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_log;
    }

    /**
     * No dependencies are injected into this activity.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        setupBackButton();
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_goods_log));
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentInfoAdapter adapter = new FragmentInfoAdapter(getSupportFragmentManager(), getFragmentInfos());
        // The offscreen limit equals the page count. With 2 pages, both fragments stay alive, so
        // switching tabs does not recreate them or reload their lists.
        mViewPagerGoods.setOffscreenPageLimit(adapter.getCount());
        mViewPagerGoods.setAdapter(adapter);
        // Tab titles come from the adapter's page titles, which are the strings in the
        // FragmentInfo list.
        mTabGoods.setupWithViewPager(mViewPagerGoods);
        // Posted so the margins are applied after the tabs have been laid out and their views
        // exist.
        mTabGoods.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setTabMargins(mTabGoods, 50, 50);
            }
        });
    }

    /**
     * List order sets tab order: goods-in is the first tab and the default page.
     */
    private List<FragmentInfo> getFragmentInfos() {
        List<FragmentInfo> fragmentInfos = new ArrayList<>();
        fragmentInfos.add(new FragmentInfo(getStringById(R.string.txt_goods_in), FragmentGoodsIn.class));
        fragmentInfos.add(new FragmentInfo(getStringById(R.string.txt_goods_compent), FragmentGoodsCompent.class));
        return fragmentInfos;
    }
}
