/*
 * Binds views from StartUpActivity's inflated layout to the activity's fields and wires a click on
 * the skip text to onViewClicked. The constructor looks up each required view under source and
 * assigns it. unbind later clears those fields and the listener, and it may run only once per
 * binding.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class StartUpActivity_ViewBinding implements Unbinder {
    private StartUpActivity target;

    private View skipView;

    @UiThread
    public StartUpActivity_ViewBinding(StartUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvSkip, "field 'mTvSkip' and method 'onViewClicked'");
        target.mTvSkip = Utils.castView(view, R.id.tvSkip, "field 'mTvSkip'", TextView.class);
        // Kept so unbind can detach the click listener from the same view after the activity's
        // field is cleared.
        skipView = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a burst of
        // taps does not call onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_wait, "field 'mProgressBar'", ProgressBar.class);
        target.mActivityStartUp = Utils.findRequiredViewAsType(source, R.id.activity_start_up, "field 'mActivityStartUp'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StartUpActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSkip = null;
        target.mProgressBar = null;
        target.mActivityStartUp = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
