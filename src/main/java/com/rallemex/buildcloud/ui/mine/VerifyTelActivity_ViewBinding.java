/*
 * Connects the six view fields of a VerifyTelActivity to views found in a layout root and clears
 * them again. The constructor must run before the activity touches those fields, and unbind may be
 * called only once.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class VerifyTelActivity_ViewBinding implements Unbinder {
  private VerifyTelActivity target;

  @UiThread
  public VerifyTelActivity_ViewBinding(VerifyTelActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted field name is used in that error.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
    target.editNewTel = Utils.findRequiredViewAsType(source, R.id.edit_new_tel, "field 'editNewTel'", ClearEditTextView.class);
    target.txtGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.txt_get_verify_code, "field 'txtGetVerifyCode'", TextView.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", ClearEditTextView.class);
    target.btnVerifyTel = Utils.findRequiredViewAsType(source, R.id.btn_verify_tel, "field 'btnVerifyTel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyTelActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.txtBarTitle = null;
    target.relTitleBar = null;
    target.editNewTel = null;
    target.txtGetVerifyCode = null;
    target.editVerifyCode = null;
    target.btnVerifyTel = null;
  }
}
