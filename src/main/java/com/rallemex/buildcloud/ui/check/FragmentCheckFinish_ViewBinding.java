/*
 * Connects a FragmentCheckFinish to its inflated view tree. The constructor looks up each required
 * view by id, casts it and assigns it to the fragment's package-visible fields, and unbind later
 * clears them. The lin_kong view is both a field and a click source, so it is also kept in
 * linKongView, which lets unbind detach its listener.
 */
package com.rallemex.buildcloud.ui.check;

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

public class FragmentCheckFinish_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FragmentCheckFinish target;

    private View linKongView;

    @UiThread
    public FragmentCheckFinish_ViewBinding(final FragmentCheckFinish target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or has the wrong type. The quoted text
        // names the field in that failure.
        target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
        target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
        target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
        linKongView = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
        target.mLinKong = Utils.castView(linKongView, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
        // A debounced listener forwards taps on the empty panel to onViewClicked, which restarts
        // the refresh.
        linKongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentCheckFinish target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecContent = null;
        target.mImgKong = null;
        target.mTxtKong = null;
        target.mLinKong = null;
        target.mSwipeRefreshLayout = null;

        linKongView.setOnClickListener(null);
        linKongView = null;
    }
}
