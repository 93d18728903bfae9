/*
 * Shows day logs on two FragmentDayLog tabs in a ViewPager ("receive" and "self"), with a name
 * search box and a date filter. Each tab keeps its own date label, and changing page puts that
 * tab's label back into the time view. Picking a date posts "issearch_receive" or "issearch_self"
 * over RxBus, depending on the current tab. Searching or pressing the OK radio always moves to the
 * first tab and posts "issearch_receive".
 */
package com.rallemex.buildcloud.ui.daylog;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.KeyboardUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.rallemex.buildcloud.ui.view.picker.DatePickerDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DayLogListActivity extends BaseActivity  {

    /**
     * Left empty, so nothing is injected for this screen.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tab_layout_check_list)
    TabLayout mTabLayoutCheckList;
    @BindView(R.id.view_check_list)
    View mViewCheckList;
    @BindView(R.id.view_pager_check_list)
    ViewPager mViewPagerCheckList;
    /**
     * Date labels for the two tabs; each is updated only when a date is picked while its tab is
     * shown.
     */
    private String receiveTimeFilter = "所有时间";
    private String selfTimeFilter = "所有时间";

    /**
     * 布局的ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_log_list;
    }

    /**
     * 业务逻辑实现方法
     */
    @Override
    protected void initData() {
        // The pager is set up before the listeners so that the page listener and the search
        // callback work on a pager that already has its adapter.
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        initViewPager();
        initListeners();
    }

    private void initListeners() {
        // The start text comes from a string resource, while the per-tab labels start from the
        // literal above, so the two can differ until a page changes.
        mTime.setText(getString(R.string.all_time));
        ViewClicks.addClickListeners(this, mTime, mRadioOk);
        mEditSearch.setHint("请输入姓名");
        mViewPagerCheckList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, matching the two tabs made in createTabInfos.
                switch (position){
                    case 0:
                        mTime.setText(receiveTimeFilter);
                        break;
                    case 1:
                        mTime.setText(selfTimeFilter);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The callback ignores its search and tag arguments and only switches to the first tab and
        // posts the receive event.
        setOnSearchListener(mEditSearch, (search, tag) -> {
            mViewPagerCheckList.setCurrentItem(0);
            RxBus.getInstance().send("issearch_receive");
        });
    }
    @Override
    public void onRxViewClicked(View view) {
        super.onRxViewClicked(view);
        int viewID = view.getId();
        switch (viewID){
            case R.id.time:
                KeyboardUtils.hideKeyboard(this);
                DatePickerDialog.show(this, DateUtils.getToday(), (date) -> {
                    // Each '-' in the picked date becomes '.'. The same text goes into the view
                    // and into the current tab's stored label.
                    String replaceDate = date.replace("-", ".");
                    mTime.setText(replaceDate);
                    // On the first tab the event is sent before the label is stored; on the second
                    // tab the label is stored first.
                    if (mViewPagerCheckList.getCurrentItem() == 0) {
                        RxBus.getInstance().send("issearch_receive");
                        receiveTimeFilter = replaceDate;
                    } else {
                        selfTimeFilter = replaceDate;
                        RxBus.getInstance().send("issearch_self");
                    }
                });
                break;
            case R.id.radio_ok:
                KeyboardUtils.hideKeyboard(this);
                // Like a search, this always goes to the first tab and posts the receive event.
                mViewPagerCheckList.setCurrentItem(0);
                RxBus.getInstance().send("issearch_receive");
                break;
            default:
                break;
        }
    }
    /**
     * 标签与页面
     */
    private void initViewPager() {
        List<FragmentInfo> tabs = createTabInfos();
        FragmentInfoAdapter adapter = new FragmentInfoAdapter(getSupportFragmentManager(), tabs);
        // The limit equals the page count, so both tab fragments stay created while either one is
        // shown.
        mViewPagerCheckList.setOffscreenPageLimit(adapter.getCount());
        mViewPagerCheckList.setAdapter(adapter);
        // Ties the tab strip to the pager so that tab taps and swipes stay in sync.
        mTabLayoutCheckList.setupWithViewPager(mViewPagerCheckList);
    }

    private List<FragmentInfo> createTabInfos() {
        List<FragmentInfo> tabs = new ArrayList<>();
        // Both tabs use the same fragment class and are told apart only by their third argument.
        tabs.add(new FragmentInfo(" 收到 ", FragmentDayLog.class, "receive"));
        tabs.add(new FragmentInfo("我发出的", FragmentDayLog.class, "self"));
        return tabs;
    }

}
