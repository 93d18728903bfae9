/*
 * Builds a 6-by-7 grid of day cells copied from one prototype view and fills it with the 42
 * consecutive days that start on the Sunday on or before the first of the shown month. showDate
 * computes the dates array. refresh repaints every cell from that array, from the adapter's
 * selected date and from the CalendarCache entries keyed by each date's toString text. A tap on a
 * cell stores the selection in the adapter. It then tells the listener the day and, when that day
 * lies outside the shown month, how many months away it is.
 */
package com.rallemex.buildcloud.ui.view.calendar.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.rallemex.buildcloud.ui.view.calendar.CalendarCache;
import com.rallemex.buildcloud.ui.view.calendar.CustomDayView;
import com.rallemex.buildcloud.ui.view.calendar.component.CalendarPagerAdapter;
import com.rallemex.buildcloud.ui.view.calendar.listener.CalendarListener;
import com.rallemex.buildcloud.ui.view.calendar.model.CalendarDate;

/**
 * 一个月的日历：6行7列，每行从星期日开始，前后补上月与下月的日期
 */
public class Calendar extends LinearLayout {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final CalendarPagerAdapter adapter;
    private final CalendarListener listener;
    /**
     * cells and dates share one index, row * 7 + column, so a tap on cells[i] reads dates[i].
     */
    private final CustomDayView[] cells = new CustomDayView[ROWS * COLUMNS];
    private final CalendarDate[] dates = new CalendarDate[ROWS * COLUMNS];
    private CalendarDate seedDate;

    public Calendar(Context context, CalendarPagerAdapter adapter, CalendarListener listener, CustomDayView dayView) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
        setOrientation(VERTICAL);
        for (int row = 0; row < ROWS; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int column = 0; column < COLUMNS; column++) {
                final int index = row * COLUMNS + column;
                CustomDayView cell = dayView.copy();
                cell.setOnClickListener(v -> onCellClicked(index));
                cells[index] = cell;
                line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        // Until showDate runs, dates holds only nulls, so refresh and taps skip every cell;
        // seedDate starts as today so the inMonth checks never meet null.
        seedDate = new CalendarDate();
    }

    /**
     * 显示 seed 所在的月份
     */
    public void showDate(CalendarDate seed) {
        this.seedDate = seed;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seed.getYear(), seed.getMonth() - 1, 1);
        // Back to the Sunday on or before the first of the month.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < cells.length; i++) {
            dates[i] = new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        refresh();
    }

    /**
     * 按当前的选中日期和标记重画各格
     */
    public void refresh() {
        for (int i = 0; i < cells.length; i++) {
            CalendarDate date = dates[i];
            if (date == null) {
                continue;
            }
            boolean inMonth = date.getYear() == seedDate.getYear() && date.getMonth() == seedDate.getMonth();
            // A padding cell from the previous or next month never shows as selected, even when it
            // equals the adapter's selected date.
            boolean selected = inMonth && date.isSameDay(adapter.getSelectedDate());
            cells[i].refreshContent(date, inMonth, selected, CalendarCache.getEntries().get(date.toString()));
        }
    }

    private void onCellClicked(int index) {
        CalendarDate date = dates[index];
        if (date == null) {
            return;
        }
        adapter.setSelectedDate(date, false);
        if (listener != null) {
            listener.onDateChanged(date);
            // Month distance across a year boundary: tapping 2024-1-2 while 2023-12 is shown gives
            // (2024 - 2023) * 12 + 1 - 12 = 1.
            int offset = (date.getYear() - seedDate.getYear()) * 12 + date.getMonth() - seedDate.getMonth();
            if (offset != 0) {
                listener.onMonthScrolled(offset);
            }
        }
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }
}
