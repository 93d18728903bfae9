/*
 * Wires RejectOrderActivity to its layout: three views go into the activity's fields, and clicks
 * on the reject button call activity.onClick. The button is kept in rejectOrderView so unbind can
 * remove its listener. unbind clears the fields and that listener and refuses a second call.
 */
package com.rallemex.buildcloud.ui.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RejectOrderActivity_ViewBinding implements Unbinder {
  private RejectOrderActivity activity;

  private View rejectOrderView;

  @UiThread
  public RejectOrderActivity_ViewBinding(final RejectOrderActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    activity.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    activity.mEditRejectOrder = Utils.findRequiredViewAsType(source, R.id.edit_reject_order, "field 'mEditRejectOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reject_order, "method 'onClick'");
    rejectOrderView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself,
    // so rapid taps are less likely to send duplicate rejections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectOrderActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mEditRejectOrder = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the
    // button view would otherwise keep holding.
    rejectOrderView.setOnClickListener(null);
    rejectOrderView = null;
  }
}
