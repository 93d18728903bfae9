/*
 * Looks up ChoosePersonActivity's title text, title bar and list views in the source view and
 * stores them in the activity's fields, and routes clicks on the lin_kong view to onViewClicked.
 * unbind clears those fields and the click listener, and may run only once per binding.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View linKongView;

  @UiThread
  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.lin_kong, "method 'onViewClicked'");
    linKongView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has
    // finished, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRecContent = null;

    // Removing the listener drops the anonymous class that holds the activity.
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
