/*
 * Butter Knife binding for MineInfoActivity: the constructor finds the six views by id in source
 * and stores them in the activity's fields, and unbind clears them once the activity no longer
 * needs its layout.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws IllegalStateException.
   */
  private MineInfoActivity target;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw with the quoted field name in its message,
    // so the layout must provide all six ids.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mRelHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'mRelHeader'", AutoRelativeLayout.class);
    target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'mTxtTel'", TextView.class);
    target.mRelTel = Utils.findRequiredViewAsType(source, R.id.rel_tel, "field 'mRelTel'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mImgHeader = null;
    target.mRelHeader = null;
    target.mTxtTel = null;
    target.mRelTel = null;
  }
}
