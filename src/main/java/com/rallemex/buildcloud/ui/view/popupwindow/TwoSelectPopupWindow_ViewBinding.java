/*
 * Binds the title, both option buttons and the divider of a TwoSelectPopupWindow from the shared
 * layout. Clicks from both options and radio_cancel go to the window's onViewClicked. radio_taken
 * gets a listener even though the window hides it right after binding. Every lookup requires its
 * id to exist, and the click listeners are debounced. unbind() resets the window's four fields,
 * removes the three listeners, and throws if called again.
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

public class TwoSelectPopupWindow_ViewBinding implements Unbinder {
  private TwoSelectPopupWindow target;

  private View viewRadioTaken;

  private View viewRadioSdCard;

  private View viewRadioCancel;

  @UiThread
  public TwoSelectPopupWindow_ViewBinding(final TwoSelectPopupWindow target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_taken, "field 'radioTaken' and method 'onViewClicked'");
    target.radioTaken = Utils.castView(view, R.id.radio_taken, "field 'radioTaken'", RadioButton.class);
    viewRadioTaken = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_sd_card, "field 'radioSdCard' and method 'onViewClicked'");
    target.radioSdCard = Utils.castView(view, R.id.radio_sd_card, "field 'radioSdCard'", RadioButton.class);
    viewRadioSdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_line is looked up as a plain View because the window only changes its visibility. It
    // has no click listener, so no reference to it is kept.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.radio_cancel, "method 'onViewClicked'");
    viewRadioCancel = view;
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
    // target is captured locally and the field is nulled before any cleanup, so a second call
    // fails at the check.
    TwoSelectPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.radioTaken = null;
    target.radioSdCard = null;
    target.mViewLine = null;

    viewRadioTaken.setOnClickListener(null);
    viewRadioTaken = null;
    viewRadioSdCard.setOnClickListener(null);
    viewRadioSdCard = null;
    viewRadioCancel.setOnClickListener(null);
    viewRadioCancel = null;
  }
}
