/*
 * Binds and releases the four views of UpdateTelActivity for Butter Knife: the constructor assigns
 * them from source by id, and unbind sets them back to null.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class UpdateTelActivity_ViewBinding implements Unbinder {
  private UpdateTelActivity target;

  /**
   * Runs on the UI thread; every id must exist in source, or findRequiredViewAsType throws with
   * the quoted field name.
   */
  @UiThread
  public UpdateTelActivity_ViewBinding(UpdateTelActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtNowTel = Utils.findRequiredViewAsType(source, R.id.txt_now_tel, "field 'mTxtNowTel'", TextView.class);
    target.mBtnUpdateTel = Utils.findRequiredViewAsType(source, R.id.btn_update_tel, "field 'mBtnUpdateTel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a repeated unbind throw instead
    // of running again.
    UpdateTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTxtNowTel = null;
    target.mBtnUpdateTel = null;
  }
}
