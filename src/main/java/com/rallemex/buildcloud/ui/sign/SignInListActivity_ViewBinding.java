/*
 * Binds the views of the sign-in list screen into the SignInListActivity fields marked with
 * BindView, and releases them on unbind. Each id is looked up under the given root view and cast
 * to the field's type. unbind() nulls the same fields and can run only once.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignInListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null marks the binding as released.
   */
  private SignInListActivity target;

  @UiThread
  public SignInListActivity_ViewBinding(SignInListActivity target, View source) {
    this.target = target;

    // Lookups run in a fixed order, and any missing id or wrong view type fails the whole binding
    // at that field.
    target.mRelSignTop = Utils.findRequiredViewAsType(source, R.id.rel_sign_top, "field 'mRelSignTop'", AutoRelativeLayout.class);
    target.mRelSignBar = Utils.findRequiredViewAsType(source, R.id.rel_sign_bar, "field 'mRelSignBar'", AutoRelativeLayout.class);
    target.mTxtPersonName = Utils.findRequiredViewAsType(source, R.id.txt_person_name, "field 'mTxtPersonName'", TextView.class);
    target.mTxtWeekDay = Utils.findRequiredViewAsType(source, R.id.txt_week_day, "field 'mTxtWeekDay'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    // The list is bound from rec_content into mRecSignIn, so the id and field names differ.
    target.mRecSignIn = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecSignIn'", RecyclerView.class);
    // This view is the tap target that starts signing in, through the activity's click handler.
    target.mViewSignIn = Utils.findRequiredViewAsType(source, R.id.view_sign_in, "field 'mViewSignIn'", AutoRelativeLayout.class);
    target.mTxtNowTime = Utils.findRequiredViewAsType(source, R.id.txt_now_time, "field 'mTxtNowTime'", TextView.class);
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.txt_sign_in, "field 'mSignIn'", TextView.class);
    target.mRadioSignIn = Utils.findRequiredViewAsType(source, R.id.radio_sign_in, "field 'mRadioSignIn'", RadioButton.class);
    target.mRadioStatistics = Utils.findRequiredViewAsType(source, R.id.radio_statistics, "field 'mRadioStatistics'", RadioButton.class);
    // The lin_kong layout is the empty view, and the activity also uses it as the retry button.
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinEmpty'", LinearLayout.class);
    // Field names are used exactly as declared in the activity, including mTxtBraTitle.
    target.mTxtBraTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBraTitle'", TextView.class);
    target.mTxtNowProjectName = Utils.findRequiredViewAsType(source, R.id.txt_now_project_name, "field 'mTxtNowProjectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInListActivity target = this.target;
    // Guards against a second release, which would otherwise find target null and fail on the
    // first field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so a repeat call is detected by the check above.
    this.target = null;

    // Every field bound in the constructor is cleared. Adding a BindView field to the activity
    // needs a line in both places.
    target.mRelSignTop = null;
    target.mRelSignBar = null;
    target.mTxtPersonName = null;
    target.mTxtWeekDay = null;
    target.mTxtDate = null;
    target.mRecSignIn = null;
    target.mViewSignIn = null;
    target.mTxtNowTime = null;
    target.mSignIn = null;
    target.mRadioSignIn = null;
    target.mRadioStatistics = null;
    target.mLinEmpty = null;
    target.mTxtBraTitle = null;
    target.mTxtNowProjectName = null;
  }
}
