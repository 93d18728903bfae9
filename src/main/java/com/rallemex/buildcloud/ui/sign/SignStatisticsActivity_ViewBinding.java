/*
 * Binds the views of the statistics screen into the SignStatisticsActivity fields and releases
 * them on unbind. The constructor looks up each id under the given root view and casts it to the
 * field's type. unbind() nulls the same fields once.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). Null means the binding is already released.
   */
  private SignStatisticsActivity target;

  @UiThread
  public SignStatisticsActivity_ViewBinding(SignStatisticsActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    // The department picker button. A missing id or a view that is not a RadioButton makes binding
    // fail here.
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRadioSignIn = Utils.findRequiredViewAsType(source, R.id.radio_sign_in, "field 'mRadioSignIn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignStatisticsActivity target = this.target;
    // A repeated unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRadioRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRadioSignIn = null;
  }
}
