/*
 * Connects the seven view fields of SelectUserInfoActivity, including the empty-view image and
 * text, to the views found by id under a root view, and releases them on unbind.
 */
package com.rallemex.buildcloud.ui.contacts;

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
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectUserInfoActivity_ViewBinding implements Unbinder {
  private SelectUserInfoActivity target;

  @UiThread
  public SelectUserInfoActivity_ViewBinding(SelectUserInfoActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecSelectorUser = Utils.findRequiredViewAsType(source, R.id.rec_selector_user, "field 'mRecSelectorUser'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mRecSelectorUser = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
  }
}
