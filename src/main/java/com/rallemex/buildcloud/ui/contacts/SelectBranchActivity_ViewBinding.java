/*
 * Connects the eight view fields of SelectBranchActivity to the views with matching ids under a
 * root view, and releases them again on unbind.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectBranchActivity_ViewBinding implements Unbinder {
  private SelectBranchActivity target;

  @UiThread
  public SelectBranchActivity_ViewBinding(SelectBranchActivity target, View source) {
    this.target = target;

    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
    target.linAddBranch = Utils.findRequiredViewAsType(source, R.id.lin_add_branch, "field 'linAddBranch'", AutoLinearLayout.class);
    target.recBranch = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'recBranch'", RecyclerView.class);
    target.radioSureBranch = Utils.findRequiredViewAsType(source, R.id.radio_sure_branch, "field 'radioSureBranch'", RadioButton.class);
    target.relSelectBranch = Utils.findRequiredViewAsType(source, R.id.rel_select_branch, "field 'relSelectBranch'", AutoRelativeLayout.class);
    target.recSelectedBranch = Utils.findRequiredViewAsType(source, R.id.rec_selected_branch, "field 'recSelectedBranch'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBranchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.relTitleBar = null;
    target.linAddBranch = null;
    target.recBranch = null;
    target.radioSureBranch = null;
    target.relSelectBranch = null;
    target.recSelectedBranch = null;
    target.linEmpty = null;
  }
}
