/*
 * Binds ApprovalActivity's view fields from a root view and clears them again. The constructor
 * looks up each of the eleven ids under source and casts the result to the field's declared type;
 * a missing view or a mismatched type makes the lookup throw. unbind nulls the same fields and
 * drops the target reference, so calling unbind a second time throws IllegalStateException.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApprovalActivity_ViewBinding implements Unbinder {
    private ApprovalActivity target;

    /**
     * Runs on the UI thread because it reads the view hierarchy.
     */
    @UiThread
    public ApprovalActivity_ViewBinding(ApprovalActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when the id is missing or the
        // view has the wrong type.
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mRadioApproval = Utils.findRequiredViewAsType(source, R.id.radio_approval, "field 'mRadioApproval'", RadioButton.class);
        target.mRadioMineApproval = Utils.findRequiredViewAsType(source, R.id.radio_mine_approval, "field 'mRadioMineApproval'", RadioButton.class);
        target.mRelPersonAdmin = Utils.findRequiredViewAsType(source, R.id.rel_person_admin, "field 'mRelPersonAdmin'", AutoRelativeLayout.class);
        target.mImgPersonnelAdmin = Utils.findRequiredViewAsType(source, R.id.img_personnel_admin, "field 'mImgPersonnelAdmin'", ImageButton.class);
        target.mRadioLeave = Utils.findRequiredViewAsType(source, R.id.radio_leave, "field 'mRadioLeave'", RadioButton.class);
        target.mRelApproval = Utils.findRequiredViewAsType(source, R.id.rel_approval, "field 'mRelApproval'", AutoRelativeLayout.class);
        target.mImgFinanceManager = Utils.findRequiredViewAsType(source, R.id.img_finance_manager, "field 'mImgFinanceManager'", ImageButton.class);
        target.mRelFinanceManager = Utils.findRequiredViewAsType(source, R.id.rel_finance_manager, "field 'mRelFinanceManager'", AutoRelativeLayout.class);
        target.mRecFinanceManager = Utils.findRequiredViewAsType(source, R.id.rec_finance_manager, "field 'mRecFinanceManager'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalActivity target = this.target;
        // A null target marks bindings that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this object no longer refers to the activity
        // while its fields are being cleared.
        this.target = null;

        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mRadioApproval = null;
        target.mRadioMineApproval = null;
        target.mRelPersonAdmin = null;
        target.mImgPersonnelAdmin = null;
        target.mRadioLeave = null;
        target.mRelApproval = null;
        target.mImgFinanceManager = null;
        target.mRelFinanceManager = null;
        target.mRecFinanceManager = null;
    }
}
