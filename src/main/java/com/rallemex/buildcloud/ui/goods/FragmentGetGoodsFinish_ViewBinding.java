/*
 * Fills the fragment's view fields from the inflated layout, sends taps on the lin_kong panel to
 * onViewClicked, and undoes all of this in unbind. The constructor looks up each view by id and
 * casts it to the field's type. The string arguments only name the field or method in the error
 * raised when a required view is missing. unbind may run only once: it drops the target first, so
 * a second call throws IllegalStateException. It then nulls every field and removes the click
 * listener, so the views no longer refer to the fragment.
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

public class FragmentGetGoodsFinish_ViewBinding implements Unbinder {
  private FragmentGetGoodsFinish target;

  private View linKongView;

  @UiThread
  public FragmentGetGoodsFinish_ViewBinding(final FragmentGetGoodsFinish target, View source) {
    this.target = target;

    View view;
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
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
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGetGoodsFinish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mSwipeRefresh = null;

    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
