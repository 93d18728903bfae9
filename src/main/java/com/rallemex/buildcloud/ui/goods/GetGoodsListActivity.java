/*
 * Shows a receipt list as four swipeable tabs, one page per review state. initData sets the title
 * bar, builds the pager from createFragmentInfos and links the tab strip to it, then reads the
 * goods id from the launching intent. The order of the list decides the order of the tabs.
 */
package com.rallemex.buildcloud.ui.goods;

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
 * function:收货列表
 */
public class GetGoodsListActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_layout_goods_list)
    TabLayout mTabLayoutGoodsList;
    @BindView(R.id.view_pager_goods_list)
    ViewPager mViewPagerGoodsList;

    /**
     * Starts as an empty string, but initData replaces it with the "goodsId" intent extra, which
     * is null when the extra is absent.
     */
    public String goodsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_goods_list;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);

        mTxtBarTitle.setText(getStringById(R.string.txt_get_goods_list));

        setupBackButton();
        setupViewPager();

        // Read only after the pager and its adapter have been set up.
        goodsId = getIntent().getStringExtra("goodsId");
    }

    private void setupViewPager() {
        FragmentInfoAdapter adapter = new FragmentInfoAdapter(getSupportFragmentManager(), createFragmentInfos());
        // The limit equals the page count (four here), so no tab page is torn down while swiping.
        mViewPagerGoodsList.setOffscreenPageLimit(adapter.getCount());
        mViewPagerGoodsList.setAdapter(adapter);

        mTabLayoutGoodsList.setupWithViewPager(mViewPagerGoodsList);
        // Posted so the margins are applied on a later main-thread pass, after setupWithViewPager
        // has created the tabs.
        mTabLayoutGoodsList.post(() -> TabLayoutUtils.setTabMargins(mTabLayoutGoodsList, 5, 5));
    }

    /**
     * Each entry pairs a tab title with the fragment class for that page, in display order.
     */
    private List<FragmentInfo> createFragmentInfos() {
        List<FragmentInfo> list = new ArrayList<>();

        list.add(new FragmentInfo(getStringById(R.string.txt_wait_send), FragmentWaitSend.class));
        list.add(new FragmentInfo(getStringById(R.string.txt_wait_approvaled), FragmentWaitApprovaled.class));
        list.add(new FragmentInfo(getStringById(R.string.txt_wait_approval), FragmentWaitApproval.class));
        list.add(new FragmentInfo(getStringById(R.string.txt_approval_finish), FragmentApprovalFinish.class));

        return list;
    }

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }
}
