/*
 * Connects the four view fields of AddBranchActivity to views under a given root. The constructor
 * looks up each field by its id and fails if the view is missing or has the wrong type. unbind
 * sets the same fields back to null, so the activity stops holding those views.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddBranchActivity_ViewBinding implements Unbinder {
  private AddBranchActivity target;

  @UiThread
  public AddBranchActivity_ViewBinding(AddBranchActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mEditNewBranchName = Utils.findRequiredViewAsType(source, R.id.edit_new_branch_name, "field 'mEditNewBranchName'", EditText.class);
    target.mBtnAddNewBranchName = Utils.findRequiredViewAsType(source, R.id.btn_add_new_branch_name, "field 'mBtnAddNewBranchName'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBranchActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mEditNewBranchName = null;
    target.mBtnAddNewBranchName = null;
  }
}
