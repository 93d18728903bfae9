package com.rallemex.buildcloud.ui.view.calendar.listener;

import com.rallemex.buildcloud.ui.view.calendar.model.CalendarDate;

/**
 * 日历点击回调
 */
public interface CalendarListener {
    /**
     * 点选了一天
     */
    void onDateChanged(CalendarDate date);

    /**
     * 点选的一天在上个月（-1）或下个月（1），日历需要翻页
     */
    void onMonthScrolled(int offset);
}
