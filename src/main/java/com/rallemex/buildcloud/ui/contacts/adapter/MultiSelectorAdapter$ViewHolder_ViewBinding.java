/*
 * Looks up the three views of a MultiSelectorAdapter.ViewHolder by id in its row view and assigns
 * them to the holder's fields; unbind clears them again.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class MultiSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiSelectorAdapter.ViewHolder target;

  @UiThread
  public MultiSelectorAdapter$ViewHolder_ViewBinding(MultiSelectorAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another class.
    // The row layout must therefore contain radio_check, txt_name and rel_sing_selector with these
    // types.
    target.radioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'radioCheck'", RadioButton.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.relSingSelector = Utils.findRequiredViewAsType(source, R.id.rel_sing_selector, "field 'relSingSelector'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectorAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioCheck = null;
    target.txtName = null;
    target.relSingSelector = null;
  }
}
