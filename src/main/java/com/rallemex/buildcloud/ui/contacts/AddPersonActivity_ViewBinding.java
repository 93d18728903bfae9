/*
 * Connects the four view fields of AddPersonActivity to views under a given root. The constructor
 * looks up each view by its id and fails if it is missing or has the wrong type. unbind sets the
 * same fields back to null.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mImgAddPersonByPhone = Utils.findRequiredViewAsType(source, R.id.img_add_person_by_phone, "field 'mImgAddPersonByPhone'", ImageView.class);
    target.mImgAddPersonByCode = Utils.findRequiredViewAsType(source, R.id.img_add_person_by_code, "field 'mImgAddPersonByCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    // target is set to null on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mImgAddPersonByPhone = null;
    target.mImgAddPersonByCode = null;
  }
}
