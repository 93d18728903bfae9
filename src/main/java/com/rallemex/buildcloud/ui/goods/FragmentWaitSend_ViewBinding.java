/*
 * Connects FragmentWaitSend's annotated fields to views in its inflated layout and makes clicks on
 * lin_kong call onViewClicked through a debouncing listener. unbind clears the fields and that
 * listener, and a second call throws.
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

public class FragmentWaitSend_ViewBinding implements Unbinder {
  private FragmentWaitSend target;

  private View viewLinKong;

  @UiThread
  public FragmentWaitSend_ViewBinding(final FragmentWaitSend target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with an error naming the described field.
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    // The view is kept so that unbind can remove the click listener later.
    viewLinKong = view;
    // Rapid repeat clicks are debounced, so one tap starts only one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWaitSend target = this.target;
    // target is nulled before the cleanup, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener keeps later clicks from reaching the cleared fragment.
    viewLinKong.setOnClickListener(null);
    viewLinKong = null;
  }
}
