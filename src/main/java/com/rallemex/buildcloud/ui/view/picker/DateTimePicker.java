/*
 * Shows a dialog with two wheels side by side, one over the dates list and one over the periods
 * list, with the date wheel twice as wide. On confirm the listener gets the strings at the two
 * wheels' current indices; cancel only closes the dialog.
 */
package com.rallemex.buildcloud.ui.view.picker;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 日期 + 时段（上午/下午）选择弹窗
 */
public class DateTimePicker {

    public static void show(Activity activity, List<String> dates, List<String> periods, OnDateTimePickListener listener) {
        NumberPicker datePicker = createPicker(activity, dates);
        NumberPicker periodPicker = createPicker(activity, periods);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.addView(datePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        content.addView(periodPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        new AlertDialog.Builder(activity)
                .setTitle("请选择时间")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // Wheel values are list indices from 0 to size minus 1, so getValue maps
                        // straight back into the same lists that were passed to show.
                        listener.onPicked(dates.get(datePicker.getValue()), periods.get(periodPicker.getValue()));
                    }
                })
                .show();
    }

    private static NumberPicker createPicker(Activity activity, List<String> values) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        // With wrapping off, the first and last entries are the ends of the wheel rather than
        // neighbours.
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard, so values change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    public interface OnDateTimePickListener {
        void onPicked(String date, String period);
    }
}
