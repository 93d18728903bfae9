/*
 * Connects RegisterActivity's seven annotated view fields to views under a root view and later
 * releases them. Each lookup is required and typed, so a missing id or a view of another class
 * fails while the binding is built instead of on first use. The lookup order has no effect because
 * each field is assigned on its own.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; cleared on unbind so the state check below can detect a repeated
     * call.
     */
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mBack'", ImageButton.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelativeLayout'", AutoRelativeLayout.class);
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRegisterIdCard = Utils.findRequiredViewAsType(source, R.id.register_id_card, "field 'mRegisterIdCard'", ClearEditTextView.class);
        target.mRegisterName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'mRegisterName'", ClearEditTextView.class);
        target.mRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mRegister'", LoadingButton.class);
        target.mTxtRegisterTag = Utils.findRequiredViewAsType(source, R.id.txt_register_tag, "field 'mTxtRegisterTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Calling unbind twice throws. After the first call all seven fields are null, so the
        // activity must not touch these views once unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mRelativeLayout = null;
        target.mTxtBarTitle = null;
        target.mRegisterIdCard = null;
        target.mRegisterName = null;
        target.mRegister = null;
        target.mTxtRegisterTag = null;
    }
}
