/*
 * Shows the goods order screen: a title bar, two tabs backed by a ViewPager, and an add-order
 * button. initData wires these in order: the title, the back button, a throttled click on the add
 * button, the pager and tabs, and then the permission check. The permission check runs again
 * whenever an "update_power" string event arrives, and tapping the add button opens
 * AddNewGoodsActivity.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.TabLayoutUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:物料订单
 */

public class GoodsOrderActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView        mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_layout_goods_order)
    TabLayout mTabLayoutGoodsOrder;
    @BindView(R.id.view_pager_goods_order)
    ViewPager       mViewPagerGoodsOrder;
    @BindView(R.id.btn_add_new_order)
    Button          mBtnAddNewOrder;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order;
    }

    /**
     * Left empty, so no Dagger component is built for this screen, and the class extends
     * BaseActivity without a presenter type.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);

        //设置标题
        mTxtBarTitle.setText(getStringById(R.string.txt_goods_order));
        setupBackButton();
        //设置点击事件
        ViewClicks.addThrottledClickListener(mBtnAddNewOrder,this);
        //设置适配器
        setupViewPager();
        //初始化权限判断
        updateAddButtonVisibility();
    }

    //权限码7、1、4可新建订单
    private void updateAddButtonVisibility() {
        // Walks the user's project values in order and stops at the first one that is "7", "1" or
        // "4", showing the button; each non-matching value met before that hides it. For ["3",
        // "4"], the first pass hides the button and the second shows it and returns, while ["3"]
        // leaves it hidden. An empty list changes nothing, so the button keeps the visibility it
        // already had.
        for(String s : getUserProjectValues()) {
            if(s.equals("7") || s.equals("1") || s.equals("4")) {
                mBtnAddNewOrder.setVisibility(View.VISIBLE);
                return;
            }
            mBtnAddNewOrder.setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        FragmentInfoAdapter circleAdapter = new FragmentInfoAdapter(getSupportFragmentManager(), buildFragmentInfos());
        // The limit equals the page count, two here, so both fragments stay created while the user
        // switches tabs.
        mViewPagerGoodsOrder.setOffscreenPageLimit(circleAdapter.getCount());
        mViewPagerGoodsOrder.setAdapter(circleAdapter);

        mTabLayoutGoodsOrder.setupWithViewPager(mViewPagerGoodsOrder);

        // The margins are set from a posted Runnable, so they apply on a later pass of the UI
        // message queue, after setupWithViewPager has created the tab views.
        mTabLayoutGoodsOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setTabMargins(mTabLayoutGoodsOrder,50,50);
            }
        });
    }

    private List<FragmentInfo> buildFragmentInfos() {
        List<FragmentInfo> fragmentInfoList = new ArrayList<>();
        // Index 0 becomes the plan page and index 1 the finish page, which fixes the tab order;
        // raising the bound beyond 2 would add more finish pages.
        for (int i = 0; i < 2; i++) {
            FragmentInfo fragmentInfo;
            if(i==0){
                fragmentInfo = new FragmentInfo(getStringById(R.string.txt_goods_plan), FragmentGoodsPlan.class);
                fragmentInfoList.add(fragmentInfo);
            }else{
                fragmentInfo = new FragmentInfo(getStringById(R.string.txt_goods_finish), FragmentGoodsFinish.class);
                fragmentInfoList.add(fragmentInfo);
            }
        }
        return fragmentInfoList;
    }

    @Override
    public void onRxViewClicked(View view) {
        //进入新增物料订单
        IntentLauncher.launch(this,AddNewGoodsActivity.class);

    }

    @Override
    protected void onStringEvent(String msg) {
        // Re-checks the add button when an update_power event arrives, since the allowed codes may
        // have changed.
        if ("update_power".equals(msg)) {
            updateAddButtonVisibility();
        }
    }
}
