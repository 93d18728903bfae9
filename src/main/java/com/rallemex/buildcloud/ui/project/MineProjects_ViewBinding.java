/*
 * Binds MineProjects' nine view fields to the views with matching ids in source. unbind() drops
 * the activity reference and nulls each of those fields.
 */
package com.rallemex.buildcloud.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineProjects_ViewBinding implements Unbinder {
  private MineProjects target;

  @UiThread
  public MineProjects_ViewBinding(MineProjects target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view has another type, and the
    // quoted field name is put into that exception's message.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mImageBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImageBtnBack'", ImageButton.class);
    // The field mRadioManager is bound to the radio_ok view, which MineProjects labels and uses as
    // its manage control.
    target.mRadioManager = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioManager'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mBtnNewProject = Utils.findRequiredViewAsType(source, R.id.btn_new_project, "field 'mBtnNewProject'", Button.class);
    target.mBtnAddProject = Utils.findRequiredViewAsType(source, R.id.btn_add_project, "field 'mBtnAddProject'", Button.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProjects target = this.target;
    // Calling unbind() twice throws, since the first call set target to null; the fields below are
    // nulled only on that first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mImageBtnBack = null;
    target.mRadioManager = null;
    target.mRelTitleBar = null;
    target.mBtnNewProject = null;
    target.mBtnAddProject = null;
    target.mRecContent = null;
    target.mLinKong = null;
    target.mRefreshLayout = null;
  }
}
