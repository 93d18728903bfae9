/*
 * Wraps SimpleDateFormat for formatting and parsing in the device's default time zone, creating a
 * new formatter on each call. parseToMillis feeds daysBetween, and isOnOrBefore combines the two
 * to compare dates by whole days. getToday supplies the start date for
 * DateStringUtils.getUpcomingDates.
 */
package com.rallemex.buildcloud.common.utils.common;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


    /**
     * 将秒数转换为HH:mm
     */
    public static String formatHourMinute(String seconds) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // The seconds count as an epoch instant, not a duration, so the result is that instant's
        // clock time in the default zone: "3600" gives "01:00" under UTC but "09:00" under UTC+8.
        return format.format(Long.valueOf(seconds) * 1000);
    }

    /**
     * 时间转换为毫秒，用于比较
     */
    public static long parseToMillis(String date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // Because the date starts as now, a string that fails to parse yields the current time
        // instead of an exception.
        Date compareDate = new Date();
        try {
            compareDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return compareDate.getTime();
    }

    // 获取当前时间年月日yyyy-MM-dd
    public static String getToday() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    // 获取当前时间年月yyyy-MM
    public static String getCurrentYearMonth() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    public static Date parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // This ParsePosition overload returns null on failure instead of throwing.
        return sdf.parse(dateString, new ParsePosition(0));
    }

    public static String getCurrentHour() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(date);
        // Characters 11 to 13 of the formatted text are the two-digit hour, provided the year has
        // four digits.
        return currentDate.substring(11, 13);
    }

    // 获取当前时间分钟
    public static String getCurrentMinute() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(date);
        // Characters 14 to 16 are the two-digit minute, with the same four-digit-year assumption.
        return currentDate.substring(14, 16);
    }

    // 获取两个日期之间相差的天数
    public static int daysBetween(long currentTime, long compareTime) {
        // 1000 * 3600 * 24 is 86,400,000, which fits in an int; integer division truncates toward
        // zero, so 36 hours gives 1 and minus 36 hours gives -1.
        int days = (int) ((currentTime - compareTime) / (1000 * 3600 * 24));
        return days;
    }

    /**
     * 参数2是否早于或等于参数1（按天计）
     */
    public static boolean isOnOrBefore(String date1, String date2) {
        // The parses are crossed, so diffDays is date2 minus date1 in days. ("2024-03-10",
        // "2024-03-09") gives -1 and equal dates give 0, and both return true.
        long date1Time = parseToMillis(date2, "yyyy-MM-dd");
        long date2Time = parseToMillis(date1, "yyyy-MM-dd");
        int diffDays = DateUtils.daysBetween(date1Time, date2Time);
        return diffDays <= 0;
    }
}
