/*
 * Wraps a ViewPager so a calendar can page month by month. It remembers the selected page
 * position, starting at CENTER_POSITION, and forwards scroll, selection and scroll-state events to
 * one OnMonthChangeListener. A positive height set through setViewheight fixes the measured
 * height; otherwise the pager measures as usual. scrollToPage turns a month offset, such as the
 * one a Calendar tap reports, into a page change relative to the remembered position.
 */
package com.rallemex.buildcloud.ui.view.calendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 按月翻页的日历容器，从 CENTER_POSITION 页开始
 */
public class MonthPager extends ViewPager {
    public static final int CENTER_POSITION = 1000;

    private int viewHeight;
    /**
     * Changed only in onPageSelected, the same place where the listener hears of the new position.
     */
    private int currentPosition = CENTER_POSITION;
    private OnMonthChangeListener monthChangeListener;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (monthChangeListener != null) {
                    monthChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (monthChangeListener != null) {
                    monthChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 日历的固定高度（像素）
     */
    public void setViewheight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            // EXACTLY overrides whatever the parent offered, so the pager is exactly viewHeight
            // pixels tall; zero or less leaves the parent's spec as given.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 从当前页前后翻 offset 页
     */
    public void scrollToPage(int offset) {
        // An offset of 1 from position 1000 asks for page 1001; the resulting onPageSelected then
        // moves currentPosition.
        setCurrentItem(currentPosition + offset);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public interface OnMonthChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onMonthSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
