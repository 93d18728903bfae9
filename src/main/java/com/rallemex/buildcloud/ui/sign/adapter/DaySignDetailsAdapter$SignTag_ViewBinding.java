/*
 * Fills DaySignDetailsAdapter.SignTag's date and sign-count text fields from views under the root
 * view. Unbind nulls both fields, and because the target reference is cleared first, a second call
 * throws IllegalStateException.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class DaySignDetailsAdapter$SignTag_ViewBinding implements Unbinder {
    private DaySignDetailsAdapter.SignTag target;

    @UiThread
    public DaySignDetailsAdapter$SignTag_ViewBinding(DaySignDetailsAdapter.SignTag target, View source) {
        this.target = target;

        // Each required lookup throws at construction if its id is missing or is not a TextView,
        // so a bad layout fails at once.
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
        target.mTxtSignCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_count, "field 'mTxtSignCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaySignDetailsAdapter.SignTag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtDate = null;
        target.mTxtSignCount = null;
    }
}
