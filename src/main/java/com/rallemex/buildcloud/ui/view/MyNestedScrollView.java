/*
 * Makes a NestedScrollView take over a gesture from its children once the finger has moved
 * vertically more than the system touch slop since ACTION_DOWN. Vertical drags then scroll this
 * view even when they start on a child. Each constructor reads the slop from ViewConfiguration for
 * its context.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyNestedScrollView extends NestedScrollView {

    private int touchSlop;
    private int lastRawY;//按下时的Y坐标
    private int lastRawX;

    public MyNestedScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            //Y轴上移动超过touchSlop时拦截事件
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay comparable even if a child moves
                // during the gesture; only the Y difference is tested.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 24 px, a move 30 px above or below the down point returns true
                // and the rest of the gesture goes to this view; horizontal travel alone never
                // intercepts here.
                int h = Math.abs((int) event.getRawY() - lastRawY);
                if (h > touchSlop) {
                    return true;
                }
                break;
        }
        // Below the slop, NestedScrollView's own intercept rule decides.
        return super.onInterceptTouchEvent(event);
    }
}
