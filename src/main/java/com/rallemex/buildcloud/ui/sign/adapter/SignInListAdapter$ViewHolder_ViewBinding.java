/*
 * Looks up the radio point, time, sign label, address text and row layout of a sign-list row by id
 * and stores them in a SignInListAdapter.ViewHolder. It fails at construction if any of these
 * views is missing or has another type. unbind nulls the same five fields, and it may be called
 * only once per binding because the holder reference is dropped on the first call.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class SignInListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInListAdapter.ViewHolder holder;

  @UiThread
  public SignInListAdapter$ViewHolder_ViewBinding(SignInListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mRadioPoint = Utils.findRequiredViewAsType(source, R.id.radio_point, "field 'mRadioPoint'", RadioButton.class);
    holder.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    holder.mTxtSign = Utils.findRequiredViewAsType(source, R.id.txt_sign, "field 'mTxtSign'", TextView.class);
    holder.mTxtSignAddress = Utils.findRequiredViewAsType(source, R.id.txt_sign_address, "field 'mTxtSignAddress'", TextView.class);
    holder.mLinSignInItem = Utils.findRequiredViewAsType(source, R.id.lin_sign_in_item, "field 'mLinSignInItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInListAdapter.ViewHolder holder = this.holder;
    // The holder reference doubles as a flag: null means the bindings were already cleared, so a
    // repeated unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mRadioPoint = null;
    holder.mTxtTime = null;
    holder.mTxtSign = null;
    holder.mTxtSignAddress = null;
    holder.mLinSignInItem = null;
  }
}
