/*
 * Butter Knife view binding for the filter screen: the constructor looks up each bound view by id
 * and assigns it to the activity's field, and unbind clears those fields again.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApprovalFilterActivity_ViewBinding implements Unbinder {
  private ApprovalFilterActivity target;

  /**
   * findRequiredViewAsType throws if the id is absent from source or the view has another type.
   * The quoted field name is used in that error message.
   */
  @UiThread
  public ApprovalFilterActivity_ViewBinding(ApprovalFilterActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecFilterState = Utils.findRequiredViewAsType(source, R.id.rec_filter_state, "field 'mRecFilterState'", RecyclerView.class);
    target.mRecFilterType = Utils.findRequiredViewAsType(source, R.id.rec_filter_type, "field 'mRecFilterType'", RecyclerView.class);
    target.mBtnFilterSure = Utils.findRequiredViewAsType(source, R.id.btn_filter_sure, "field 'mBtnFilterSure'", Button.class);
  }

  /**
   * Can run only once per binding: target is nulled before the fields are cleared, so a second
   * call hits the IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApprovalFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRecFilterState = null;
    target.mRecFilterType = null;
    target.mBtnFilterSure = null;
  }
}
