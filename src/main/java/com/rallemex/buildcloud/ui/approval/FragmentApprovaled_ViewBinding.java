/*
 * Fills FragmentApprovaled's list, refresh layout, and empty-state image, text and panel fields
 * from the source view, and clears them again in unbind.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentApprovaled_ViewBinding implements Unbinder {
  private FragmentApprovaled target;

  @UiThread
  public FragmentApprovaled_ViewBinding(FragmentApprovaled target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the layout lacks that id
    // or the view has another type.
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentApprovaled target = this.target;
    // A second unbind throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.mRecContent = null;
    target.mImgKong = null;
    target.mRefreshLayout = null;
    target.mTxtKong = null;
    target.mLinKong = null;
  }
}
