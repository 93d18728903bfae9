/*
 * Holds one calendar day as plain year, month (1 to 12) and day fields with no validation,
 * changeable through setters. modifyMonth works out a date in another month through
 * java.util.Calendar. isSameDay compares all three fields. toString gives the text that the
 * calendar grid uses as a lookup key.
 */
package com.rallemex.buildcloud.ui.view.calendar.model;

/**
 * 日历中的一天（月份从1开始）。无参构造为今天。
 */
public class CalendarDate {
    private int year;
    private int month;
    private int day;

    public CalendarDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        this.year = c.get(java.util.Calendar.YEAR);
        this.month = c.get(java.util.Calendar.MONTH) + 1;
        this.day = c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * 同一天在偏移 monthOffset 个月后的月份的第 day 天（超出该月天数时取月末）
     */
    public CalendarDate modifyMonth(int monthOffset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // Starting from day 1 keeps add() from spilling into the following month: Jan 31 plus one
        // month first lands on Feb 1, and the day is then clamped to 28 or 29 below.
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.MONTH, monthOffset);
        int max = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, Math.min(day, max));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isSameDay(CalendarDate other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /**
     * "年-月-日"，不补零，例如 2024-3-5
     */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
