/*
 * Attaches the fragment's six view fields to views found by id in the given root view, and clears
 * them again on unbind. Each lookup requires a view of the stated type, and the quoted field name
 * is used in the error raised when one is missing or of the wrong type.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.calendar.view.MonthPager;

public class StatisticsMineFragment_ViewBinding implements Unbinder {
    private StatisticsMineFragment target;

    @UiThread
    public StatisticsMineFragment_ViewBinding(StatisticsMineFragment target, View source) {
        this.target = target;

        target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
        target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
        target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
        target.mImgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mImgMap'", ImageButton.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
        target.mRecDayDetails = Utils.findRequiredViewAsType(source, R.id.rec_day_details, "field 'mRecDayDetails'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsMineFragment target = this.target;
        // Unbinding works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call hits the check above.
        this.target = null;

        // Nulling the fields means the fragment holds no references to views from the discarded
        // layout.
        target.mTextClock = null;
        target.mImgLeft = null;
        target.mImgNext = null;
        target.mImgMap = null;
        target.mCalendarView = null;
        target.mRecDayDetails = null;
    }
}
