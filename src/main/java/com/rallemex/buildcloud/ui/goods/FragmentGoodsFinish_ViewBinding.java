/*
 * Fills the fragment's list, refresh layout and empty-panel fields from the inflated layout, sends
 * taps on lin_kong to onViewClicked, and reverses this in unbind. Each view is looked up by id and
 * cast to its field's type. The string arguments only name the field or method in the error raised
 * when a required view is missing. unbind works once: it clears the target first, so a second call
 * throws IllegalStateException. It then nulls all five fields and removes the listener, so the
 * views stop referring to the fragment.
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

public class FragmentGoodsFinish_ViewBinding implements Unbinder {
  private FragmentGoodsFinish target;

  private View linKongView;

  @UiThread
  public FragmentGoodsFinish_ViewBinding(final FragmentGoodsFinish target, View source) {
    this.target = target;

    View view;
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    // Kept so that unbind can remove the listener from this same view.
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
    FragmentGoodsFinish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mRefreshLayout = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;

    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
