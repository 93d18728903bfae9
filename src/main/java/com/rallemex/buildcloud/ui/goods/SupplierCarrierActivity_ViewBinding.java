/*
 * Looks up the nine views that SupplierCarrierActivity declares with @BindView and assigns them to
 * its fields; unbind clears those fields once and throws if called again. No click listeners are
 * attached here, so the activity sets its own handlers in code.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SupplierCarrierActivity_ViewBinding implements Unbinder {
  private SupplierCarrierActivity target;

  @UiThread
  public SupplierCarrierActivity_ViewBinding(SupplierCarrierActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so the
    // layout must contain all nine ids.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    // txt_bar_title is stored as mTextView, the field that initData fills with the role-specific
    // title.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTextView'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.is_ok, "field 'mRadioOk'", AppCompatButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mClearData = Utils.findRequiredViewAsType(source, R.id.clear_data, "field 'mClearData'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierCarrierActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBtnBack = null;
    target.mImgBtnCloseBack = null;
    target.mTextView = null;
    target.mRadioRight = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mEdittext = null;
    target.mRecContent = null;
    target.mClearData = null;
  }
}
