/*
 * Connects FragmentGoodsPlan to its layout. The constructor looks up the list and refresh views by
 * id into the fragment's fields and routes clicks on lin_kong to onViewClicked; unbind releases
 * all of them. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentGoodsPlan_ViewBinding implements Unbinder {
  private FragmentGoodsPlan target;

  private View linKongView;

  @UiThread
  public FragmentGoodsPlan_ViewBinding(final FragmentGoodsPlan target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_kong, "method 'onViewClicked'");
    linKongView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGoodsPlan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mRefreshLayout = null;

    // Clearing the listener stops the view from holding a reference to the fragment after
    // unbinding.
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
