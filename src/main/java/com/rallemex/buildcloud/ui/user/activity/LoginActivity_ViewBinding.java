/*
 * Connects LoginActivity's seven annotated view fields to views found under a given root, and
 * clears them again. The constructor looks up each id with a required, typed lookup, so a missing
 * view or a view of another class fails at construction. unbind nulls the same seven fields.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.rallemex.buildcloud.ui.view.LoadingButton;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity until unbind runs; null afterwards, which is how a repeated unbind is
     * detected.
     */
    private LoginActivity activity;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        activity = target;

        target.mLoginTel = Utils.findRequiredViewAsType(source, R.id.login_tel, "field 'mLoginTel'", ClearEditTextView.class);
        target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'mLoginCode'", ClearEditTextView.class);
        target.mTxtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'mTxtCode'", TextView.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", LoadingButton.class);
        target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = activity;
        // A second unbind throws rather than doing nothing; the reference is cleared before the
        // fields, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mLoginTel = null;
        target.mLoginCode = null;
        target.mTxtCode = null;
        target.mBtnLogin = null;
        target.mImgBtnBack = null;
        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
    }
}
