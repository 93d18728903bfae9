/*
 * Binds the ten annotated views of BranchDetailsActivity from a source view and later clears them.
 * The constructor looks up each id, casts it to the field's type and fails with the quoted field
 * name if a view is missing. unbind nulls the same fields and works only once, because a second
 * call finds target null and throws IllegalStateException.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BranchDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, where it becomes null; that null value marks the
     * bindings as cleared.
     */
    private BranchDetailsActivity target;

    @UiThread
    public BranchDetailsActivity_ViewBinding(BranchDetailsActivity target, View source) {
        this.target = target;

        // Each id maps to one field, and the description string names that field in the error
        // raised for a missing or mistyped view.
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mRecOrganizationDetails = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecOrganizationDetails'", RecyclerView.class);
        target.mRelAddPerson = Utils.findRequiredViewAsType(source, R.id.rel_add_person, "field 'mRelAddPerson'", AutoRelativeLayout.class);
        target.mTxtAddPerson = Utils.findRequiredViewAsType(source, R.id.txt_add_person, "field 'mTxtAddPerson'", TextView.class);
        target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinEmpty'", LinearLayout.class);
        target.mRelSelectedAll = Utils.findRequiredViewAsType(source, R.id.rel_select_all, "field 'mRelSelectedAll'", AutoRelativeLayout.class);
        target.mRadioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'mRadioCheck'", RadioButton.class);
        target.mRelBranchTag = Utils.findRequiredViewAsType(source, R.id.rel_branch_tag, "field 'mRelBranchTag'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BranchDetailsActivity target = this.target;
        // The field is copied to a local and nulled before the views are cleared, so a repeated
        // call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity's views be collected after unbinding.
        target.mTxtBarTitle = null;
        target.mRadioOk = null;
        target.mRelTitleBar = null;
        target.mRecOrganizationDetails = null;
        target.mRelAddPerson = null;
        target.mTxtAddPerson = null;
        target.mLinEmpty = null;
        target.mRelSelectedAll = null;
        target.mRadioCheck = null;
        target.mRelBranchTag = null;
    }
}
