/*
 * Connects the day log list layout to the nine fields of DayLogListActivity. The constructor looks
 * up each view by id and writes it into the activity. Seven of them are checked against their
 * declared types, and two are taken as plain View. unbind clears all nine fields and may run only
 * once; a missing id makes the constructor throw with the field's name.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DayLogListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind.
   */
  private DayLogListActivity target;

  @UiThread
  public DayLogListActivity_ViewBinding(DayLogListActivity target, View source) {
    this.target = target;

    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    // findRequiredView only checks that the id exists, with no type cast, because the field is a
    // plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTabLayoutCheckList = Utils.findRequiredViewAsType(source, R.id.tab_layout_check_list, "field 'mTabLayoutCheckList'", TabLayout.class);
    target.mViewCheckList = Utils.findRequiredView(source, R.id.view_check_list, "field 'mViewCheckList'");
    target.mViewPagerCheckList = Utils.findRequiredViewAsType(source, R.id.view_pager_check_list, "field 'mViewPagerCheckList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLogListActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields the constructor set, so the activity holds no views after
    // unbind.
    target.mImgBtnBack = null;
    target.mEditSearch = null;
    target.mRadioOk = null;
    target.mView = null;
    target.mRelTitleBar = null;
    target.mTime = null;
    target.mTabLayoutCheckList = null;
    target.mViewCheckList = null;
    target.mViewPagerCheckList = null;
  }
}
