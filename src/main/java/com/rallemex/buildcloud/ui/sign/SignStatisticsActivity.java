/*
 * Shows sign-in statistics as three pages in a ViewPager with tabs, plus a department picker in
 * the title bar. The picker button asks the presenter for the branch list and, on success, shows
 * BranchPicker. A chosen branch is saved and announced with a "change_branch" RxBus event. The
 * sign-in button either opens the sign-in list or finishes, depending on the "type" extra. Several
 * string events close the screen.
 */
package com.rallemex.buildcloud.ui.sign;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.TabLayoutUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.BranchListPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.rallemex.buildcloud.ui.view.popup.BranchPicker;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SignStatisticsActivity extends BaseActivity<BranchListPresenter> implements ApiCallbacks.BranchListCallback {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.radio_sign_in)
    RadioButton mRadioSignIn;

    /**
     * From the "type" extra. SignInListActivity passes false, so the sign-in button then finishes
     * back to it. When true, a new sign-in list is started instead.
     */
    private boolean fromSignList;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        fromSignList = getIntent().getBooleanExtra("type", false);

        mTxtBarTitle.setText(getStringById(R.string.txt_statistics));
        // Both radio buttons go through onRxViewClicked.
        View[] views = new View[]{mRadioRight, mRadioSignIn};

        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        ViewClicks.addClickListeners(this, views);

        // Starts visible because onPageSelected is not called for the initial page 0.
        mRadioRight.setText(getStringById(R.string.choose_department));
        mRadioRight.setVisibility(View.VISIBLE);

        initViewPager();
    }

    private void initViewPager() {
        PagerAdapter adapter = new FragmentInfoAdapter(getSupportFragmentManager(), buildFragmentInfos());
        // The limit equals the page count, which is 3, so every fragment stays alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Posted so the tab margins are set after the TabLayout has built its tab views.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setTabMargins(mTabLayout, 25, 25);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the third entry from buildFragmentInfos, the "mine" page, and the
                // department picker is hidden there. The other pages show it.
                if (position == 2) {
                    mRadioRight.setVisibility(View.GONE);
                } else {
                    mRadioRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * List order sets tab positions: day is 0, month is 1 and mine is 2. onPageSelected relies on
     * mine staying at 2.
     */
    private List<FragmentInfo> buildFragmentInfos() {

        List<FragmentInfo> fragmentInfos = new ArrayList<>();

        fragmentInfos.add(new FragmentInfo(getStringById(R.string.statistics_day), StatisticsDayFragment.class));

        fragmentInfos.add(new FragmentInfo(getStringById(R.string.statistics_month), StatisticsMonthFragment.class));

        fragmentInfos.add(new FragmentInfo(getStringById(R.string.statistics_mine), StatisticsMineFragment.class));

        return fragmentInfos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_statistics;
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_right:
                // Swaps the button's drawable for the duration of the picker. It is set back to
                // icon_xia on dismiss, on an error code and on a request failure.
                setRadioDrawable(mRadioRight, R.mipmap.icon_shang, 2);
                // The result returns in onSuccess(BranchListBean) or onError.
                presenter.loadBranchList(loginUser.getUserId(), userSession.getNowProjectId());
                break;
            case R.id.radio_sign_in:
                // The extra is true only when it is set explicitly. The launch from
                // SignInListActivity passes false and takes the finish branch.
                if (fromSignList) {
                    Intent intent = new Intent(this, SignInListActivity.class);
                    // Marks the new list screen so its statistics button finishes instead of
                    // opening another statistics screen.
                    intent.putExtra("isHaveStatics", true);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onSuccess(BranchListBean branchListBean) {
        if (isFinishing()) {
            return;
        }

        if (branchListBean.getCode() == 200 && branchListBean.getContent() != null) {
            if (!isFinishing()) {
                BranchPicker.show(this, branchListBean.getContent(), new BranchPicker.OnBranchSelectListener() {
                    @Override
                    public void onBranchSelected(String branch, String branchId) {
                        // A selection updates the button label, stores the branch id in store and
                        // broadcasts "change_branch" so subscribers can reload with the new
                        // branch.
                        mRadioRight.setText(branch);
                        store.setBranchId(branchId);
                        RxBus.getInstance().send("change_branch");
                    }
                }, new BranchPicker.OnPickerDismissListener() {
                    @Override
                    public void onDismiss() {

                        // Dismissing the picker, whether or not a branch was chosen, restores the
                        // drawable.
                        setRadioDrawable(mRadioRight, R.mipmap.icon_xia, 2);
                    }
                });
            }
        } else {
            // With a non-200 code or no content, the drawable is restored and the server's msg is
            // shown.
            setRadioDrawable(mRadioRight, R.mipmap.icon_xia, 2);
            ToastUtils.showShort(branchListBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {
        if (isFinishing()) {
            return;
        }

        // Any request failure restores the drawable and shows a fixed message.
        setRadioDrawable(mRadioRight, R.mipmap.icon_xia, 2);
        ToastUtils.showShort("获取部门列表失败");
    }

    /**
     * Required by BranchListCallback. No action is taken here.
     */
    @Override
    public void onSuccess(CommonBean commonBean) {
    }

    @Override
    protected void onStringEvent(String status) {
        if (isFinishing()) {
            return;
        }

        // Each of these four events finishes the screen. Other strings are ignored.
        switch (status) {
            case "from_statistics":
            case "from_calendar_sign":
            case "from_month_statistics":
            case "from_day_statistics":
                finish();
                break;
        }
    }
}
