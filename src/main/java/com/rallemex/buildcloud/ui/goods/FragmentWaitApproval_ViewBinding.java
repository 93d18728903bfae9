/*
 * Connects FragmentWaitApproval to its layout. The constructor fills the fragment's five view
 * fields by id and routes clicks on lin_kong to onViewClicked, and unbind nulls those fields and
 * removes the listener. unbind may run only once; a second call throws IllegalStateException
 * because target is already null. Each required lookup throws if its id is missing or has the
 * wrong type.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentWaitApproval_ViewBinding implements Unbinder {
  private FragmentWaitApproval target;

  private View linKongView;

  @UiThread
  public FragmentWaitApproval_ViewBinding(final FragmentWaitApproval target, View source) {
    this.target = target;

    View view;
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    // lin_kong is looked up once and serves both as the mLinKong field, cast to LinearLayout, and
    // as the click target, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    linKongView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap on the empty layout starts
    // one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWaitApproval target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, every view field of the fragment is null until it is bound again.
    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener stops the empty-layout view from holding a reference to the fragment.
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
