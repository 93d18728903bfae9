/*
 * Connects AddProject's view fields to the views in its inflated layout and releases them later.
 * The constructor looks up each id in source and assigns the typed view to the matching field.
 * unbind() nulls those same fields and rejects a second call.
 */
package com.rallemex.buildcloud.ui.project;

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

public class AddProject_ViewBinding implements Unbinder {
  private AddProject target;

  @UiThread
  public AddProject_ViewBinding(AddProject target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in that exception's message.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mEditAddProject = Utils.findRequiredViewAsType(source, R.id.edit_add_project, "field 'mEditAddProject'", ClearEditTextView.class);
    target.mTxtGetProjectCode = Utils.findRequiredViewAsType(source, R.id.txt_get_project_code, "field 'mTxtGetProjectCode'", TextView.class);
    target.mBtnAddProject = Utils.findRequiredViewAsType(source, R.id.btn_add_project, "field 'mBtnAddProject'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProject target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mEditAddProject = null;
    target.mTxtGetProjectCode = null;
    target.mBtnAddProject = null;
  }
}
