/*
 * Shows the goods check list screen: a title bar above a tab strip bound to a pager holding two
 * fragments, one for orders awaiting check and one for finished checks. initData sets the title,
 * then the back button, then the pager. The pager's adapter takes its tab titles and fragment
 * classes from the list that buildFragmentInfos returns.
 */
package com.rallemex.buildcloud.ui.check;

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

public class GoodsCheckListActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.tab_layout_check_list)
    TabLayout mTabLayoutCheckList;
    @BindView(R.id.view_pager_check_list)
    ViewPager mViewPagerCheckList;

    /**
     * Nothing is injected, so this screen has no presenter of its own; the data work happens in
     * the two fragments.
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

        FragmentInfoAdapter adapter = new FragmentInfoAdapter(getSupportFragmentManager(), buildFragmentInfos());
        // A limit equal to the page count, here 2, covers every neighbour any page can have, so
        // neither fragment is destroyed and rebuilt when the user switches tabs.
        mViewPagerCheckList.setOffscreenPageLimit(adapter.getCount());
        mViewPagerCheckList.setAdapter(adapter);

        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        mTabLayoutCheckList.setupWithViewPager(mViewPagerCheckList);
        mTabLayoutCheckList.post(new Runnable() {
            @Override
            public void run() {
                //重点，在界面绘制完成后设置好TabLayout的边距
                TabLayoutUtils.setTabMargins(mTabLayoutCheckList, 50, 50);
            }

        });
    }

    /**
     * List order sets tab order: index 0 is the awaiting-check page and index 1 the finished page.
     */
    private List<FragmentInfo> buildFragmentInfos() {
        List<FragmentInfo> list = new ArrayList<>();
        list.add(new FragmentInfo(getStringById(R.string.txt_wait_check),
                FragmentWaitCheck.class));
        list.add(new FragmentInfo(getStringById(R.string.txt_check_finish),
                FragmentCheckFinish.class));

        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_check_list;
    }
}
