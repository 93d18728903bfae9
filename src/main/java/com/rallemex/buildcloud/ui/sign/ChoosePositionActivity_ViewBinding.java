/*
 * Connects ChoosePositionActivity's annotated view fields to its layout. The constructor finds
 * each view by id under the root and casts it, and fails at once if one is missing or of the wrong
 * type. unbind sets those fields back to null and throws if it is called a second time.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChoosePositionActivity_ViewBinding implements Unbinder {
  private ChoosePositionActivity target;

  @UiThread
  public ChoosePositionActivity_ViewBinding(ChoosePositionActivity target, View source) {
    this.target = target;

    // Each lookup needs the view under source; the string is used in the error message if the view
    // is missing.
    target.mRadioCancel = Utils.findRequiredViewAsType(source, R.id.radio_cancel, "field 'mRadioCancel'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mMapSign = Utils.findRequiredViewAsType(source, R.id.map_sign, "field 'mMapSign'", TextureMapView.class);
    target.mRecMapPosition = Utils.findRequiredViewAsType(source, R.id.rec_map_position, "field 'mRecMapPosition'", RecyclerView.class);
    target.mImgMapAddress = Utils.findRequiredViewAsType(source, R.id.img_map_address, "field 'mImgMapAddress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePositionActivity target = this.target;
    // Clearing target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioCancel = null;
    target.mRelTitleBar = null;
    target.mTxtBarTitle = null;
    target.mRadioRight = null;
    target.mMapSign = null;
    target.mRecMapPosition = null;
    target.mImgMapAddress = null;
  }
}
