/*
 * Static helpers that attach click handling to views and forward each accepted click to an
 * OnViewClickListener, either throttled through RxBinding or as a plain OnClickListener. bind,
 * setClickListener and addClickListeners only reorder arguments or loop over several views.
 */
package com.rallemex.buildcloud.common.click;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 控件点击：防抖点击（一秒内只响应第一次）与普通点击，结果交给 OnViewClickListener
 */
public final class ViewClicks {

    /* 防抖间隔（毫秒） */
    private static final long THROTTLE_MILLIS = 1000;

    private ViewClicks() {
    }

    public interface OnViewClickListener {
        void onRxViewClicked(View view);
    }

    // 防抖点击
    public static void addThrottledClickListener(final View view, final OnViewClickListener listener) {
        if (view == null) return;
        // throttleFirst lets the first click through and drops the others inside each 1000 ms
        // window, so a quick double tap fires once.
        RxView.clicks(view)
                .throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe(o -> listener.onRxViewClicked(view));
    }

    // 防抖点击
    public static void bind(OnViewClickListener listener, View view) {
        addThrottledClickListener(view, listener);
    }

    // 普通点击
    public static void addClickListener(final View view, final OnViewClickListener listener) {
        if (view == null) return;
        // setOnClickListener replaces any listener the view had before.
        view.setOnClickListener(listener::onRxViewClicked);
    }

    // 普通点击
    public static void setClickListener(View view, OnViewClickListener listener) {
        addClickListener(view, listener);
    }

    // 多个控件的防抖点击
    public static void addClickListeners(OnViewClickListener listener, View... views) {
        // Null entries are skipped by the throttled helper, so the array may contain gaps.
        for (View view : views) {
            addThrottledClickListener(view, listener);
        }
    }
}
