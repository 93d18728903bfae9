/*
 * Shows the signed-in user's sign-in statistics for one month on a paged calendar, with a list of
 * sign details for one selected day below it. initData sets up the day list and the calendar
 * pager. loadData then sends two presenter requests built from the shared year, month and
 * selectedDate fields. Paging the calendar, tapping a day, the arrow buttons and an
 * "update_calendar" event all lead back to those requests. The two onSuccess callbacks write the
 * results into the calendar marks, the header text and the list adapter, and keep the last
 * day-details response as JSON for the map button.
 */
package com.rallemex.buildcloud.ui.sign;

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
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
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
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.sign.adapter.DaySignDetailsAdapter;
import com.rallemex.buildcloud.ui.sign.calendar.SignStatusMapper;
import com.rallemex.buildcloud.ui.view.calendar.CustomDayView;
import com.rallemex.buildcloud.ui.view.calendar.component.CalendarMode;
import com.rallemex.buildcloud.ui.view.calendar.component.CalendarPagerAdapter;
import com.rallemex.buildcloud.ui.view.calendar.listener.CalendarListener;
import com.rallemex.buildcloud.ui.view.calendar.model.CalendarDate;
import com.rallemex.buildcloud.ui.view.calendar.view.Calendar;
import com.rallemex.buildcloud.ui.view.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class StatisticsMineFragment extends BaseLazyFragment<SignPresenter2> implements ApiCallbacks.SignStatisticsCallback {

    @BindView(R.id.textClock)
    TextView           mTextClock;
    @BindView(R.id.img_left)
    RadioButton        mImgLeft;
    @BindView(R.id.img_next)
    RadioButton        mImgNext;
    @BindView(R.id.img_map)
    ImageButton        mImgMap;
    @BindView(R.id.calendar_view)
    MonthPager         mCalendarView;
    @BindView(R.id.rec_day_details)
    RecyclerView       mRecDayDetails;
    private CalendarPagerAdapter calendarAdapter;
    private CalendarListener     calendarListener;
    /**
     * Year and month whose statistics are requested. Page changes, the arrow buttons and each
     * statistics response (through its now_time) all overwrite them.
     */
    private int                  year;
    private int                  month;

    /**
     * Month views held by the pager adapter, re-read on every page selection.
     */
    private ArrayList<Calendar>   calendars        = new ArrayList<>();
    private DaySignDetailsAdapter daySignAdapter;
    /**
     * Day whose sign details are requested. It is replaced only when the calendar reports a date
     * change, so switching months leaves it unchanged.
     */
    private CalendarDate          selectedDate;
    /**
     * Null until the first successful day-details response, so before then the map button passes a
     * null "data" extra.
     */
    private String                signDataJson;

    @Override
    protected void initData() {
        // Taps on these three views are handled in onRxViewClicked, which switches on their ids.
        View[] views = new View[]{mImgLeft, mImgNext, mImgMap};
        mImgMap.setVisibility(View.VISIBLE);

        ViewClicks.addClickListeners(this, views);

        selectedDate = new CalendarDate();
        year = selectedDate.getYear();
        month = selectedDate.getMonth();
        // Placeholder header text; the first statistics response replaces it with the month and
        // sign-in count.
        mTextClock.setText(DateUtils.getCurrentYearMonth());

        setupRecyclerView();
        setupCalendar();
    }

    @Override
    protected void loadData() {
        loadSignData();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_mine;
    }

    private void setupRecyclerView() {
        mRecDayDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecDayDetails.setHasFixedSize(true);
        // The list adapter needs the user id, so userSession must already be injected when
        // initData runs.
        daySignAdapter = new DaySignDetailsAdapter(getActivity(), "sign_list", userSession.getUserId());
        mRecDayDetails.setAdapter(daySignAdapter);
    }

    private void setupCalendar() {
        // The listener must exist before the pager adapter is built, because the adapter receives
        // it in its constructor; reversing these steps would pass null.
        initCalendarListener();

        CustomDayView todayView = new CustomDayView(getActivity(), R.layout.custom_day);
        calendarAdapter = new CalendarPagerAdapter(getActivity(), calendarListener, CalendarMode.Type.MONTH, todayView);

        setupCalendarPager();
    }

    private void initCalendarListener() {
        calendarListener = new CalendarListener() {
            @Override
            public void onDateChanged(CalendarDate date) {
                selectDate(date);
            }

            @Override
            public void onMonthScrolled(int position) {
                // Forwards the adapter's scroll request to the pager, which then fires
                // onMonthSelected for the new page.
                mCalendarView.scrollToPage(position);
            }
        };
    }

    private void setupCalendarPager() {
        // Pager height is fixed at 270 dp, converted to pixels for the current screen density.
        mCalendarView.setViewheight(DensityUtils.dp2pxInt(270.0F));
        mCalendarView.setAdapter(calendarAdapter);
        // The pager starts on CENTER_POSITION, and switchMonth moves one page either way from the
        // current position.
        mCalendarView.setCurrentItem(MonthPager.CENTER_POSITION);

        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades pages by distance from centre: position 0 gives alpha 1, position 0.5
                // gives sqrt(0.5), about 0.71, and a page fully off screen (±1) gives 0.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        mCalendarView.setOnMonthChangeListener(new MonthPager.OnMonthChangeListener() {
            @Override
            public void onMonthSelected(int position) {
                // Example: with 3 cached month views, pager position 1000 maps to 1000 % 3 = 1.
                calendars = calendarAdapter.getCalendars();
                // pager positions cycle over the adapter's cached month views
                if (calendars.get(position % calendars.size()) != null) {
                    // The seed date of the selected page's month view sets which month is shown,
                    // so year and month follow it before both requests are resent.
                    CalendarDate firstSeedDate = calendars.get(position % calendars.size()).getSeedDate();
                    year = firstSeedDate.getYear();
                    month = firstSeedDate.getMonth();
                    loadSignData();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadSignData() {
        // Month and year are sent as plain decimal strings, so month 3 becomes "3", not "03".
        presenter.loadUserSignStatistics(userSession.getUserId(), companyInfo.getNowProjectId(), month + "", year + "");
        // Day details are requested for selectedDate, not for the new month, so after a month
        // change the list still shows the last selected day.
        presenter.loadDaySignDetails(userSession.getUserId(), companyInfo.getNowProjectId(), selectedDate.toString());
    }

    private void selectDate(CalendarDate date) {
        selectedDate = date;
        // Only the day list reloads on a date tap; the month statistics and calendar marks stay as
        // they are.
        presenter.loadDaySignDetails(userSession.getUserId(), companyInfo.getNowProjectId(), date.toString());
    }

    private void switchMonth(boolean isNext, int position) {
        // Builds an unpadded "year-month" string, asks DateStringUtils for the neighbouring month
        // and splits the result on "-" back into the two int fields.
        String adjacentMonth = DateStringUtils.getAdjacentMonth(year + "-" + month, isNext);
        String[] dataArr = adjacentMonth.split("-");
        year = Integer.parseInt(dataArr[0]);
        month = Integer.parseInt(dataArr[1]);
        // Moves one page back (-1) or forward (+1). The page callback then sets year and month
        // again from that page's seed date.
        mCalendarView.setCurrentItem(mCalendarView.getCurrentPosition() + position);
        // Interim header text; the statistics response that follows rewrites it.
        mTextClock.setText(year + "-" + month);
        // The page change reloads through onMonthSelected.
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                switchMonth(false, -1);
                break;
            case R.id.img_next:
                switchMonth(true, 1);
                break;
            case R.id.img_map:
                // The address screen gets a type marker, the user id and the last day-details
                // response as JSON.
                Intent intent = new Intent(getActivity(), SignAddressDetailsActivity.class);
                intent.putExtra("type", "from_statistics");
                intent.putExtra("userId", userSession.getUserId());
                intent.putExtra("data", signDataJson);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(StatisticsUserSignBean orderResponse) {
        // Responses that arrive after the host activity has started finishing are dropped, so
        // views are not touched.
        if (getActivity().isFinishing()) {
            return;
        }

        // Only code 200 with content counts as success. If content is present but its data is
        // null, nothing changes and no toast appears.
        if (orderResponse.getCode() == 200 && orderResponse.getContent() != null) {
            StatisticsUserSignBean.ContentBean content = orderResponse.getContent();
            if (content.getData() != null) {
                updateCalendarData(content.getData());
                // The server's now_time takes over year and month, so later requests follow the
                // month the server reports.
                year = content.getNow_time().getYear();
                month = content.getNow_time().getMonth();
                // Header shows the month number followed by the sign-in day count from the
                // response.
                mTextClock.setText(month + "月  (" + "共签到" + content.getSignNum() + "天)");
            }
        } else {
            ToastUtils.showShort(orderResponse.getMsg());
        }
    }

    @Override
    public void onSuccess(DaySignDetailsBean orderResponse) {
        if (getActivity().isFinishing()) {
            return;
        }

        if (orderResponse.getCode() == 200 && orderResponse.getContent() != null) {
            // The whole response is serialised with gson and kept for the map button's intent.
            signDataJson = gson.toJson(orderResponse);
            daySignAdapter.setData(orderResponse);
            daySignAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(orderResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (getActivity().isFinishing()) {
            return;
        }
        // Expects every error delivered here to be an ApiException; any other Throwable type would
        // fail at this cast.
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }

    private void updateCalendarData(StatisticsUserSignBean.ContentBean.DataBean data) {
        // SignStatusMapper turns the month's data into a map of day keys to status strings, which
        // the adapter draws as marks once notified.
        HashMap<String, String> signStatusMap = SignStatusMapper.buildStatusMap(data);
        calendarAdapter.setSignMarks(signStatusMap);
        calendarAdapter.notifyCalendarChanged();
    }

    @Override
    protected void onRxEvent(String action) {
        if (getActivity().isFinishing()) {
            return;
        }

        switch (action) {
            // Only "update_calendar" is handled; it resends both requests for the current month
            // and selected day, and any other action is ignored.
            case "update_calendar":
                loadSignData();
                break;
        }
    }
}
