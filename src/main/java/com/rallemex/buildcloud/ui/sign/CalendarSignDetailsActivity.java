/*
 * Shows one user's sign-in record as a swipeable month calendar with the chosen day's details
 * listed below it. Start-up reads the user, the start day and the display flags from the launching
 * Intent, then builds the list adapter and the calendar pager before the first requests go out.
 * Two presenter requests feed this screen: the month statistics mark the calendar and update the
 * month label, and the day details fill the list and are kept for the map screen. The year and
 * month fields are shared between swipes, the arrow buttons and the statistics responses, and each
 * of them overwrites these fields.
 */
package com.rallemex.buildcloud.ui.sign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.StatisticsUserSignBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.SignPresenter2;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.sign.adapter.DaySignDetailsAdapter;
import com.rallemex.buildcloud.ui.sign.calendar.SignStatusMapper;
import com.rallemex.buildcloud.ui.view.calendar.CalendarCache;
import com.rallemex.buildcloud.ui.view.calendar.CustomDayView;
import com.rallemex.buildcloud.ui.view.calendar.component.CalendarMode;
import com.rallemex.buildcloud.ui.view.calendar.component.CalendarPagerAdapter;
import com.rallemex.buildcloud.ui.view.calendar.listener.CalendarListener;
import com.rallemex.buildcloud.ui.view.calendar.model.CalendarDate;
import com.rallemex.buildcloud.ui.view.calendar.view.Calendar;
import com.rallemex.buildcloud.ui.view.calendar.view.MonthPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarSignDetailsActivity extends BaseActivity<SignPresenter2> implements ApiCallbacks.SignStatisticsCallback {

    @BindView(R.id.img_btn_close_back)
    ImageButton    mImgBtnCloseBack;
    @BindView(R.id.txt_bar_title)
    TextView       mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.textClock)
    TextView       mTextClock;
    @BindView(R.id.img_left)
    RadioButton mImgLeft;
    @BindView(R.id.img_next)
    RadioButton mImgNext;
    @BindView(R.id.img_map)
    ImageButton mImgMap;
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.rec_day_details)
    RecyclerView   mRecDayDetails;
    @BindView(R.id.rel_sign_tag)
    AutoRelativeLayout mRelSignTag;
    @BindView(R.id.radio_sign_in)
    RadioButton    mRadioSignIn;
    @BindView(R.id.radio_statistics)
    RadioButton    mRadioStatistics;

    /**
     * 日历滚动监听器
     */
    private CalendarListener calendarListener;
    /**
     * Copy of the pager adapter's calendars, taken again on every month selection; a page position
     * is mapped into it modulo its size.
     */
    private ArrayList<Calendar>    calendars          = new ArrayList<>();
    private CalendarPagerAdapter   calendarAdapter;
    private DaySignDetailsAdapter  daySignAdapter;
    /**
     * Taken from the Intent; sent with every request and passed to the list adapter and the map
     * screen.
     */
    private String userId;
    /**
     * Day used by loadSignData's day request; it comes from the Intent when isNow is set, and date
     * taps go through loadDayDetails without changing it.
     */
    private CalendarDate calendarDate;
    /**
     * One-shot flag: the first statistics response selects calendarDate in the calendar and then
     * clears it.
     */
    private boolean      isNow;
    /**
     * Month on screen; set by swipes and the arrow buttons, then replaced by now_time from each
     * statistics response.
     */
    private int          year;
    private int          month;

    private String type;
    /**
     * Last successful day response as gson JSON; it stays null until one arrives and is handed to
     * the map screen.
     */
    private String dayDetailsJson;
    private String sourceType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_sign_details;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        // The title is the "name" extra followed by a fixed suffix.
        mTxtBarTitle.setText(getIntent().getStringExtra("name") + "的签到明细");
        userId = getIntent().getStringExtra("userId");
        mImgBtnCloseBack.setVisibility(View.VISIBLE);
        View[] views = {mImgBtnCloseBack, mImgLeft, mImgNext, mImgMap, mRadioSignIn, mRadioStatistics};
        mImgMap.setVisibility(View.VISIBLE);
        ViewClicks.addClickListeners(this, views);
        setupBackButton();
        calendarDate = new CalendarDate();
        isNow = getIntent().getBooleanExtra("isNow", false);
        boolean isShowBar = getIntent().getBooleanExtra("isShowBar", false);
        type = getIntent().getStringExtra("type");
        // When isNow is set, the "year", "month" and "day" extras must be numeric strings, or
        // Integer.parseInt throws.
        if (isNow) {
            year = Integer.parseInt(getIntent().getStringExtra("year"));
            month = Integer.parseInt(getIntent().getStringExtra("month"));
            int day = Integer.parseInt(getIntent().getStringExtra("day"));
            calendarDate.setYear(year);
            calendarDate.setMonth(month);
            calendarDate.setDay(day);
        } else {
            // Otherwise year and month come from the new CalendarDate's own values.
            year = calendarDate.getYear();
            month = calendarDate.getMonth();
        }
        if (isShowBar) {
            mRelSignTag.setVisibility(View.VISIBLE);
        } else {
            mRelSignTag.setVisibility(View.GONE);
        }
        // Both adapters must exist before loadSignData, because its responses write straight into
        // daySignAdapter and calendarAdapter.
        setupRecyclerView();
        setupCalendar();
        loadSignData();
        // Kept for the "type" extra of the map screen Intent.
        sourceType = getIntent().getStringExtra("type");
    }

    private void loadSignData() {
        // The presenter takes month, then year, both as strings.
        presenter.loadUserSignStatistics(userId, userSession.getNowProjectId(), month + "", year + "");
        presenter.loadDaySignDetails(userId, userSession.getNowProjectId(), calendarDate.toString());
    }

    private void setupRecyclerView() {
        mRecDayDetails.setLayoutManager(new LinearLayoutManager(this));
        mRecDayDetails.setHasFixedSize(true);
        // The list adapter gets the "from_statistics" tag and the viewed user's id.
        daySignAdapter = new DaySignDetailsAdapter(this, "from_statistics", userId);
        mRecDayDetails.setAdapter(daySignAdapter);
    }

    private void setupCalendar() {
        // Clears the shared CalendarCache entries so the new pager does not start with entries
        // from an earlier use.
        CalendarCache.getEntries().clear();
        initCalendarListener();
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        // Month mode with the custom day cell; the listener sends date taps to the day request and
        // scroll requests to the pager.
        calendarAdapter = new CalendarPagerAdapter(this, calendarListener, CalendarMode.Type.MONTH, customDayView);
        setupMonthPager();
    }

    private void initCalendarListener() {
        calendarListener = new CalendarListener() {
            @Override
            public void onDateChanged(CalendarDate newDate) {
                // A tap reloads only that day's list; the month statistics stay as they are.
                loadDayDetails(newDate);
            }

            @Override
            public void onMonthScrolled(int newPosition) {
                mCalendarView.scrollToPage(newPosition);
            }
        };
    }

    private void setupMonthPager() {
        // Fixes the pager height at 270 dp, converted to pixels.
        mCalendarView.setViewheight(DensityUtils.dp2pxInt(270.0F));
        mCalendarView.setAdapter(calendarAdapter);
        // Starting at CENTER_POSITION leaves room to page both ways; switchMonth moves relative to
        // the current page.
        mCalendarView.setCurrentItem(MonthPager.CENTER_POSITION);
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                //由渐变效果
                page.setAlpha((float) Math.sqrt(1.0F - Math.abs(position)));
            }
        });
        mCalendarView.setOnMonthChangeListener(new MonthPager.OnMonthChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onMonthSelected(int newPosition) {
                calendars = calendarAdapter.getCalendars();
                // The page index wraps onto the cached calendars, so with 3 calendars page 1001
                // maps to calendars.get(2).
                if (calendars.get(newPosition % calendars.size()) != null) {
                    CalendarDate date = calendars.get(newPosition % calendars.size()).getSeedDate();
                    year = date.getYear();
                    month = date.getMonth();

                    // Reloads both requests. The day request still uses calendarDate, which only
                    // initData sets.
                    loadSignData();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadDayDetails(CalendarDate newDate) {
        presenter.loadDaySignDetails(userId, userSession.getNowProjectId(), newDate.toString());
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_close_back:
                // Tells listeners on RxBus that this screen is closing, then finishes.
                RxBus.getInstance().send("from_calendar_sign");
                finish();
                break;
            case R.id.radio_sign_in:
                // Only a "from_statistics" launch opens the sign-in list; any other type just
                // returns to the previous screen.
                if ("from_statistics".equals(type)) {
                    Intent intent1 = new Intent(this, SignInListActivity.class);
                    intent1.putExtra("isHaveStatics", true);
                    startActivity(intent1);
                } else {
                    finish();
                }
                break;
            case R.id.img_left:
                switchMonth(false, -1);
                break;
            case R.id.img_next:
                switchMonth(true, 1);
                break;

            case R.id.img_map:
                //地图查看
                Intent intent = new Intent(CalendarSignDetailsActivity.this, SignAddressDetailsActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("data", dayDetailsJson);
                intent.putExtra("type", sourceType);
                startActivity(intent);
                break;
        }
    }

    private void switchMonth(boolean isSwipe, int position) {
        // Builds "year-month" with no zero padding, asks DateStringUtils for the adjacent month
        // and splits the "Y-M" result on '-' into new ints.
        String newDate = DateStringUtils.getAdjacentMonth(year + "-" + month, isSwipe);
        String[] myDate = newDate.split("-");
        year = Integer.parseInt(myDate[0]);
        month = Integer.parseInt(myDate[1]);
        // The page change reloads through onMonthSelected.
        mCalendarView.setCurrentItem(mCalendarView.getCurrentPosition() + position);
    }


    @Override
    public void onSuccess(StatisticsUserSignBean signBean) {
        // Responses can arrive after finish() has been called; the guard skips view updates then.
        if (isFinishing())
            return;
        if (signBean.getCode() == 200 && signBean.getContent() != null) {
            StatisticsUserSignBean.ContentBean content = signBean.getContent();
            if (content.getData() != null) {
                applySignMarks(content.getData());
                if (isNow) {
                    // Done on the first response so the launched-for day is highlighted only once
                    // and later swipes do not reselect it.
                    calendarAdapter.setSelectedDate(calendarDate);
                    isNow = false;
                }
                // The server's now_time decides which month the label and the next arrow step
                // count from.
                year = content.getNow_time().getYear();
                month = content.getNow_time().getMonth();
                // The label shows the month number and the total signed-in days, for example 5 and
                // 12 give "5月  (共签到12天)".
                mTextClock.setText(month + "月" + "  (共签到" + content.getSignNum() + "天)");
            }
        } else {
            ToastUtils.showShort(signBean.getMsg());
        }
    }


    @Override
    public void onSuccess(DaySignDetailsBean beanDaySign) {
        if (isFinishing())
            return;
        if (beanDaySign.getCode() == 200 && beanDaySign.getContent() != null) {
            // Stored before the list update so the map button always gets the same data the list
            // is showing.
            dayDetailsJson = gson.toJson(beanDaySign);
            daySignAdapter.setData(beanDaySign);
            daySignAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(beanDaySign.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing())
            return;
        // The error is shown as a toast through ApiException's message.
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }


    private void applySignMarks(StatisticsUserSignBean.ContentBean.DataBean data) {
      // SignStatusMapper turns the month data into a string map that the adapter draws as sign
      // marks.
      HashMap<String, String> entries = SignStatusMapper.buildStatusMap(data);
      calendarAdapter.setSignMarks(entries);
      calendarAdapter.notifyCalendarChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends "update_calendar" on every destroy, whether the user closed the screen or it was
        // finished by an event.
        RxBus.getInstance().send("update_calendar");
    }


    @Override
    protected void onStringEvent(String finishEvent) {
        if (isFinishing())
            return;
        // Either of these two events closes the screen and sends the same close broadcast as the
        // back button; other strings are ignored.
        switch (finishEvent) {
            case "from_statistics":
            case "from_user_info":
                RxBus.getInstance().send("from_calendar_sign");
                finish();
                break;
        }
    }

}
