/*
 * Finds the fragment's list, empty-state views and refresh layout in its root view and assigns
 * them to its fields. It wires a debounced click on the empty-state panel to onViewClicked. unbind
 * nulls these fields, detaches that click listener, and throws if it is called twice.
 */
package com.rallemex.buildcloud.ui.recheck;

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

public class FragmentRecheckFinish_ViewBinding implements Unbinder {
  private FragmentRecheckFinish target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's mLinKong
   * field is cleared.
   */
  private View linKongView;

  @UiThread
  public FragmentRecheckFinish_ViewBinding(FragmentRecheckFinish target, View source) {
    this.target = target;

    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance serves as mLinKong and as
    // the click target. The description string names both uses for error messages.
    View view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    linKongView = view;
    // The debouncing listener drops rapid repeat taps, so each burst of taps on the empty panel
    // triggers onViewClicked once.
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
    FragmentRecheckFinish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mSwipeRefreshLayout = null;

    // Clearing the listener releases its reference to the fragment held by the anonymous click
    // handler.
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
