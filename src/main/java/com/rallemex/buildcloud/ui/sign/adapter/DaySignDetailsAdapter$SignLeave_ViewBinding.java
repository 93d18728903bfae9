/*
 * Binds DaySignDetailsAdapter.SignLeave's two view fields to the leave text and its container,
 * both found under the given root view, and unbind clears them again. The constructor has to run
 * first, and unbind may run only once for each binding.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class DaySignDetailsAdapter$SignLeave_ViewBinding implements Unbinder {
    private DaySignDetailsAdapter.SignLeave target;

    @UiThread
    public DaySignDetailsAdapter$SignLeave_ViewBinding(DaySignDetailsAdapter.SignLeave target, View source) {
        this.target = target;

        target.mTxtSignLeave = Utils.findRequiredViewAsType(source, R.id.txt_sign_leave, "field 'mTxtSignLeave'", TextView.class);
        target.mRelSignLeave = Utils.findRequiredViewAsType(source, R.id.rel_sign_leave, "field 'mRelSignLeave'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaySignDetailsAdapter.SignLeave target = this.target;
        // A second unbind finds target already null and throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtSignLeave = null;
        target.mRelSignLeave = null;
    }
}
