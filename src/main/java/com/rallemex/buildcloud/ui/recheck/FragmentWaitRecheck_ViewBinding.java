/*
 * Binds FragmentWaitRecheck's view fields from its inflated root view and routes taps on lin_kong
 * to onViewClicked; unbind undoes both. The constructor must run with the fragment's root view
 * before any bound field is used. Each required lookup fails right away if the view is missing or
 * has another type. unbind may be called only once.
 */
package com.rallemex.buildcloud.ui.recheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentWaitRecheck_ViewBinding implements Unbinder {
    private FragmentWaitRecheck target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View viewLinKong;

    @UiThread
    public FragmentWaitRecheck_ViewBinding(final FragmentWaitRecheck target, View source) {
        this.target = target;

        View view;
        target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
        target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
        target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
        // lin_kong serves as both a field and a click source, so it is found once as a plain View,
        // then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
        target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
        viewLinKong = view;
        // DebouncingOnClickListener filters out quick repeated taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentWaitRecheck target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a second unbind throws instead of
        // running again.
        this.target = null;

        target.mRecContent = null;
        target.mImgKong = null;
        target.mTxtKong = null;
        target.mLinKong = null;
        target.mSwipeRefreshLayout = null;

        // The listener is detached so the view no longer calls into the fragment after unbinding.
        viewLinKong.setOnClickListener(null);
        viewLinKong = null;
    }
}
