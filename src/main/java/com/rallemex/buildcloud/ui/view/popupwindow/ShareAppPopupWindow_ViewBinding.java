/*
 * Routes clicks from the three share options and the cancel text of a ShareAppPopupWindow's
 * content to its onViewClicked, and binds no fields on the window. Each lookup requires the id to
 * exist under source, and each listener is debounced so rapid repeat taps are dropped. The found
 * views are kept only so unbind() can remove their listeners.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class ShareAppPopupWindow_ViewBinding implements Unbinder {
  private ShareAppPopupWindow target;

  private View viewRbWeixin;

  private View viewRbFriends;

  private View viewRbQq;

  private View viewTxtCancel;

  @UiThread
  public ShareAppPopupWindow_ViewBinding(final ShareAppPopupWindow target, View source) {
    this.target = target;

    View view;
    // All four listeners call the same onViewClicked, which tells the clicks apart by view id.
    view = Utils.findRequiredView(source, R.id.rb_weixin, "method 'onViewClicked'");
    viewRbWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_friends, "method 'onViewClicked'");
    viewRbFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qq, "method 'onViewClicked'");
    viewRbQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    viewTxtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the listeners are removed, so a second unbind() throws. There are
    // no window fields to reset here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRbWeixin.setOnClickListener(null);
    viewRbWeixin = null;
    viewRbFriends.setOnClickListener(null);
    viewRbFriends = null;
    viewRbQq.setOnClickListener(null);
    viewRbQq = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
  }
}
