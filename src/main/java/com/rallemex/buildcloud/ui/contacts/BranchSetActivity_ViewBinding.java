/*
 * Binds the views of the BranchSetActivity layout to that activity's fields and later releases
 * them. The constructor fills eight fields from the given root view, and unbind sets the same
 * eight fields back to null. Each binding can be unbound only once.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BranchSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind is called. After that it is null, which marks the
   * binding as cleared.
   */
  private BranchSetActivity activity;

  @UiThread
  public BranchSetActivity_ViewBinding(BranchSetActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws when the id is absent from the view tree or the view found is not of the
    // requested class. A layout change to any of these ids therefore fails here, not later.
    activity.mTxtBarTitle = Utils.findRequiredViewAsType(view, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    activity.mRadioOk = Utils.findRequiredViewAsType(view, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    activity.mRelTitleBar = Utils.findRequiredViewAsType(view, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    activity.mTxtBranchName = Utils.findRequiredViewAsType(view, R.id.txt_branch_name, "field 'mTxtBranchName'", EditText.class);
    activity.mTxtBranchManager = Utils.findRequiredViewAsType(view, R.id.txt_branch_manager, "field 'mTxtBranchManager'", TextView.class);
    activity.mBtnDelBranch = Utils.findRequiredViewAsType(view, R.id.btn_del_branch, "field 'mBtnDelBranch'", Button.class);
    activity.mRelBranchName = Utils.findRequiredViewAsType(view, R.id.rel_branch_name, "field 'mRelBranchName'", AutoRelativeLayout.class);
    activity.mRelBranchManager = Utils.findRequiredViewAsType(view, R.id.rel_branch_manager, "field 'mRelBranchManager'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchSetActivity activity = this.activity;
    // A second unbind call fails here because the first call already nulled the field.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the activity.
    this.activity = null;

    activity.mTxtBarTitle = null;
    activity.mRadioOk = null;
    activity.mRelTitleBar = null;
    activity.mTxtBranchName = null;
    activity.mTxtBranchManager = null;
    activity.mBtnDelBranch = null;
    activity.mRelBranchName = null;
    activity.mRelBranchManager = null;
  }
}
