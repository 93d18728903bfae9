/*
 * Binds NewProject's view fields to views found in an inflated layout and releases them again. The
 * constructor looks up each id under the given root and assigns the view to the matching field.
 * unbind clears the stored target and sets every one of those fields back to null. The binding
 * must be created after the layout exists, and unbind can succeed only once.
 */
package com.rallemex.buildcloud.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewProject_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also marks that the bindings were already released.
   */
  private NewProject target;

  @UiThread
  public NewProject_ViewBinding(NewProject target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or has another type, Butter Knife throws an IllegalStateException naming the field
    // from the description string, so a layout change fails here at creation rather than later.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtProjectStyle = Utils.findRequiredViewAsType(source, R.id.txt_project_style, "field 'mTxtProjectStyle'", TextView.class);
    target.mBtnProjectStyle = Utils.findRequiredViewAsType(source, R.id.btn_project_style, "field 'mBtnProjectStyle'", ImageButton.class);
    target.mEditProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_name, "field 'mEditProjectName'", EditText.class);
    target.mEditProjectAddress = Utils.findRequiredViewAsType(source, R.id.edit_project_address, "field 'mEditProjectAddress'", EditText.class);
    target.mTxtProjectTimeStart = Utils.findRequiredViewAsType(source, R.id.txt_project_time_start, "field 'mTxtProjectTimeStart'", TextView.class);
    target.mBtnProjectTimeStart = Utils.findRequiredViewAsType(source, R.id.btn_project_time_start, "field 'mBtnProjectTimeStart'", ImageButton.class);
    target.mTxtProjectTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_project_time_end, "field 'mTxtProjectTimeEnd'", TextView.class);
    target.mBtnProjectTimeEnd = Utils.findRequiredViewAsType(source, R.id.btn_project_time_end, "field 'mBtnProjectTimeEnd'", ImageButton.class);
    target.mEditProjectOwner = Utils.findRequiredViewAsType(source, R.id.edit_project_owner, "field 'mEditProjectOwner'", EditText.class);
    target.mImgBtnPhoto = Utils.findRequiredViewAsType(source, R.id.img_btn_photo, "field 'mImgBtnPhoto'", ImageButton.class);
    target.mRecProjectCompact = Utils.findRequiredViewAsType(source, R.id.rec_project_compact, "field 'mRecProjectCompact'", RecyclerView.class);
    target.mBtnNewProject = Utils.findRequiredViewAsType(source, R.id.btn_new_project, "field 'mBtnNewProject'", Button.class);
    target.mLinProjectStyle = Utils.findRequiredViewAsType(source, R.id.lin_project_style, "field 'mLinProjectStyle'", AutoLinearLayout.class);
    target.mLinProjectTimeStart = Utils.findRequiredViewAsType(source, R.id.lin_project_time_start, "field 'mLinProjectTimeStart'", AutoLinearLayout.class);
    target.mLinProjectTimeEnd = Utils.findRequiredViewAsType(source, R.id.lin_project_time_end, "field 'mLinProjectTimeEnd'", AutoLinearLayout.class);
    target.mRelProjectCompact = Utils.findRequiredViewAsType(source, R.id.rel_project_compact, "field 'mRelProjectCompact'", AutoRelativeLayout.class);
    target.mEditProjectBidding = Utils.findRequiredViewAsType(source, R.id.edit_project_bidding, "field 'mEditProjectBidding'", EditText.class);
    target.mEditProjectClear = Utils.findRequiredViewAsType(source, R.id.edit_project_clear, "field 'mEditProjectClear'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProject target = this.target;
    // A second unbind call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views leaves the binding holding no reference to the activity
    // afterwards.
    this.target = null;

    // Nulling every view field drops the activity's references to the inflated views; any use of
    // them after this point throws NullPointerException.
    target.mTxtBarTitle = null;
    target.mImgBtnBack = null;
    target.mRelTitleBar = null;
    target.mTxtProjectStyle = null;
    target.mBtnProjectStyle = null;
    target.mEditProjectName = null;
    target.mEditProjectAddress = null;
    target.mTxtProjectTimeStart = null;
    target.mBtnProjectTimeStart = null;
    target.mTxtProjectTimeEnd = null;
    target.mBtnProjectTimeEnd = null;
    target.mEditProjectOwner = null;
    target.mImgBtnPhoto = null;
    target.mRecProjectCompact = null;
    target.mBtnNewProject = null;
    target.mLinProjectStyle = null;
    target.mLinProjectTimeStart = null;
    target.mLinProjectTimeEnd = null;
    target.mRelProjectCompact = null;
    target.mEditProjectBidding = null;
    target.mEditProjectClear = null;
  }
}
