/*
 * Connects the five view fields of SetPowerActivity to the views found by id under a root view,
 * and releases them on unbind.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SetPowerActivity_ViewBinding implements Unbinder {
  private SetPowerActivity target;

  @UiThread
  public SetPowerActivity_ViewBinding(SetPowerActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRecSetPower = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecSetPower'", RecyclerView.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRadioOk = null;
    target.mRecSetPower = null;
    target.mLinEmpty = null;
  }
}
