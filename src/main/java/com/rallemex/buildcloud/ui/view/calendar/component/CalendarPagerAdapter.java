/*
 * The pager reports Integer.MAX_VALUE pages but only ever uses three Calendar views. Page p uses
 * view p % 3, and that view is moved to its month each time the page is created. The month depends
 * only on the anchor date and the anchor page, so setSelectedDate can move the current page to a
 * new month by setting the anchor. setPrimaryItem keeps track of the shown page for that purpose.
 * Sign marks sit in the shared CalendarCache and take effect on the next notifyCalendarChanged.
 */
package com.rallemex.buildcloud.ui.view.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.buildcloud.ui.view.calendar.CalendarCache;
import com.rallemex.buildcloud.ui.view.calendar.CustomDayView;
import com.rallemex.buildcloud.ui.view.calendar.listener.CalendarListener;
import com.rallemex.buildcloud.ui.view.calendar.model.CalendarDate;
import com.rallemex.buildcloud.ui.view.calendar.view.Calendar;
import com.rallemex.buildcloud.ui.view.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 月历翻页适配器：三个 Calendar 轮流显示，第 position 页显示的月份 = 基准月 + (position - 基准页)。
 * 初始基准为 MonthPager.CENTER_POSITION 页显示本月。
 */
public class CalendarPagerAdapter extends PagerAdapter {
    /**
     * Exactly three views. Any three neighbouring positions p-1, p and p+1 give three different
     * remainders mod 3, so the pages on screen never share a view.
     */
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final CalendarMode.Type mode;
    private CalendarDate selectedDate = new CalendarDate();
    /**
     * anchorDate is the month shown at anchorPosition. Both change only together, in
     * setSelectedDate with showItsMonth = true.
     */
    private CalendarDate anchorDate = new CalendarDate();
    private int anchorPosition = MonthPager.CENTER_POSITION;
    /**
     * Updated by setPrimaryItem, so it always names the page last shown as primary, which is where
     * a re-anchor places the new month.
     */
    private int currentPosition = MonthPager.CENTER_POSITION;

    public CalendarPagerAdapter(Context context, CalendarListener listener, CalendarMode.Type mode, CustomDayView dayView) {
        this.mode = mode;
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, this, listener, dayView));
        }
        // Seeds the three pages around the centre, so getCalendars() answers before any page is laid out.
        for (int position = currentPosition - 1; position <= currentPosition + 1; position++) {
            // Each neighbour is assigned its month at once, so the current page and both sides
            // already hold the right months before the pager asks for them.
            calendars.get(position % calendars.size()).showDate(monthOf(position));
        }
    }

    private CalendarDate monthOf(int position) {
        // The month is the anchor moved by the page offset. For example, with the anchor in March
        // at page P, page P+2 shows May and page P-1 shows February.
        return anchorDate.modifyMonth(position - anchorPosition);
    }

    public ArrayList<Calendar> getCalendars() {
        return calendars;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    /**
     * 选中一天，并让当前页显示这一天所在的月份
     */
    public void setSelectedDate(CalendarDate date) {
        setSelectedDate(date, true);
    }

    public void setSelectedDate(CalendarDate date, boolean showItsMonth) {
        selectedDate = date;
        if (showItsMonth) {
            // The anchor moves to the page on screen, so that page shows the chosen date's month
            // and its two neighbours show the months before and after it, without scrolling the
            // pager.
            anchorDate = date;
            anchorPosition = currentPosition;
            for (int position = currentPosition - 1; position <= currentPosition + 1; position++) {
                calendars.get(position % calendars.size()).showDate(monthOf(position));
            }
        }
        notifyCalendarChanged();
    }

    /**
     * 替换日历上的签到标记
     */
    public void setSignMarks(HashMap<String, String> marks) {
        // The cache is static, so new marks replace the marks of every calendar that reads it.
        // This call does not redraw; the caller must follow it with notifyCalendarChanged.
        CalendarCache.getEntries().clear();
        CalendarCache.getEntries().putAll(marks);
    }

    /**
     * 按当前标记与选中日期重画三页
     */
    public void notifyCalendarChanged() {
        for (Calendar calendar : calendars) {
            calendar.refresh();
        }
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE makes the pager practically endless in both directions around its
        // starting page; only the month offsets from the anchor give the pages their meaning.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view returns here every three pages, and it is given the month for this
        // position before it is handed to the pager.
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.showDate(monthOf(position));
        // The three views stay children of the pager; a page only moves a view to a new month.
        if (calendar.getParent() == null) {
            container.addView(calendar);
        }
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Kept in the pager: the same view is reused by the page three positions away.
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Records the shown page so that a later setSelectedDate anchors its month on this page.
        currentPosition = position;
    }
}
