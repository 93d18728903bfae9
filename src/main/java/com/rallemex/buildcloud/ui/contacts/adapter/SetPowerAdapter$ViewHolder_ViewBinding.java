/*
 * Looks up the name text, radio button and row container of a SetPowerAdapter.ViewHolder by id in
 * its row view, and clears those fields on unbind.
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

public class SetPowerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SetPowerAdapter.ViewHolder target;

  @UiThread
  public SetPowerAdapter$ViewHolder_ViewBinding(SetPowerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if txt_power_name, radio_power or rel_power_item is missing from the row
    // or has a different view class, so a layout change must keep these ids and types.
    target.mTxtPowerName = Utils.findRequiredViewAsType(source, R.id.txt_power_name, "field 'mTxtPowerName'", TextView.class);
    target.mRadioPower = Utils.findRequiredViewAsType(source, R.id.radio_power, "field 'mRadioPower'", RadioButton.class);
    target.mRelPowerItem = Utils.findRequiredViewAsType(source, R.id.rel_power_item, "field 'mRelPowerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPowerAdapter.ViewHolder target = this.target;
    // Throws if unbind is called a second time, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPowerName = null;
    target.mRadioPower = null;
    target.mRelPowerItem = null;
  }
}
