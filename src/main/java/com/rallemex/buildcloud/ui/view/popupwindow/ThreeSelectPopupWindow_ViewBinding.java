/*
 * Binds the title and both option buttons of a ThreeSelectPopupWindow from the given root, and
 * sends clicks from the two options and radio_cancel to its onViewClicked. Each option button is
 * fetched once and serves both as a RadioButton field and as a click source; cancel is only a
 * click source. The listeners are debounced. unbind() clears the window's three fields, detaches
 * all three listeners, and may run only once.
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

public class ThreeSelectPopupWindow_ViewBinding implements Unbinder {
  private ThreeSelectPopupWindow target;

  private View viewRadioTaken;

  private View viewRadioSdCard;

  private View viewRadioCancel;

  @UiThread
  public ThreeSelectPopupWindow_ViewBinding(final ThreeSelectPopupWindow target, View source) {
    this.target = target;

    View view;
    // A missing txt_title, or one that is not a TextView, makes binding throw here rather than in
    // show().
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
    // Holding target in a local lets the field be nulled first, so a repeat call throws while the
    // window's fields below are still reset.
    ThreeSelectPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.radioTaken = null;
    target.radioSdCard = null;

    viewRadioTaken.setOnClickListener(null);
    viewRadioTaken = null;
    viewRadioSdCard.setOnClickListener(null);
    viewRadioSdCard = null;
    viewRadioCancel.setOnClickListener(null);
    viewRadioCancel = null;
  }
}
