/*
 * Looks up the inner RecyclerView under the SignList holder's root view and stores it in the
 * holder's mRecContent; unbind drops that reference and the binding's own target.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class DaySignDetailsAdapter$SignList_ViewBinding implements Unbinder {
    private DaySignDetailsAdapter.SignList target;

    @UiThread
    public DaySignDetailsAdapter$SignList_ViewBinding(DaySignDetailsAdapter.SignList target, View source) {
        this.target = target;

        // The lookup throws if the layout has no rec_content view or if that view is not a
        // RecyclerView.
        target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaySignDetailsAdapter.SignList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecContent = null;
    }
}
