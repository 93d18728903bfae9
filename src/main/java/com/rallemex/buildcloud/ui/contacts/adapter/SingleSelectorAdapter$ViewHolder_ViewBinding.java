/*
 * Looks up the five views of a SingleSelectorAdapter.ViewHolder by id in its row view: radio
 * button, avatar image, name, level text and row container. unbind clears them again.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class SingleSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleSelectorAdapter.ViewHolder target;

  @UiThread
  public SingleSelectorAdapter$ViewHolder_ViewBinding(SingleSelectorAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another class. The row
    // layout must therefore provide radio_check, img_header, txt_name, txt_leave and
    // rel_sing_selector with these exact types.
    target.radioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'radioCheck'", RadioButton.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txt_leave, "field 'txtLeave'", TextView.class);
    target.relSingSelector = Utils.findRequiredViewAsType(source, R.id.rel_sing_selector, "field 'relSingSelector'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectorAdapter.ViewHolder target = this.target;
    // unbind is allowed only once per binding, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind fails the check above.
    this.target = null;

    target.radioCheck = null;
    target.imgHeader = null;
    target.txtName = null;
    target.txtLeave = null;
    target.relSingSelector = null;
  }
}
