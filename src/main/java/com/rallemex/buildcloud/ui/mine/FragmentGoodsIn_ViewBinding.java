/*
 * Wires FragmentGoodsIn's annotated fields and click handler to views in its inflated layout, and
 * clears them again on unbind. The constructor looks up the RecyclerView and refresh layout, then
 * hooks the empty-view container to onViewClicked. unbind nulls each of those references.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentGoodsIn_ViewBinding implements Unbinder {
    private FragmentGoodsIn target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View linKongView;

    @UiThread
    public FragmentGoodsIn_ViewBinding(final FragmentGoodsIn target, View source) {
        this.target = target;

        View view;
        target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_kong, "method 'onViewClicked'");
        linKongView = view;
        // Debouncing drops quick repeat taps, so one burst of clicks starts a single refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentGoodsIn target = this.target;
        // A second unbind throws, because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecContent = null;
        target.mRefreshLayout = null;

        // Removing the listener stops the view from holding onto the fragment through the
        // anonymous click handler.
        linKongView.setOnClickListener(null);
        linKongView = null;
    }
}
