/*
 * Connects MechanicalContractListActivity's annotated view fields to views found by id in a source
 * view, and clears them on unbind. Each lookup fails if its id is missing, and the typed lookups
 * also fail on a class mismatch. unbind nulls the fields and the target, so a second call throws.
 * The list, refresh and empty views are not handled here, because the activity finds them itself
 * in the layout it inflates for the drop-down menu.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.DropDownMenu;
import com.zhy.autolayout.AutoRelativeLayout;

public class MechanicalContractListActivity_ViewBinding implements Unbinder {
  private MechanicalContractListActivity target;

  @UiThread
  public MechanicalContractListActivity_ViewBinding(MechanicalContractListActivity target,
      View source) {
    this.target = target;
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    // mView is a plain View, so the untyped lookup is used with no class check.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mLlBt1 = Utils.findRequiredViewAsType(source, R.id.ll_bt1, "field 'mLlBt1'", AutoRelativeLayout.class);
    target.mLlBt2 = Utils.findRequiredViewAsType(source, R.id.ll_bt2, "field 'mLlBt2'", AutoRelativeLayout.class);
    target.mDropDownMenuView = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenuView'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicalContractListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBtnBack = null;
    target.mEditSearch = null;
    target.mRadioOk = null;
    target.mView = null;
    target.mRelTitleBar = null;
    target.mLlBt1 = null;
    target.mLlBt2 = null;
    target.mDropDownMenuView = null;
  }
}
