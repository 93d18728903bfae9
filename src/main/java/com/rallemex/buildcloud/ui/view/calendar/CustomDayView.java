/*
 * Each cell inflates its own copy of the layout and keeps direct references to the date and mark
 * views. refreshContent sets the whole look from scratch on every call, because the same cell
 * shows different days as pages move. The date's style follows the priority selected, then outside
 * the month, then today, then normal. The mark dot appears only for a known status on a day inside
 * the month.
 */
package com.rallemex.buildcloud.ui.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.calendar.model.CalendarDate;

/**
 * 日历中一天的格子。由布局 layoutResource 填充，布局中需有 sign_day_date（日期）和 sign_day_mark（标记点）。
 * 传给 CalendarPagerAdapter 的实例只作模板，每个格子用 copy() 另建。
 */
public class CustomDayView extends FrameLayout {
    private final int layoutResource;
    private TextView dateView;
    private View markView;

    public CustomDayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        // The layout is attached to this view itself, so the ids must be found on this cell and no
        // extra view is returned.
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        dateView = findViewById(R.id.sign_day_date);
        markView = findViewById(R.id.sign_day_mark);
    }

    public CustomDayView copy() {
        // A copy inflates the same layout again and shares no views with the template.
        return new CustomDayView(getContext(), layoutResource);
    }

    /**
     * @param inMonth  是否属于当前显示的月份
     * @param selected 是否为选中的一天
     * @param mark     签到状态（"1" 已签到，"2" 请假，"3" 未签到），null 为无标记
     */
    public void refreshContent(CalendarDate date, boolean inMonth, boolean selected, String mark) {
        dateView.setText(String.valueOf(date.getDay()));
        // Compares with a new CalendarDate, which the adapter also uses as today's date, so
        // "today" is checked again on every redraw.
        boolean today = date.isSameDay(new CalendarDate());
        // Being selected takes priority: a selected day outside the month or on today still shows
        // the filled circle with white text.
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#2D8CF0"));
            dateView.setBackground(circle);
            dateView.setTextColor(Color.WHITE);
        } else {
            // The background is cleared because a reused cell may have held the selection circle
            // for another day.
            dateView.setBackground(null);
            if (!inMonth) {
                dateView.setTextColor(Color.parseColor("#CCCCCC"));
            } else if (today) {
                dateView.setTextColor(Color.parseColor("#2D8CF0"));
            } else {
                dateView.setTextColor(Color.parseColor("#333333"));
            }
        }
        // 0 stands for "no mark", so null or any status other than "1", "2" or "3" hides the dot.
        int markColor = 0;
        if ("1".equals(mark)) {
            markColor = Color.parseColor("#5DC663");
        } else if ("2".equals(mark)) {
            markColor = Color.parseColor("#F29426");
        } else if ("3".equals(mark)) {
            markColor = Color.parseColor("#FF5A5A");
        }
        // Days from a neighbouring month never show a dot, even when the cache holds a status for
        // them.
        if (markColor != 0 && inMonth) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(markColor);
            markView.setBackground(dot);
            markView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so the date does not shift between
            // marked and unmarked days.
            markView.setVisibility(INVISIBLE);
        }
    }
}
