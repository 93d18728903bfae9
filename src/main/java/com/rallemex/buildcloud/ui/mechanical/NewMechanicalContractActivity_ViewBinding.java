/*
 * Binds the new mechanical contract screen's 32 views into fields of the activity and later clears
 * them. The constructor looks up every view in the given source view and writes it straight into
 * the activity. All ids must therefore exist in the inflated layout with the expected types.
 * unbind releases the same fields and the activity reference, and may be called only once per
 * binding.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity between construction and unbind; a non-null target means the bindings are
 * live.
 */
public class NewMechanicalContractActivity_ViewBinding implements Unbinder {
    private NewMechanicalContractActivity target;

    /**
     * Must run after the layout holding these ids is attached under source. A lookup that finds no
     * view, or a view of the wrong class, throws an IllegalStateException whose message includes
     * the quoted field description. Fields assigned before the failure stay set.
     */
    @UiThread
    public NewMechanicalContractActivity_ViewBinding(NewMechanicalContractActivity target, View source) {
        this.target = target;

        target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
        target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
        target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
        // The title bar and several rows below are typed as autolayout containers, so the layout
        // must use those container classes or subclasses of them, or the type check fails.
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mTxtProjectStyle = Utils.findRequiredViewAsType(source, R.id.txt_project_style, "field 'mTxtProjectStyle'", TextView.class);
        target.mBtnProjectStyle = Utils.findRequiredViewAsType(source, R.id.btn_project_style, "field 'mBtnProjectStyle'", ImageButton.class);
        target.mLinProjectStyle = Utils.findRequiredViewAsType(source, R.id.lin_project_style, "field 'mLinProjectStyle'", AutoLinearLayout.class);
        target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'mTxtStartTime'", TextView.class);
        target.mBtnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'mBtnStartTime'", ImageButton.class);
        target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'mLlStartTime'", AutoLinearLayout.class);
        target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'mTxtEndTime'", TextView.class);
        target.mBtnEndTime = Utils.findRequiredViewAsType(source, R.id.btn_end_time, "field 'mBtnEndTime'", ImageButton.class);
        target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", AutoLinearLayout.class);
        // First of three RecyclerView fields; only the views are found here, and no adapter is
        // attached.
        target.mRecUseName = Utils.findRequiredViewAsType(source, R.id.rec_use_name, "field 'mRecUseName'", RecyclerView.class);
        target.mImgAddCheckerUseName = Utils.findRequiredViewAsType(source, R.id.img_add_checker_use_name, "field 'mImgAddCheckerUseName'", ImageView.class);
        target.mTxtCheckerNameUseName = Utils.findRequiredViewAsType(source, R.id.txt_checker_name_use_name, "field 'mTxtCheckerNameUseName'", TextView.class);
        target.mLlAddCheckerUseName = Utils.findRequiredViewAsType(source, R.id.ll_add_checker_use_name, "field 'mLlAddCheckerUseName'", AutoLinearLayout.class);
        target.mTxtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'mTxtNote'", TextView.class);
        target.mEdittxtNote = Utils.findRequiredViewAsType(source, R.id.edittxt_note, "field 'mEdittxtNote'", EditText.class);
        // Looked up without a type check, so any View class is accepted for this id.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mImgLogProve = Utils.findRequiredViewAsType(source, R.id.img_log_prove, "field 'mImgLogProve'", ImageView.class);
        target.mSelectorPic = Utils.findRequiredViewAsType(source, R.id.selector_pic, "field 'mSelectorPic'", AutoRelativeLayout.class);
        target.mRecSendUse = Utils.findRequiredViewAsType(source, R.id.rec_send_use, "field 'mRecSendUse'", RecyclerView.class);
        target.mImgAddCheckerSendUse = Utils.findRequiredViewAsType(source, R.id.img_add_checker_send_use, "field 'mImgAddCheckerSendUse'", ImageView.class);
        target.mTxtCheckerNameSendUse = Utils.findRequiredViewAsType(source, R.id.txt_checker_name_send_use, "field 'mTxtCheckerNameSendUse'", TextView.class);
        target.mLlAddCheckerSendUse = Utils.findRequiredViewAsType(source, R.id.ll_add_checker_send_use, "field 'mLlAddCheckerSendUse'", AutoLinearLayout.class);
        target.mIsDeletePho = Utils.findRequiredViewAsType(source, R.id.is_delete_pho, "field 'mIsDeletePho'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", AutoRelativeLayout.class);
        // Last lookup. Order only matters for which fields are already set if an earlier lookup
        // throws.
        target.mRecPic = Utils.findRequiredViewAsType(source, R.id.rec_pic, "field 'mRecPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first so it can be cleared before the views are released.
        NewMechanicalContractActivity target = this.target;
        // A second unbind on the same binding fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 32 fields set in the constructor is reset, so the activity keeps no view
        // references after unbinding; code that reads them later must expect null.
        target.mImgBtnBack = null;
        target.mImgBtnCloseBack = null;
        target.mTxtBarTitle = null;
        target.mRadioRight = null;
        target.mRadioOk = null;
        target.mRelTitleBar = null;
        target.mTxtProjectStyle = null;
        target.mBtnProjectStyle = null;
        target.mLinProjectStyle = null;
        target.mTxtStartTime = null;
        target.mBtnStartTime = null;
        target.mLlStartTime = null;
        target.mTxtEndTime = null;
        target.mBtnEndTime = null;
        target.mLlEndTime = null;
        target.mRecUseName = null;
        target.mImgAddCheckerUseName = null;
        target.mTxtCheckerNameUseName = null;
        target.mLlAddCheckerUseName = null;
        target.mTxtNote = null;
        target.mEdittxtNote = null;
        target.mView = null;
        target.mImgLogProve = null;
        target.mSelectorPic = null;
        target.mRecSendUse = null;
        target.mImgAddCheckerSendUse = null;
        target.mTxtCheckerNameSendUse = null;
        target.mLlAddCheckerSendUse = null;
        target.mIsDeletePho = null;
        target.mBtnCommit = null;
        target.mRlBottom = null;
        target.mRecPic = null;
    }
}
