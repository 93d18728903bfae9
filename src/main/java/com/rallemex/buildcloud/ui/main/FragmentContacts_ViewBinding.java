/*
 * Connects FragmentContacts' annotated view fields to the widgets in its inflated layout and
 * clears them again. The constructor looks up each of the ten ids in source, checks the widget's
 * class and writes it into the fragment. unbind nulls those same ten fields and drops the fragment
 * reference, and a second unbind throws IllegalStateException.
 */
package com.rallemex.buildcloud.ui.main;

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
import com.rallemex.buildcloud.ui.view.SearchView;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentContacts_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null marks the bindings as released.
   */
  private FragmentContacts target;

  /**
   * Each lookup throws if the id is missing or the widget has another class, and the quoted text
   * names the field in the error, so a broken layout stops construction instead of leaving a field
   * null.
   */
  @UiThread
  public FragmentContacts_ViewBinding(FragmentContacts target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", SearchView.class);
    target.mRelOrganization = Utils.findRequiredViewAsType(source, R.id.rel_organization, "field 'mRelOrganization'", AutoRelativeLayout.class);
    // The RecyclerView with id rec_contacts goes into the field named mRecContacts.
    target.mRecContacts = Utils.findRequiredViewAsType(source, R.id.rec_contacts, "field 'mRecContacts'", RecyclerView.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
    target.mTxtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'mTxtEmpty'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContacts target = this.target;
    // Guards against releasing the bindings a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRadioRight = null;
    target.mRelTitleBar = null;
    target.mEditSearch = null;
    target.mRelOrganization = null;
    target.mRecContacts = null;
    target.mLinEmpty = null;
    target.mImgEmpty = null;
    target.mTxtEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
