/*
 * Connects an AddPersonPopupWindow to views found under a given root. It fills the title and tel
 * fields and routes clicks from the three options and the cancel button to the window's
 * onViewClicked. Each listener is a DebouncingOnClickListener, which drops clicks that follow
 * another too closely. The clicked views are kept so unbind() can detach their listeners and null
 * both the window's fields and its own; a second unbind() throws.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class AddPersonPopupWindow_ViewBinding implements Unbinder {
  private AddPersonPopupWindow target;

  private View viewRadioTel;

  private View viewRadioWeChat;

  private View viewRadioAtOnce;

  private View viewBtnCancel;

  @UiThread
  public AddPersonPopupWindow_ViewBinding(final AddPersonPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if txt_title is absent or is not a TextView, so a broken
    // layout fails here rather than later in show().
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // radio_tel is both a bound field and a click source. It is looked up once, cast to
    // RadioButton for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.radio_tel, "field 'mRadioTel' and method 'onViewClicked'");
    target.mRadioTel = Utils.castView(view, R.id.radio_tel, "field 'mRadioTel'", RadioButton.class);
    viewRadioTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_at_once, "method 'onViewClicked'");
    viewRadioAtOnce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_we_chat, "method 'onViewClicked'");
    viewRadioWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the field be cleared first, so a repeated unbind() fails on
    // the null check while this call can still reset the window's fields.
    AddPersonPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mRadioTel = null;

    // Removing the listeners stops the views from holding the window through the anonymous
    // callbacks.
    viewRadioTel.setOnClickListener(null);
    viewRadioTel = null;
    viewRadioAtOnce.setOnClickListener(null);
    viewRadioAtOnce = null;
    viewRadioWeChat.setOnClickListener(null);
    viewRadioWeChat = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
