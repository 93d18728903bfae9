/*
 * Butter Knife binding for FragmentApprovalFinish. The constructor looks up each required view in
 * the fragment's root view and casts it into the matching field, and it gives the empty panel
 * lin_kong a debounced click listener that calls onViewClicked. unbind sets those fields to null,
 * removes the listener, and throws IllegalStateException if it is called again.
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

public class FragmentApprovalFinish_ViewBinding implements Unbinder {
  private FragmentApprovalFinish target;

  private View linKongView;

  @UiThread
  public FragmentApprovalFinish_ViewBinding(FragmentApprovalFinish target, View source) {
    this.target = target;

    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    // lin_kong is both the mLinKong field and the click target, so one lookup serves both.
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    linKongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentApprovalFinish target = this.target;
    // target is set to null on the first unbind, which is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the reference to the fragment that it captured through target.
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
