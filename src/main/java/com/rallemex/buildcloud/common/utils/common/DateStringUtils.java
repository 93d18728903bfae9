/*
 * Does date arithmetic on strings by splitting them into numeric fields, with no calendar API.
 * getAdjacentDay and getAdjacentMonth step one day or one month forward or back, and
 * getAdjacentDay pads its result through formatDate. getMonthsSince builds a list of year-month
 * labels with the newest first. getUpcomingDates steps forward from DateUtils.getToday for 180
 * days. Each method that handles February uses the Gregorian leap-year rule, and no method keeps
 * state between calls.
 */
package com.rallemex.buildcloud.common.utils.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串日期处理
 */

public class DateStringUtils {


    //获取某一天的后一天或前一天
    public static String getAdjacentDay(String currentDay, boolean isNext) {
        // The input needs at least three hyphen-separated numeric fields in year-month-day order,
        // or the array index or parseInt throws; the fields need no zero padding, so "2024-3-5" is
        // accepted.
        String[] dayArr = currentDay.split("-");
        int year = Integer.parseInt(dayArr[0]);
        int month = Integer.parseInt(dayArr[1]);
        int day = Integer.parseInt(dayArr[2]);
        if (isNext) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day++;
                    // Comparing for equality with one past the month length assumes the day was
                    // valid; "2023-12-31" reaches day 32, so it becomes the 1st and rolls over to
                    // 2024-01-01.
                    if (day == 32) {
                        day = 1;
                        if (month == 12) {
                            year++;
                            month = 1;
                        } else {
                            month++;
                        }
                    }
                    break;
                //二月即要判断平年闰年
                case 2:
                    day++;
                    // A year is a leap year if it divides by 4 but not by 100, or if it divides by
                    // 400: 2024 and 2000 are leap years, 1900 is not. So "2024-02-28" only moves
                    // to the 29th, while "2023-02-28" reaches 29 and becomes 2023-03-01.
                    if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                        if (day == 30) {
                            day = 1;
                            month++;
                        }
                    } else {
                        if (day == 29) {
                            day = 1;
                            month++;
                        }
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day++;
                    if (day == 31) {
                        day = 1;
                        // No year rollover is needed here, since these months are at most 11.
                        month++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Going back, the previous month's length is looked up only when the day reaches 0,
            // after month 0 has wrapped to December of the year before; "2024-03-01" gives
            // 2024-02-29 and "2024-01-01" gives 2023-12-31.
            day--;
            if (day == 0) {
                month--;
                if (month == 0) {
                    year--;
                    month = 12;
                }
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        day = 31;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        day = 30;
                        break;
                    case 2:
                        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                            day = 29;
                        } else {
                            day = 28;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return formatDate(year, month, day);
    }

    /**
     * Month and day are padded to two digits but the year is not, so (2024, 3, 5) gives
     * "2024-03-05" and a year below 1000 keeps fewer digits.
     */
    private static String formatDate(int year, int month, int day) {
        String yearStr = year + "";
        String monthStr = month + "";
        String dayStr = day + "";
        monthStr = month < 10 ? "0" + month : monthStr;
        dayStr = day < 10 ? "0" + day : dayStr;
        return yearStr + "-" + monthStr + "-" + dayStr;
    }

    //获取某一月的后一月或前一月
    public static String getAdjacentMonth(String currentMonth, boolean isNext) {
        // Only the first two fields are read, so a full date also works and its day is dropped;
        // "2024-12" forward gives "2025-01", and "2024-01" back gives "2023-12".
        String[] monthArr = currentMonth.split("-");
        int year = Integer.parseInt(monthArr[0]);
        int month = Integer.parseInt(monthArr[1]);
        if (isNext) {
            month++;
            if (month == 13) {
                year++;
                month = 1;
            }
        } else {
            month--;
            if (month == 0) {
                year--;
                month = 12;
            }
        }
        String monthStr = month + "";
        monthStr = month < 10 ? "0" + month : monthStr;
        return year + "-" + monthStr;
    }

    //获取从选中年月往前直到三年前一月的年月列表，由近到远排列
    public static List<String> getMonthsSince(String chooseYearMonth) {
        List<String> monthsList = new ArrayList<>();
        String[] monthArr = chooseYearMonth.split("-");
        int year = Integer.parseInt(monthArr[0]);
        int month = Integer.parseInt(monthArr[1]);
        // The list covers the three full years before the chosen year plus January through the
        // chosen month. Each label is inserted at index 0, which reverses the order so the newest
        // comes first; "2024-03" yields 39 labels, from "2024年03月" down to "2021年01月".
        for (int i = year - 3; i <= year; i++) {
            if (i == year) {
                for (int j = 1; j <= month; j++) {
                    String mStr = j < 10 ? i + "年0" + j + "月" : i + "年" + j + "月";
                    monthsList.add(0, mStr);
                }
            } else {
                for (int j = 1; j <= 12; j++) {
                    String mStr = j < 10 ? i + "年0" + j + "月" : i + "年" + j + "月";
                    monthsList.add(0, mStr);
                }
            }
        }
        return monthsList;
    }

    /**
     * 返回从今天开始的180天的日期列表
     */
    public static List<String> getUpcomingDates() {
        // The capacity of 31 is only a starting size; the list grows to 180 entries, today plus
        // 179 following days.
        List<String> resultList = new ArrayList<>(31);
        String[] dayArr = DateUtils.getToday().split("-");
        int year = Integer.parseInt(dayArr[0]);
        int month = Integer.parseInt(dayArr[1]);
        int day = Integer.parseInt(dayArr[2]);

        resultList.add(year + "年" + (month < 10 ? "0" + month : "" + month) + "月" + (day < 10 ? "0" + day : "" + day) + "日");

        for (int i = 1; i < 180; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day++;
                    // Rollover tests for more than the month length; starting on 2023-12-31, the
                    // next entry is 2024年01月01日.
                    if (day > 31) {
                        month++;
                        if (month > 12) {
                            year++;
                            month = 1;
                            day = 1;
                        } else {
                            day = 1;
                        }
                    }
                    break;
                case 2:
                    day++;
                    if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                        if (day > 29) {
                            // February is never month 12, so this branch needs no year rollover.
                            month++;
                            day = 1;
                        }
                    } else {
                        if (day > 28) {
                            month++;
                            day = 1;
                        }
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day++;
                    if (day > 30) {
                        month++;
                        if (month > 12) {
                            year++;
                            month = 1;
                            day = 1;
                        } else {
                            day = 1;
                        }
                    }
                    break;
                default:
                    break;
            }
            resultList.add(year + "年" + (month < 10 ? "0" + month : "" + month) + "月" + (day < 10 ? "0" + day : "" + day) + "日");
        }
        return resultList;
    }

    /**
     * 返回上午下午
     */
    public static List<String> getMeridiemLabels() {
        // Each call builds a new mutable list, so a caller can change it without affecting later
        // calls.
        List<String> list = new ArrayList<>(2);
        list.add("上午");
        list.add("下午");
        return list;
    }
}
