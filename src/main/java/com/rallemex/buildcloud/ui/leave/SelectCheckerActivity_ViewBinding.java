/*
 * Looks up the SelectCheckerActivity's views inside a source view and writes them into its fields,
 * then clears them in unbind. Each lookup goes through findRequiredViewAsType, which throws if an
 * id is absent or the view is of another type. The quoted field name in each call is used only in
 * that error message. The binding keeps the activity in target until unbind. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.rallemex.buildcloud.ui.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.wave.WaveSideBarView;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectCheckerActivity_ViewBinding implements Unbinder {
  private SelectCheckerActivity target;

  @UiThread
  public SelectCheckerActivity_ViewBinding(SelectCheckerActivity target, View source) {
    // Every field is set before the constructor returns, so the activity can use its views right
    // after binding; one missing view stops the whole construction.
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecSelectorUser = Utils.findRequiredViewAsType(source, R.id.rec_selector_user, "field 'mRecSelectorUser'", RecyclerView.class);
    target.mSideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'mSideView'", WaveSideBarView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", AutoRelativeLayout.class);
    // The three kong views are the empty and error panel that onSuccess and onError fill in and
    // make visible.
    target.imgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'imgKong'", ImageView.class);
    target.txtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'txtKong'", TextView.class);
    target.linKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'linKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCheckerActivity target = this.target;
    // The local copy lets target be nulled before the fields are cleared, so a repeated call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its views, and any later access to
    // them gets null.
    target.mTxtBarTitle = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mRecSelectorUser = null;
    target.mSideView = null;
    target.relContent = null;
    target.imgKong = null;
    target.txtKong = null;
    target.linKong = null;
  }
}
