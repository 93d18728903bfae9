/*
 * Opens the platform date dialog on the date read from the given text and reports the picked day
 * to the listener as zero-padded text. parse does the reading: it splits on separators and accepts
 * the three numbers only as a whole.
 */
package com.rallemex.buildcloud.ui.view.picker;

import android.app.Activity;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a day. The dialog opens on the date already shown ("yyyy-MM-dd"; today when the text is
 * empty or not a date) and hands the chosen day back as "yyyy-MM-dd".
 */
public class DatePickerDialog {

    public interface OnDateSelectListener {
        void onDateSelected(String date);
    }

    public static void show(Activity activity, String currentDate, final OnDateSelectListener listener) {
        int[] ymd = parse(currentDate);
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(activity,
                (view, year, month, dayOfMonth) -> {
                    if (listener != null) {
                        // The platform hands back a 0-based month, so 1 is added: year 2024, month
                        // 2, day 5 becomes "2024-03-05".
                        listener.onDateSelected(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, ymd[0], ymd[1], ymd[2]);
        dialog.show();
    }

    /** year, month (0-based), day of the text, or of today when it doesn't read as a date. */
    static int[] parse(String date) {
        Calendar today = Calendar.getInstance();
        int[] ymd = {today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)};
        if (date == null) {
            return ymd;
        }
        // Splitting on runs of dashes, dots, slashes, whitespace and the year/month/day characters
        // lets "2024-3-5", "2024/03/05" and "2024年3月5日" all give the parts 2024, 3 and 5.
        String[] parts = date.trim().split("[-./年月日\\s]+");
        if (parts.length < 3) {
            return ymd;
        }
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            // The values are taken together or not at all: "2024-13-5" keeps today's year, month
            // and day.
            if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
                ymd[0] = year;
                ymd[1] = month - 1;
                ymd[2] = day;
            }
        } catch (NumberFormatException ignored) {
            // not a date: today
        }
        return ymd;
    }
}
