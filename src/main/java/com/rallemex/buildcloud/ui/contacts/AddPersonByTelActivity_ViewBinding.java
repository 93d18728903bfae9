/*
 * Connects the nine view fields of AddPersonByTelActivity to views under a given root: the title
 * bar, the branch row and its label and arrow, the name and phone inputs, the contact-pick button
 * and the save button. The constructor looks up each field by its id and fails if the view is
 * missing or has the wrong type. unbind sets every one of those fields back to null, and the
 * activity must not touch them after that.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddPersonByTelActivity_ViewBinding implements Unbinder {
  private AddPersonByTelActivity target;

  @UiThread
  public AddPersonByTelActivity_ViewBinding(AddPersonByTelActivity target, View source) {
    // The target is kept so that unbind can later clear the same fields it fills here.
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRelBranch = Utils.findRequiredViewAsType(source, R.id.rel_branch, "field 'mRelBranch'", AutoRelativeLayout.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", EditText.class);
    target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'mTxtTel'", EditText.class);
    target.mImgBtnName = Utils.findRequiredViewAsType(source, R.id.img_btn_name, "field 'mImgBtnName'", ImageButton.class);
    target.mTxtBranch = Utils.findRequiredViewAsType(source, R.id.txt_branch, "field 'mTxtBranch'", TextView.class);
    target.mImgBtnBranch = Utils.findRequiredViewAsType(source, R.id.img_btn_branch, "field 'mImgBtnBranch'", ImageView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonByTelActivity target = this.target;
    // The first unbind clears target, so any later call throws here instead of running on an
    // activity whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRelBranch = null;
    target.mTxtName = null;
    target.mTxtTel = null;
    target.mImgBtnName = null;
    target.mTxtBranch = null;
    target.mImgBtnBranch = null;
    target.mBtnSave = null;
  }
}
