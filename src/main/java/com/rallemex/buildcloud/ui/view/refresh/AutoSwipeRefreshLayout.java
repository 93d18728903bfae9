/*
 * Keeps a copy of the listener set through setOnRefreshListener so that showRefreshing can call it
 * directly. The mPending flag folds repeated requests into a single posted run.
 */
package com.rallemex.buildcloud.ui.view.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A SwipeRefreshLayout that can start a refresh from code: showing it refreshing also runs the
 * refresh listener, so a screen's first load goes through the same onRefresh as a pull.
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener mRefreshListener;
    private boolean mPending;

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        mRefreshListener = listener;
    }

    /**
     * Shows the spinner and runs the refresh listener, once the layout is ready. Calls made
     * before that run once (a screen's first load and its onResume ask together).
     */
    public void showRefreshing() {
        // mPending stays true from the call until the posted run starts, so two calls in the same
        // main-thread pass start one refresh, not two.
        if (mPending) {
            return;
        }
        mPending = true;
        post(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag before the spinner and listener run lets onRefresh, or
                // anything after it, ask for another refresh.
                mPending = false;
                setRefreshing(true);
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        });
    }

    /**
     * Same as {@link #showRefreshing()}.
     */
    public void autoRefresh() {
        showRefreshing();
    }
}
