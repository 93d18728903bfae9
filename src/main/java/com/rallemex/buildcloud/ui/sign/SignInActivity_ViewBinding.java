/*
 * Binds the views of a sign-in screen into the matching fields of a SignInActivity and clears them
 * again. The constructor looks up each view by id under the given root view and casts it to the
 * field's type. unbind() nulls those same fields and can run only once per binding.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value means the binding has already
   * been released.
   */
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is of another type. The
    // quoted text names the field in that error message.
    target.mRadioCancel = Utils.findRequiredViewAsType(source, R.id.radio_cancel, "field 'mRadioCancel'", RadioButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mTxtAddress'", TextView.class);
    target.mImgBtnTakePicture = Utils.findRequiredViewAsType(source, R.id.img_btn_take_picture, "field 'mImgBtnTakePicture'", ImageButton.class);
    target.mRecPicture = Utils.findRequiredViewAsType(source, R.id.rec_picture, "field 'mRecPicture'", RecyclerView.class);
    target.mRelPicture = Utils.findRequiredViewAsType(source, R.id.rel_picture, "field 'mRelPicture'", AutoRelativeLayout.class);
    target.mBtnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'mBtnSign'", Button.class);
    target.mEditAddInfo = Utils.findRequiredViewAsType(source, R.id.edit_add_info, "field 'mEditAddInfo'", EditText.class);
    // The root layout's id is activity_sign_in2, and it is bound to the field mRelSignIn, so the
    // id and field names differ here.
    target.mRelSignIn = Utils.findRequiredViewAsType(source, R.id.activity_sign_in2, "field 'mRelSignIn'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind() call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a repeated call is caught
    // by the check above.
    this.target = null;

    // Each view bound in the constructor is released here so the activity no longer holds its
    // views. A new bound field needs a matching line here.
    target.mRadioCancel = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTxtTitle = null;
    target.mTxtAddress = null;
    target.mImgBtnTakePicture = null;
    target.mRecPicture = null;
    target.mRelPicture = null;
    target.mBtnSign = null;
    target.mEditAddInfo = null;
    target.mRelSignIn = null;
  }
}
