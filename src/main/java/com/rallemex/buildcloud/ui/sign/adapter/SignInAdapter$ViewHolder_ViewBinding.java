/*
 * Wires the four child views of a sign-in row into a SignInAdapter.ViewHolder by their ids,
 * failing at construction if a view is absent or of another type. It then clears them again on
 * unbind. It is built on the UI thread with the row view, and it can be unbound only once.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class SignInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInAdapter.ViewHolder holder;

  @UiThread
  public SignInAdapter$ViewHolder_ViewBinding(SignInAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    holder.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mTxtAddress'", TextView.class);
    holder.mRadioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'mRadioCheck'", RadioButton.class);
    holder.mRelSignIn = Utils.findRequiredViewAsType(source, R.id.rel_sign_in, "field 'mRelSignIn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran, so a second call throws instead of silently clearing
    // nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTxtTitle = null;
    holder.mTxtAddress = null;
    holder.mRadioCheck = null;
    holder.mRelSignIn = null;
  }
}
