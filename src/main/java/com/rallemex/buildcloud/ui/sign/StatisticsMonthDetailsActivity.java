/*
 * Shows one user's monthly sign-in summary: a header with name, phone and avatar, plus three
 * collapsible lists of signed days, unsigned days and leave records, each with a count. Intent
 * extras supply the user id, the month as "year-month" and a caller type. onRefresh requests
 * statistics for reachMonth, and onSuccess refills the three adapters and collapses every list. A
 * list item or the calendar icon opens CalendarSignDetailsActivity for that day. Leaving through a
 * "from_calendar_sign" event, or through the back button when the type is "from_statistics", posts
 * "from_month_statistics" on RxBus.
 */
package com.rallemex.buildcloud.ui.sign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.MonthStatisticsDetailsBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.MonthStatisticsPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.ui.sign.adapter.MonthStatisticsSignAdapter;
import com.rallemex.buildcloud.ui.view.picker.OptionPicker;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class StatisticsMonthDetailsActivity extends BaseActivity<MonthStatisticsPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.MonthStatisticsDetailsCallback {

    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout        mRelTitleBar;
    @BindView(R.id.img_header)
    ImageView                 mImgHeader;
    @BindView(R.id.txt_name)
    TextView                  mTxtName;
    @BindView(R.id.txt_tel)
    TextView                  mTxtTel;
    @BindView(R.id.radio_month)
    RadioButton               mRadioMonth;
    @BindView(R.id.img_sign_day)
    ImageView                 mImgSignDay;
    @BindView(R.id.txt_sign_in_count)
    TextView                  mTxtSignInCount;
    @BindView(R.id.rec_sign_day)
    RecyclerView              mRecSignDay;
    @BindView(R.id.img_un_sign_day)
    ImageView                 mImgUnSignDay;
    @BindView(R.id.txt_un_sign_in_count)
    TextView                  mTxtUnSignInCount;
    @BindView(R.id.rec_un_sign_day)
    RecyclerView              mRecUnSignDay;
    @BindView(R.id.img_leave_day)
    ImageView                 mImgLeaveDay;
    @BindView(R.id.txt_leave_count)
    TextView                  mTxtLeaveCount;
    @BindView(R.id.rec_leave_day)
    RecyclerView              mRecLeaveDay;
    @BindView(R.id.img_btn_close_back)
    ImageButton               mImgBtnCloseBack;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout    mSwipeRefresh;
    @BindView(R.id.txt_bar_title)
    TextView                  mTxtBarTitle;
    private MonthStatisticsSignAdapter signAdapter;
    private MonthStatisticsSignAdapter unSignAdapter;
    private MonthStatisticsSignAdapter leaveAdapter;
    /**
     * Each flag mirrors whether its list is visible; onSuccess resets all three to false, and each
     * header tap flips its own.
     */
    private boolean signExpanded;
    private boolean unSignExpanded;
    private boolean leaveExpanded;

    private String       userId     = "";
    /**
     * Month to load, in "year-month" form; the month picker replaces it.
     */
    private String       reachMonth = "";
    /**
     * Caller marker from the "type" extra. It decides whether closing posts an event and is
     * forwarded to the calendar details screen.
     */
    private String       fromType;
    /**
     * Picker options; their text must convert back to "year-month" in the picker callback.
     */
    private List<String> monthList  = new ArrayList<>();

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        reachMonth = getIntent().getStringExtra("reachMonth");

        // Precondition: the "reachMonth" extra must be present and hold at least two "-" separated
        // parts; otherwise this throws before any setup runs.
        String[] monthArr = reachMonth.split("-");
        mRadioMonth.setText(monthArr[0] + "年" + monthArr[1] + "月");

        applyTitleBarMargin(mRelTitleBar);
        mImgBtnCloseBack.setVisibility(View.VISIBLE);
        mTxtBarTitle.setText(getStringById(R.string.txt_month_statistics_list));

        setupRecyclerViews();
        setupSwipeRefresh();
        setupBackButton();
        loadMonths();

        // Read after setup, but only used later by taps, so the late assignment does not matter.
        fromType = getIntent().getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics_month_details;
    }

    private void loadMonths() {
        String currentYearMonth = DateUtils.getCurrentYearMonth();
        // Picker options come from DateStringUtils, based on the current year-month.
        monthList = DateStringUtils.getMonthsSince(currentYearMonth);
    }

    private void setupSwipeRefresh() {
        setRefreshColors(mSwipeRefresh);
        // The listener is attached before showRefreshing so the first refresh has a handler.
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.showRefreshing();
    }

    private void setupRecyclerViews() {
        initRecyclerView(mRecSignDay);
        initRecyclerView(mRecUnSignDay);
        initRecyclerView(mRecLeaveDay);

        mRecSignDay.setNestedScrollingEnabled(false);
        mRecUnSignDay.setNestedScrollingEnabled(false);
        mRecLeaveDay.setNestedScrollingEnabled(false);

        signAdapter = new MonthStatisticsSignAdapter();
        unSignAdapter = new MonthStatisticsSignAdapter();
        leaveAdapter = new MonthStatisticsSignAdapter();

        signAdapter.bindToRecyclerView(mRecSignDay);
        signAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecSignDay.setAdapter(signAdapter);

        unSignAdapter.bindToRecyclerView(mRecUnSignDay);
        unSignAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecUnSignDay.setAdapter(unSignAdapter);

        leaveAdapter.bindToRecyclerView(mRecLeaveDay);
        leaveAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecLeaveDay.setAdapter(leaveAdapter);

        signAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A signed day's sign_time is split on "-" into year, month and day, so it must
                // have at least three parts.
                String dayOfSign = ((MonthStatisticsDetailsBean.ContentBean.SignedBean) signAdapter.getData().get(position)).getSign_time();
                String[] split = dayOfSign.split("-");
                openCalendarDetails(split[0], split[1], split[2]);
            }
        });

        unSignAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String dayOfSign = ((MonthStatisticsDetailsBean.ContentBean.SignnotBean) unSignAdapter.getData().get(position)).getSign_time();
                String[] split = dayOfSign.split("-");
                openCalendarDetails(split[0], split[1], split[2]);
            }
        });

        leaveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String dayOfSign = ((MonthStatisticsDetailsBean.ContentBean.LeaveBean) leaveAdapter.getData().get(position)).getLeave_time();
                // leave_time is cut to its first 10 characters before splitting, so any text after
                // the date part is dropped.
                String[] split = dayOfSign.substring(0, 10).split("-");
                openCalendarDetails(split[0], split[1], split[2]);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(MonthStatisticsDetailsBean data) {
        if (isFinishing()) {
            return;
        }

        // The refresh spinner stops on every response that reaches this point, success or failure
        // alike.
        stopRefreshing(mSwipeRefresh);

        if (data.getCode() == 200 && data.getContent() != null) {
            MonthStatisticsDetailsBean.ContentBean content = data.getContent();
            // On a successful response user_info is read without a null check, so content must
            // include it.
            mTxtBarTitle.setText(content.getUser_info().getUsername() + "的月统计列表");
            // Old rows are cleared and redrawn before the new ones are appended, so a reload never
            // adds to the previous month's rows.
            signAdapter.getData().clear();
            unSignAdapter.getData().clear();
            leaveAdapter.getData().clear();
            signAdapter.notifyDataSetChanged();
            unSignAdapter.notifyDataSetChanged();
            leaveAdapter.notifyDataSetChanged();
            // A missing section stays empty rather than failing.
            if (content.getSigned() != null) {
                signAdapter.addData(content.getSigned());
            }
            if (content.getSignnot() != null) {
                unSignAdapter.addData(content.getSignnot());
            }
            if (content.getLeave() != null) {
                leaveAdapter.addData(content.getLeave());
            }

            // Every successful load collapses all three lists and resets their flags and arrows to
            // the collapsed state used in onViewClicked, keeping each flag in step with its list's
            // visibility.
            mRecSignDay.setVisibility(View.GONE);
            mRecUnSignDay.setVisibility(View.GONE);
            mRecLeaveDay.setVisibility(View.GONE);

            signExpanded = false;
            unSignExpanded = false;
            leaveExpanded = false;

            mImgSignDay.setImageResource(R.mipmap.icon_xia);
            mImgUnSignDay.setImageResource(R.mipmap.icon_xia);
            mImgLeaveDay.setImageResource(R.mipmap.icon_xia);

            //写入用户信息
            mTxtName.setText(content.getUser_info().getUsername());
            mTxtTel.setText(content.getUser_info().getTel());
            // The avatar is loaded from the server upload path plus small_img, sized to 30 dp
            // square and circle-cropped. The default header icon shows while loading and on error.
            Glide.with(getApplicationContext()).load(ServerUrl.of("http://www.sign-app.example/uploads/") + content.getUser_info().getImg().getSmall_img())
                    .asBitmap().override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                    .placeholder(R.mipmap.icon_header).error(R.mipmap.icon_header)
                    .transform(new CircleCropTransform(getApplicationContext()))
                    .into(mImgHeader);

            //写入统计数据
            mTxtSignInCount.setText(content.getNumber().getSigned_num() + "天");
            // Unsigned days and leave records each get their count with a unit suffix, as signed
            // days do.
            mTxtUnSignInCount.setText(content.getNumber().getSignnot_num() + "天");
            mTxtLeaveCount.setText(content.getNumber().getLeave_num() + "次");
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) {
            return;
        }

        stopRefreshing(mSwipeRefresh);
        // Like the fragment's error path, this expects the presenter to deliver an ApiException.
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }

    @OnClick({R.id.img_btn_close_back, R.id.radio_month, R.id.rel_sign_day, R.id.rel_un_sign_day, R.id.rel_leave_day, R.id.img_calender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_calender:
                String[] split = reachMonth.split("-");
                // The calendar icon always opens day "1" of the month being shown.
                openCalendarDetails(split[0], split[1], "1");
                break;
            case R.id.img_btn_close_back:
                // Only a screen opened from the statistics view posts the return event; otherwise
                // it just finishes.
                if ("from_statistics".equals(fromType)) {
                    RxBus.getInstance().send("from_month_statistics");
                }
                finish();
                break;
            case R.id.radio_month:
                // Shows the expanded arrow while the picker is open; the dismiss listener restores
                // the collapsed one.
                setRadioDrawable(mRadioMonth, R.mipmap.icon_shang, 2);

                if (isFinishing()) {
                    return;
                }
                OptionPicker.show(this, monthList, "",
                        new OptionPicker.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(String value) {
                                // The year and month markers in the picked label are turned back
                                // into "year-month" form, so reachMonth stays splittable by the
                                // calendar icon and usable by onRefresh.
                                reachMonth = value.replace("年", "-").replace("月", "");
                                mRadioMonth.setText(value);
                                mSwipeRefresh.showRefreshing();
                            }
                        },
                        new OptionPicker.DismissListener() {
                            @Override
                            public void onDismiss() {
                                setRadioDrawable(mRadioMonth, R.mipmap.icon_xia, 2);
                            }
                        });
                break;
            case R.id.rel_sign_day:
                // Each header tap flips visibility and arrow together, then flips the flag so the
                // next tap reverses it.
                if (signExpanded) {
                    mRecSignDay.setVisibility(View.GONE);
                    mImgSignDay.setImageResource(R.mipmap.icon_xia);
                } else {
                    mRecSignDay.setVisibility(View.VISIBLE);
                    mImgSignDay.setImageResource(R.mipmap.icon_shang);
                }
                signExpanded = !signExpanded;
                break;
            case R.id.rel_un_sign_day:
                if (unSignExpanded) {
                    mRecUnSignDay.setVisibility(View.GONE);
                    mImgUnSignDay.setImageResource(R.mipmap.icon_xia);
                } else {
                    mRecUnSignDay.setVisibility(View.VISIBLE);
                    mImgUnSignDay.setImageResource(R.mipmap.icon_shang);
                }
                unSignExpanded = !unSignExpanded;
                break;
            case R.id.rel_leave_day:
                if (leaveExpanded) {
                    mRecLeaveDay.setVisibility(View.GONE);
                    mImgLeaveDay.setImageResource(R.mipmap.icon_xia);
                } else {
                    mRecLeaveDay.setVisibility(View.VISIBLE);
                    mImgLeaveDay.setImageResource(R.mipmap.icon_shang);
                }
                leaveExpanded = !leaveExpanded;
                break;
        }
    }

    /**
     * The name comes from the displayed text view, so before the first successful load it carries
     * whatever the layout shows. isNow is always true, and the caller type is passed on.
     */
    private void openCalendarDetails(String year, String month, String day) {
        Intent intent = new Intent(StatisticsMonthDetailsActivity.this, CalendarSignDetailsActivity.class);
        intent.putExtra("name", mTxtName.getText().toString());
        intent.putExtra("userId", userId);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        intent.putExtra("isNow", true);
        intent.putExtra("type", fromType);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Uses the session's current project and the currently held reachMonth.
        presenter.loadMonthStatistics(userId, userSession.getNowProjectId(), reachMonth);
    }

    @Override
    protected void onStringEvent(String action) {
        switch (action) {
            // When the calendar details screen reports back, this screen passes the return event
            // on and closes itself, whatever the caller type.
            case "from_calendar_sign":
                RxBus.getInstance().send("from_month_statistics");
                finish();
                break;
        }
    }
}
