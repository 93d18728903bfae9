/*
 * Fills the fragment's list and refresh-layout fields from the inflated layout. Taps on lin_kong,
 * which has no field here, go to onViewClicked through a debouncing listener. unbind can run only
 * once: it clears the target first, so a second call throws IllegalStateException, then nulls both
 * fields and removes the click listener.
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

public class FragmentGetGoodsIn_ViewBinding implements Unbinder {
  private FragmentGetGoodsIn target;

  private View linKongView;

  @UiThread
  public FragmentGetGoodsIn_ViewBinding(final FragmentGetGoodsIn target, View source) {
    this.target = target;

    View view;
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_kong, "method 'onViewClicked'");
    // Kept only so that unbind can detach the listener.
    linKongView = view;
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
    FragmentGetGoodsIn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mRefreshLayout = null;

    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
