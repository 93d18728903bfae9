/*
 * Collects its BottomBarItem children once inflation ends and gives each one a click handler by
 * its index among the items. Once a ViewPager is attached, a click on another item moves the
 * pager, and the pager's onPageSelected callback then does the actual selection. Without a pager,
 * or when the current item is clicked again, the selection happens directly. Either way select is
 * the single path that calls the listener, updates currentItem and refreshes every item's look.
 */
package com.rallemex.buildcloud.ui.view.bottombar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：子View为BottomBarItem，与ViewPager联动。
 * 点击或滑动到某一项时，先回调OnItemSelectedListener（此时getCurrentItem仍是原来的位置），再切换选中状态；
 * 再次点击当前项只回调监听。
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private final List<BottomBarItem> items = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Index of the selected item, counted among BottomBarItem children only. It starts at 0 until
     * a pager is attached or an item is selected.
     */
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int position);
    }

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                // The position counts only BottomBarItem children, so a divider or any other child
                // view does not shift the indexes that match the pager pages.
                final int position = items.size();
                BottomBarItem item = (BottomBarItem) child;
                items.add(item);
                // Each handler keeps its own final position, so the click maps to a fixed index
                // even if currentItem changes later.
                item.setOnClickListener(v -> onItemClicked(position));
            }
        }
        updateStatus();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Takes the pager's current page at once, so the bar matches a pager that already shows a
        // page other than 0.
        currentItem = viewPager.getCurrentItem();
        updateStatus();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    private void onItemClicked(int position) {
        if (position == currentItem || viewPager == null) {
            // This path calls the listener directly; when the position has not changed, nothing
            // else moves and the look stays the same.
            select(position);
        } else {
            // onPageSelected does the selection
            viewPager.setCurrentItem(position, false);
        }
    }

    private void select(int position) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position), position);
        }
        // Changed only after the listener has run, which is why the listener still sees the old
        // position through getCurrentItem.
        currentItem = position;
        updateStatus();
    }

    private void updateStatus() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == currentItem);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages beyond the number of items are ignored, so a pager with more pages than tabs
        // cannot index past the list.
        if (position < items.size()) select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
