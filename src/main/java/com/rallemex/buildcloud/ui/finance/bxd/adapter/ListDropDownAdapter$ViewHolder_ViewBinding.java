/*
 * Assigns the single text view of a ListDropDownAdapter.ViewHolder from an inflated row, and nulls
 * it again in unbind; calling unbind a second time throws.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class ListDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListDropDownAdapter.ViewHolder target;

  @UiThread
  public ListDropDownAdapter$ViewHolder_ViewBinding(ListDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.mTxtDropItemName = Utils.findRequiredViewAsType(source, R.id.txt_drop_item_name, "field 'mTxtDropItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDropDownAdapter.ViewHolder target = this.target;
    // target being null means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDropItemName = null;
  }
}
